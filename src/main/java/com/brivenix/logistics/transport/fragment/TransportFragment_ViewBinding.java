/*
 * Assigns 25 view fields of TransportFragment from a root view in a single constructor pass, each
 * through a required, type-checked lookup, and attaches no listeners. unbind clears the same 25
 * fields and marks the binding as used, so a second call fails. Because the fields are written
 * from this class, TransportFragment must declare them non-private, with names and types matching
 * these assignments.
 */
package com.brivenix.logistics.transport.fragment;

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

public class TransportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value means the fields have already been cleared.
   */
  private TransportFragment target;

  /**
   * Runs once per view creation; it stops at the first missing id or mismatched type, and any
   * fields assigned before that point stay set.
   */
  @UiThread
  public TransportFragment_ViewBinding(TransportFragment target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    // Field names here follow TransportFragment's own spelling, such as xl_list and menu_right,
    // rather than the camel-case names used by TrackPlanFragment.
    target.xl_list = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xl_list'", XListView.class);
    target.menu_right = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menu_right'", LinearLayout.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tvInvoiceType, "field 'tvInvoiceType'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tvPriceType, "field 'tvPriceType'", TextView.class);
    // The layout id ll_taketype is bound to a field named llTaketype, so renaming either side
    // means changing this line.
    target.llTaketype = Utils.findRequiredViewAsType(source, R.id.ll_taketype, "field 'llTaketype'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvGoodsNo = Utils.findRequiredViewAsType(source, R.id.tvGoodsNo, "field 'tvGoodsNo'", TextView.class);
    target.etGoodsNo = Utils.findRequiredViewAsType(source, R.id.etGoodsNo, "field 'etGoodsNo'", EditText.class);
    target.etTransNo = Utils.findRequiredViewAsType(source, R.id.etTransNo, "field 'etTransNo'", EditText.class);
    target.tvPutAddress = Utils.findRequiredViewAsType(source, R.id.tvPutAddress, "field 'tvPutAddress'", TextView.class);
    target.etPutAddress = Utils.findRequiredViewAsType(source, R.id.etPutAddress, "field 'etPutAddress'", EditText.class);
    target.etCarrier = Utils.findRequiredViewAsType(source, R.id.etCarrier, "field 'etCarrier'", EditText.class);
    target.llCarrier = Utils.findRequiredViewAsType(source, R.id.llCarrier, "field 'llCarrier'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.etCustomerName, "field 'etCustomerName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etPlanNo = Utils.findRequiredViewAsType(source, R.id.etPlanNo, "field 'etPlanNo'", EditText.class);
  }

  /**
   * Has the same contract as TrackPlanFragment_ViewBinding.unbind but has no listeners to remove.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransportFragment target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call throws here rather
    // than touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 25 fields in the same order they were assigned, so the fragment drops its
    // references to the destroyed view tree.
    target.drawerLayout = null;
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.xl_list = null;
    target.menu_right = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvInvoiceType = null;
    target.tvPriceType = null;
    target.llTaketype = null;
    target.tvStatus = null;
    target.tvGoodsNo = null;
    target.etGoodsNo = null;
    target.etTransNo = null;
    target.tvPutAddress = null;
    target.etPutAddress = null;
    target.etCarrier = null;
    target.llCarrier = null;
    target.etAddress = null;
    target.etCustomerName = null;
    target.etNumber = null;
    target.etPlanNo = null;
  }
}
