/*
 * Binds PurchaseCallNumRecyclerFragment's goods-name field, reset and confirm buttons, drawer and
 * side panel from the inflated view onto the fragment's fields. Clicks on both buttons go to
 * onViewClicked, where the fragment switches on the view id. unbind clears those fields and
 * listeners, then lets the base binding clean up its own views.
 */
package com.brivenix.logistics.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseRecyclerViewFragment_ViewBinding;

public class PurchaseCallNumRecyclerFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private PurchaseCallNumRecyclerFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after the
   * fragment's resetButton has been set to null.
   */
  private View view7f0902b1;

  private View view7f0900ce;

  @UiThread
  public PurchaseCallNumRecyclerFragment_ViewBinding(final PurchaseCallNumRecyclerFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.etGoodsName, "field 'etGoodsName'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onViewClicked'");
    target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", TextView.class);
    view7f0902b1 = view;
    // Debounced, so rapid repeat taps on reset lead to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseCallNumRecyclerFragment target = this.target;
    // unbind works once. Afterwards target is null, and a repeat call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGoodsName = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.drawerLayout = null;
    target.menuRight = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;

    // Runs after this class's own fields are cleared, so the base binding tears down its views
    // last, the reverse of the constructor order.
    super.unbind();
  }
}
