/*
 * Assigns VehicleListActivity's annotated fields from views found under a root view, and sends
 * clicks on the back and filter header views to its onClick. Other clickable views, such as
 * confirmButton, are only assigned here, because the activity attaches its own listeners to them
 * in initView. unbind later clears every field and removes the two listeners set here, leaving
 * those other listeners in place.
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

public class VehicleListActivity_ViewBinding implements Unbinder {
  private VehicleListActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View onclickLayoutLeftView;

  private View onclickLayoutRightView;

  @UiThread
  public VehicleListActivity_ViewBinding(VehicleListActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleListActivity_ViewBinding(final VehicleListActivity target, View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // Throws with the field and method named when the id is missing, and castView then checks that
    // the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onClick'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    // Debounced: further clicks are ignored until a re-enable step posted to the main thread runs,
    // so a quick double tap on back calls finish once.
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
    // Plain lookups with no listener; a missing id or a wrong view type throws, so the layout must
    // contain every one of these ids.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etVehicleCarNo = Utils.findRequiredViewAsType(source, R.id.etVehicleCarNo, "field 'etVehicleCarNo'", EditText.class);
    target.etCreateUserName = Utils.findRequiredViewAsType(source, R.id.etCreateUserName, "field 'etCreateUserName'", EditText.class);
    target.etCarType = Utils.findRequiredViewAsType(source, R.id.etCarType, "field 'etCarType'", EditText.class);
    target.etCarrierCorp = Utils.findRequiredViewAsType(source, R.id.etCarrierCorp, "field 'etCarrierCorp'", EditText.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", TextView.class);
    target.tvWorkOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvWorkOrderStatus, "field 'tvWorkOrderStatus'", TextView.class);
    target.tvApplicationStatus = Utils.findRequiredViewAsType(source, R.id.tvApplicationStatus, "field 'tvApplicationStatus'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // The id menu_right fills the field menuRight, which the activity passes to openDrawer and
    // closeDrawer.
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleListActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any later callback that touches them
    // would fail.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.etVehicleCarNo = null;
    target.etCreateUserName = null;
    target.etCarType = null;
    target.etCarrierCorp = null;
    target.confirmButton = null;
    target.resetButton = null;
    target.tvWorkOrderStatus = null;
    target.tvApplicationStatus = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.drawerLayout = null;
    target.menuRight = null;

    // Detaching these listeners releases the anonymous classes that capture the activity.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
    onclickLayoutRightView.setOnClickListener(null);
    onclickLayoutRightView = null;
  }
}
