/*
 * Wires a PurchaseCallNumDetailRecyclerFragment to its inflated layout. The constructor finds two
 * EditTexts, three clickable TextViews, the drawer and its side panel in the source view and
 * stores them on the fragment. Clicks on the three TextViews go to the fragment's onViewClicked.
 * The base binding is set up first and torn down last, and unbind reverses every step.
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

public class PurchaseCallNumDetailRecyclerFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private PurchaseCallNumDetailRecyclerFragment target;

  /**
   * Each clickable view is also kept here. unbind nulls the fragment's fields first and still
   * needs these references to detach the listeners.
   */
  private View view7f090402;

  private View view7f0902b1;

  private View view7f0900ce;

  @UiThread
  public PurchaseCallNumDetailRecyclerFragment_ViewBinding(
      final PurchaseCallNumDetailRecyclerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etPickGoods = Utils.findRequiredViewAsType(source, R.id.etPickGoods, "field 'etPickGoods'", EditText.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
    // findRequiredView fails with the description text when the layout lacks this id, so the
    // layout must contain every view bound here.
    View view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view7f090402 = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // double tap runs onViewClicked once. The clicked view is passed on so the fragment can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onViewClicked'");
    target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", TextView.class);
    view7f0902b1 = view;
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
    PurchaseCallNumDetailRecyclerFragment target = this.target;
    // After a first unbind, target is null, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPickGoods = null;
    target.etCarNo = null;
    target.tvStatus = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.drawerLayout = null;
    target.menuRight = null;

    view7f090402.setOnClickListener(null);
    view7f090402 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;

    super.unbind();
  }
}
