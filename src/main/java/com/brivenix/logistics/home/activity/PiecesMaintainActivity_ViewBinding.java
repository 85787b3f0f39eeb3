/*
 * Finds eight views of the pieces maintenance screen under a root and stores them in the
 * activity's fields. Taps on the filter and confirm buttons go to the activity's onViewClicked,
 * which tells them apart by id. unbind clears the fields and detaches both listeners, and throws
 * if it is called a second time.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class PiecesMaintainActivity_ViewBinding implements Unbinder {
  /**
   * A null value here after unbind makes any further unbind call throw.
   */
  private PiecesMaintainActivity target;

  /**
   * This field and btnYesView keep the two views that got listeners, so unbind can detach them.
   */
  private View onclickLayoutRightView;

  private View btnYesView;

  @UiThread
  public PiecesMaintainActivity_ViewBinding(PiecesMaintainActivity target) {
    // Searches the window's decor view, so it only works once the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiecesMaintainActivity_ViewBinding(final PiecesMaintainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under the root, and the cast below throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onViewClicked'");
    target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    onclickLayoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btnYes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six views are stored without listeners, and the time label's listener is
    // installed by the activity itself.
    target.billCode = Utils.findRequiredViewAsType(source, R.id.billCode, "field 'billCode'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.actualTime = Utils.findRequiredViewAsType(source, R.id.actualTime, "field 'actualTime'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PiecesMaintainActivity target = this.target;
    // Fails before clearing anything if the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onclickLayoutRight = null;
    target.btnYes = null;
    target.billCode = null;
    target.quantity = null;
    target.num = null;
    target.actualTime = null;
    target.carNo = null;
    target.goodsName = null;

    // Detaching the listeners drops their references to the activity held through the captured
    // target.
    onclickLayoutRightView.setOnClickListener(null);
    onclickLayoutRightView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
