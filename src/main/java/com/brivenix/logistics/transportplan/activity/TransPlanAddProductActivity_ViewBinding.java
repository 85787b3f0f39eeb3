/*
 * Binds the transport-plan form's views into the fields of a TransPlanAddProductActivity and sends
 * taps on six of them to its single onViewClicked(View) method. unbind clears all of this. The
 * two-argument constructor looks up each id under the given root and throws if a view is missing
 * or has the wrong type. It also keeps every clickable view in a private field, so unbind can
 * remove that view's listener after clearing the activity's fields. unbind may run only once per
 * binding, because a second call throws.
 */
package com.brivenix.logistics.transportplan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TransPlanAddProductActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so null here means the bindings are
   * already gone.
   */
  private TransPlanAddProductActivity target;

  /**
   * This field and the five like it keep the raw clickable views apart from the activity's typed
   * fields, so unbind can still reach them to detach listeners after nulling target's fields.
   */
  private View onclickLayoutLeftView;

  private View onclickLayoutRightView;

  private View tvValidTimeView;

  private View tvPutGoodsPlaceView;

  private View tvUnloadPlaceView;

  private View btnSaveView;

  @UiThread
  public TransPlanAddProductActivity_ViewBinding(TransPlanAddProductActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content layout can
    // be found; setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransPlanAddProductActivity_ViewBinding(final TransPlanAddProductActivity target,
      View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // Clickable views are looked up, then cast in a second step, because the untyped view is
    // needed for the listener and for the saved field; the description string only appears in the
    // exception if lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    // The debouncing listener filters a rapid second tap, so a double tap gives one onViewClicked
    // call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so the activity has to tell the views apart by
        // getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onViewClicked'");
    target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    onclickLayoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransplanNo = Utils.findRequiredViewAsType(source, R.id.tvTransplanNo, "field 'tvTransplanNo'", TextView.class);
    target.tvTransType = Utils.findRequiredViewAsType(source, R.id.tvTransType, "field 'tvTransType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvValidTime, "field 'tvValidTime' and method 'onViewClicked'");
    target.tvValidTime = Utils.castView(view, R.id.tvValidTime, "field 'tvValidTime'", TextView.class);
    tvValidTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPutGoodsPlace, "field 'tvPutGoodsPlace' and method 'onViewClicked'");
    target.tvPutGoodsPlace = Utils.castView(view, R.id.tvPutGoodsPlace, "field 'tvPutGoodsPlace'", TextView.class);
    tvPutGoodsPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPutGoodsAddress = Utils.findRequiredViewAsType(source, R.id.etPutGoodsAddress, "field 'etPutGoodsAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvUnloadPlace, "field 'tvUnloadPlace' and method 'onViewClicked'");
    target.tvUnloadPlace = Utils.castView(view, R.id.tvUnloadPlace, "field 'tvUnloadPlace'", TextView.class);
    tvUnloadPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUnloadAddress = Utils.findRequiredViewAsType(source, R.id.etUnloadAddress, "field 'etUnloadAddress'", EditText.class);
    // Bound as a TextView despite its name, so the activity field must be declared as TextView or
    // a supertype for the assignment to compile.
    target.etSettlementMethod = Utils.findRequiredViewAsType(source, R.id.etSettlementMethod, "field 'etSettlementMethod'", TextView.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    target.llCompanyLayout = Utils.findRequiredViewAsType(source, R.id.llCompanyLayout, "field 'llCompanyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransPlanAddProductActivity target = this.target;
    // A second unbind call ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call hits the guard above.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.tvTransplanNo = null;
    target.tvTransType = null;
    target.tvValidTime = null;
    target.tvPutGoodsPlace = null;
    target.etPutGoodsAddress = null;
    target.tvUnloadPlace = null;
    target.etUnloadAddress = null;
    target.etSettlementMethod = null;
    target.etNotes = null;
    target.llCompanyLayout = null;
    target.btnSave = null;

    // Removing each listener drops the anonymous listener, which holds the final target reference,
    // so the views no longer keep the activity reachable.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
    onclickLayoutRightView.setOnClickListener(null);
    onclickLayoutRightView = null;
    tvValidTimeView.setOnClickListener(null);
    tvValidTimeView = null;
    tvPutGoodsPlaceView.setOnClickListener(null);
    tvPutGoodsPlaceView = null;
    tvUnloadPlaceView.setOnClickListener(null);
    tvUnloadPlaceView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
