/*
 * Fills the 25 TextView fields of SaleTakeBillDetailActivity from a root view and clears them
 * again in unbind. Every field is display only, so this binding keeps no views or listeners of its
 * own, only the target. The activity's initData writes into these fields, so they have to be bound
 * before it runs. unbind may be called once per binding.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class SaleTakeBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which marks the binding as spent and stops it
   * holding the activity.
   */
  private SaleTakeBillDetailActivity target;

  /**
   * Searches the window's decor view, so every id must be in the layout the activity set as its
   * content.
   */
  @UiThread
  public SaleTakeBillDetailActivity_ViewBinding(SaleTakeBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view is not a TextView. The quoted
   * text names the field in that error.
   */
  @UiThread
  public SaleTakeBillDetailActivity_ViewBinding(SaleTakeBillDetailActivity target, View source) {
    this.target = target;

    target.billCode = Utils.findRequiredViewAsType(source, R.id.billCode, "field 'billCode'", TextView.class);
    target.buyer = Utils.findRequiredViewAsType(source, R.id.buyer, "field 'buyer'", TextView.class);
    target.contractCode = Utils.findRequiredViewAsType(source, R.id.contractCode, "field 'contractCode'", TextView.class);
    target.blNo = Utils.findRequiredViewAsType(source, R.id.blNo, "field 'blNo'", TextView.class);
    target.erpContractNo = Utils.findRequiredViewAsType(source, R.id.erpContractNo, "field 'erpContractNo'", TextView.class);
    target.erpBillNo = Utils.findRequiredViewAsType(source, R.id.erpBillNo, "field 'erpBillNo'", TextView.class);
    target.createUser = Utils.findRequiredViewAsType(source, R.id.createUser, "field 'createUser'", TextView.class);
    target.contractTypeName = Utils.findRequiredViewAsType(source, R.id.contractTypeName, "field 'contractTypeName'", TextView.class);
    // The activity's field named source is unrelated to this constructor's source parameter, which
    // is the root view being searched.
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", TextView.class);
    target.linkman = Utils.findRequiredViewAsType(source, R.id.linkman, "field 'linkman'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    target.carrierName = Utils.findRequiredViewAsType(source, R.id.carrierName, "field 'carrierName'", TextView.class);
    target.joinCarNo = Utils.findRequiredViewAsType(source, R.id.joinCarNo, "field 'joinCarNo'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.driverPhone = Utils.findRequiredViewAsType(source, R.id.driverPhone, "field 'driverPhone'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsMaterial = Utils.findRequiredViewAsType(source, R.id.goodsMaterial, "field 'goodsMaterial'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goodsSpec, "field 'goodsSpec'", TextView.class);
    target.goodsLength = Utils.findRequiredViewAsType(source, R.id.goodsLength, "field 'goodsLength'", TextView.class);
    // Here the field name and the id differ. The id uses an underscore while the field is camel
    // case, so renaming one does not rename the other.
    target.totalQuantityTotalWeight = Utils.findRequiredViewAsType(source, R.id.totalQuantity_totalWeight, "field 'totalQuantityTotalWeight'", TextView.class);
    target.measure = Utils.findRequiredViewAsType(source, R.id.measure, "field 'measure'", TextView.class);
    target.warehouse = Utils.findRequiredViewAsType(source, R.id.warehouse, "field 'warehouse'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTakeBillDetailActivity target = this.target;
    // Copying target into a local before nulling this.target lets the fields below be cleared,
    // while any repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the views the activity holds. After this, any code in the
    // activity that touches them would throw a NullPointerException.
    target.billCode = null;
    target.buyer = null;
    target.contractCode = null;
    target.blNo = null;
    target.erpContractNo = null;
    target.erpBillNo = null;
    target.createUser = null;
    target.contractTypeName = null;
    target.source = null;
    target.addressDetail = null;
    target.linkman = null;
    target.statusName = null;
    target.carrierName = null;
    target.joinCarNo = null;
    target.driverName = null;
    target.driverPhone = null;
    target.goodsName = null;
    target.goodsMaterial = null;
    target.goodsSpec = null;
    target.goodsLength = null;
    target.totalQuantityTotalWeight = null;
    target.measure = null;
    target.warehouse = null;
    target.goodsPrice = null;
    target.freight = null;
  }
}
