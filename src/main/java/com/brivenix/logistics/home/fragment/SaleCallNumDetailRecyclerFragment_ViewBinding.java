/*
 * Binds the call-number detail fragment's two text inputs, status field, reset and confirm
 * buttons, drawer and side menu to its fields, after the base binding has run. The status field
 * and both buttons get debounced click listeners that forward to onViewClicked, which switches on
 * the view id. unbind nulls those fields, detaches the three listeners through the views kept here
 * and then runs the base unbind. A second unbind throws, because target is cleared on the first
 * call.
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

public class SaleCallNumDetailRecyclerFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private SaleCallNumDetailRecyclerFragment target;

  /**
   * Kept so that unbind can detach the listeners even after the fragment's own fields have been
   * nulled.
   */
  private View tvStatusView;
  private View resetButtonView;
  private View confirmButtonView;

  @UiThread
  public SaleCallNumDetailRecyclerFragment_ViewBinding(
      final SaleCallNumDetailRecyclerFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPickGoods = Utils.findRequiredViewAsType(source, R.id.etPickGoods, "field 'etPickGoods'", EditText.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
    // Throws, naming the field and method in the description, if tvStatus is missing from source.
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share this handler, so the clicked view's id selects the action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onViewClicked'");
    target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", TextView.class);
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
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
    SaleCallNumDetailRecyclerFragment target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPickGoods = null;
    target.etCarNo = null;
    target.tvStatus = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.drawerLayout = null;
    target.menuRight = null;

    // Each listener captures target, so detaching it breaks the link from the view back to the
    // fragment.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    // The base unbind runs last, mirroring the constructor.
    super.unbind();
  }
}
