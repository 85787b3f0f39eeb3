/*
 * Connects the seventeen TextView fields of MaterialTransportDispatchAdapter.ViewHolder to the
 * views of an inflated dispatch row and releases them again. The constructor finds each view by ID
 * under source and stores it in the holder. unbind forgets the holder, then nulls each of its
 * fields, and a second call throws. Each binding object serves the one holder given to its
 * constructor.
 */
package com.brivenix.logistics.materialTransport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class MaterialTransportDispatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already released.
   */
  private MaterialTransportDispatchAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. A lookup that finds no view with the ID, or finds one that is not a
   * TextView, throws IllegalStateException naming the field, so the row layout has to define all
   * seventeen IDs as TextViews.
   */
  @UiThread
  public MaterialTransportDispatchAdapter$ViewHolder_ViewBinding(
      MaterialTransportDispatchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each assignment stands alone, so the order of the lookups has no effect on the result.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.tvCarInternalCode = Utils.findRequiredViewAsType(source, R.id.tvCarInternalCode, "field 'tvCarInternalCode'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tvDriverPhone, "field 'tvDriverPhone'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tvCreateUser, "field 'tvCreateUser'", TextView.class);
    target.tvCreateUserPhone = Utils.findRequiredViewAsType(source, R.id.tvCreateUserPhone, "field 'tvCreateUserPhone'", TextView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tvBillType, "field 'tvBillType'", TextView.class);
    target.tvPutGoodsPlace = Utils.findRequiredViewAsType(source, R.id.tvPutGoodsPlace, "field 'tvPutGoodsPlace'", TextView.class);
    target.tvMeterageTypeName = Utils.findRequiredViewAsType(source, R.id.tvMeterageTypeName, "field 'tvMeterageTypeName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvTargetPlace = Utils.findRequiredViewAsType(source, R.id.tvTargetPlace, "field 'tvTargetPlace'", TextView.class);
    target.tvWhetherWeightName = Utils.findRequiredViewAsType(source, R.id.tvWhetherWeightName, "field 'tvWhetherWeightName'", TextView.class);
    target.tvCancelAppointment = Utils.findRequiredViewAsType(source, R.id.tvCancelAppointment, "field 'tvCancelAppointment'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tvCreatTime, "field 'tvCreatTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The check runs before anything is cleared, so a repeated unbind throws without touching the
    // holder's fields.
    MaterialTransportDispatchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, and binding data into this holder would fail as
    // soon as it sets text.
    target.tvCarNo = null;
    target.tvTaskCode = null;
    target.tvCarInternalCode = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.tvCreateUser = null;
    target.tvCreateUserPhone = null;
    target.tvBillType = null;
    target.tvPutGoodsPlace = null;
    target.tvMeterageTypeName = null;
    target.tvGoodsName = null;
    target.tvOrderCode = null;
    target.tvTargetPlace = null;
    target.tvWhetherWeightName = null;
    target.tvCancelAppointment = null;
    target.tvCreatTime = null;
    target.tvStatus = null;
  }
}
