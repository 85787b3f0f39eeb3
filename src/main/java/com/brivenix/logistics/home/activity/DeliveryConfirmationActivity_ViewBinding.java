/*
 * Binds the activity's view fields by resource id, routes clicks on the two title-bar views to its
 * onClick, and undoes all of it in unbind. The two-argument constructor fills each field from the
 * source view and fails if a required id is absent or of the wrong type. It also keeps the two
 * clicked views so unbind can detach their listeners. unbind may run once per instance; a second
 * call throws.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private DeliveryConfirmationActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View onclickLayoutLeftView;

  private View onclickLayoutRightView;

  @UiThread
  public DeliveryConfirmationActivity_ViewBinding(DeliveryConfirmationActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryConfirmationActivity_ViewBinding(final DeliveryConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // The view is looked up first and then cast to RelativeLayout. The description passed names
    // both the field and the onClick method bound to this id.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onClick'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks, before
    // reaching onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onClick'");
    target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    onclickLayoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The drawer's confirm and reset views are bound only as fields here; their click listeners
    // are set in the activity's initView.
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", TextView.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.etProductName, "field 'etProductName'", EditText.class);
    target.etTextureMaterial = Utils.findRequiredViewAsType(source, R.id.etTextureMaterial, "field 'etTextureMaterial'", EditText.class);
    target.etSpecification = Utils.findRequiredViewAsType(source, R.id.etSpecification, "field 'etSpecification'", EditText.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
    target.etBillNO = Utils.findRequiredViewAsType(source, R.id.etBillNO, "field 'etBillNO'", EditText.class);
    target.etTransitCode = Utils.findRequiredViewAsType(source, R.id.etTransitCode, "field 'etTransitCode'", EditText.class);
    target.linearTransitCode = Utils.findRequiredViewAsType(source, R.id.linearTransitCode, "field 'linearTransitCode'", LinearLayout.class);
    target.linearBillNo = Utils.findRequiredViewAsType(source, R.id.linearBillNo, "field 'linearBillNo'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryConfirmationActivity target = this.target;
    // A second call fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity no longer refers to its views after unbinding.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.confirmButton = null;
    target.resetButton = null;
    target.etProductName = null;
    target.etTextureMaterial = null;
    target.etSpecification = null;
    target.etCarNo = null;
    target.etBillNO = null;
    target.etTransitCode = null;
    target.linearTransitCode = null;
    target.linearBillNo = null;
    target.drawerLayout = null;
    target.menuRight = null;

    // Removes the listeners from the two clicked views, since each listener holds the target.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
    onclickLayoutRightView.setOnClickListener(null);
    onclickLayoutRightView = null;
  }
}
