/*
 * Binds DispatchInfoActivity's view fields for ButterKnife: the constructor looks up each view by
 * id under a root view, by default the window's decor view, and writes it into the activity's
 * package-private fields, and unbind clears them again. Utils.findRequiredViewAsType throws with
 * the field's name when a view is absent or of another class, so the layout must contain every id
 * listed.
 */
package com.brivenix.logistics.transport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.brivenix.logistics.view.xlistview.XListView;

public class DispatchInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks this binding as spent.
   */
  private DispatchInfoActivity target;

  @UiThread
  public DispatchInfoActivity_ViewBinding(DispatchInfoActivity target) {
    // Looks up views in the whole window, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchInfoActivity_ViewBinding(DispatchInfoActivity target, View source) {
    this.target = target;

    // The quoted field text is used only in the error raised when this id is missing or its view
    // has a different class.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.xl_list = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xl_list'", XListView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.menu_right = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menu_right'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.etSchedulingOrder = Utils.findRequiredViewAsType(source, R.id.etSchedulingOrder, "field 'etSchedulingOrder'", EditText.class);
    target.etTransNo = Utils.findRequiredViewAsType(source, R.id.etTransNo, "field 'etTransNo'", EditText.class);
    target.etDriver = Utils.findRequiredViewAsType(source, R.id.etDriver, "field 'etDriver'", EditText.class);
    target.etDriverTel = Utils.findRequiredViewAsType(source, R.id.etDriverTel, "field 'etDriverTel'", EditText.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.etCustomerName, "field 'etCustomerName'", EditText.class);
    target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.etOrderNumber, "field 'etOrderNumber'", EditText.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchInfoActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's fields no longer refer to any view.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.xl_list = null;
    target.drawerLayout = null;
    target.menu_right = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStatus = null;
    target.etSchedulingOrder = null;
    target.etTransNo = null;
    target.etDriver = null;
    target.etDriverTel = null;
    target.etCarNo = null;
    target.etCustomerName = null;
    target.etOrderNumber = null;
    target.confirmButton = null;
    target.resetButton = null;
  }
}
