/*
 * Fills each @BindView field of a DispatchActivity by finding its view id under a root view, and
 * sets the fields back to null on unbind. The one-argument constructor passes the window's decor
 * view as that root to the two-argument constructor, which does the lookups.
 */
package com.brivenix.logistics.transport.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class DispatchActivity_ViewBinding implements Unbinder {
  private DispatchActivity target;

  @UiThread
  public DispatchActivity_ViewBinding(DispatchActivity target) {
    // Uses the decor view, so the ids are searched in the whole window; the content view must
    // already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchActivity_ViewBinding(DispatchActivity target, View source) {
    this.target = target;

    // Each lookup is checked against the declared field type. A missing id or a view of another
    // class fails here, and the quoted field name identifies which binding failed.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.tvdriver = Utils.findRequiredViewAsType(source, R.id.tvdriver, "field 'tvdriver'", TextView.class);
    target.tvcar = Utils.findRequiredViewAsType(source, R.id.tvcar, "field 'tvcar'", TextView.class);
    target.linear_visible = Utils.findRequiredViewAsType(source, R.id.linear_visible, "field 'linear_visible'", LinearLayout.class);
    target.tvNameOfVessel = Utils.findRequiredViewAsType(source, R.id.tv_name_of_vessel, "field 'tvNameOfVessel'", TextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tvPort'", TextView.class);
    target.tvCarriers = Utils.findRequiredViewAsType(source, R.id.tv_carriers, "field 'tvCarriers'", AutoCompleteTextView.class);
    target.linear_carrierName = Utils.findRequiredViewAsType(source, R.id.linear_carrierName, "field 'linear_carrierName'", LinearLayout.class);
    target.tv_carrier_name = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tv_carrier_name'", TextView.class);
    target.button_search = Utils.findRequiredViewAsType(source, R.id.button_search, "field 'button_search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, each bound field of the activity reads as null, so the activity no longer holds
    // references to these views.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.lv_list = null;
    target.tvdriver = null;
    target.tvcar = null;
    target.linear_visible = null;
    target.tvNameOfVessel = null;
    target.tvPort = null;
    target.tvCarriers = null;
    target.linear_carrierName = null;
    target.tv_carrier_name = null;
    target.button_search = null;
  }
}
