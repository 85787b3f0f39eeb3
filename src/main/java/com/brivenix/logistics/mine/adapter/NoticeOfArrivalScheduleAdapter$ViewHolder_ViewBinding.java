/*
 * Wires the twelve TextView fields of NoticeOfArrivalScheduleAdapter.ViewHolder to views inside an
 * inflated row, and clears them again on unbind. The constructor looks up each view by its
 * resource id under the given source view, casts it to TextView and stores it on the holder.
 * unbind first drops its own holder reference and then nulls every field. Binding must finish
 * before the adapter writes text into the holder, and each binding object can be unbound only
 * once.
 */
package com.brivenix.logistics.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class NoticeOfArrivalScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private NoticeOfArrivalScheduleAdapter.ViewHolder target;

  @UiThread
  public NoticeOfArrivalScheduleAdapter$ViewHolder_ViewBinding(NoticeOfArrivalScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView. The quoted field description appears in that error, so the layout and the holder
    // fields must stay in step.
    target.tv_transportOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_transportOrderNo, "field 'tv_transportOrderNo'", TextView.class);
    target.tv_arriveCode = Utils.findRequiredViewAsType(source, R.id.tv_arriveCode, "field 'tv_arriveCode'", TextView.class);
    target.tv_PurchaseOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_PurchaseOrderNo, "field 'tv_PurchaseOrderNo'", TextView.class);
    target.tv_name_of_receiving_company = Utils.findRequiredViewAsType(source, R.id.tv_name_of_receiving_company, "field 'tv_name_of_receiving_company'", TextView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_name_of_the_material = Utils.findRequiredViewAsType(source, R.id.tv_name_of_the_material, "field 'tv_name_of_the_material'", TextView.class);
    target.tv_arrivalOfTheGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_arrivalOfTheGoodsTime, "field 'tv_arrivalOfTheGoodsTime'", TextView.class);
    target.tv_demandFor = Utils.findRequiredViewAsType(source, R.id.tv_demandFor, "field 'tv_demandFor'", TextView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.tv_schedulable_time = Utils.findRequiredViewAsType(source, R.id.tv_schedulable_time, "field 'tv_schedulable_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_demand_for_goods = Utils.findRequiredViewAsType(source, R.id.tv_demand_for_goods, "field 'tv_demand_for_goods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeOfArrivalScheduleAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later call reaches the check above, even
    // though the local copy is still used below.
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views reachable after unbinding.
    target.tv_transportOrderNo = null;
    target.tv_arriveCode = null;
    target.tv_PurchaseOrderNo = null;
    target.tv_name_of_receiving_company = null;
    target.tv_supplier_name = null;
    target.tv_name_of_the_material = null;
    target.tv_arrivalOfTheGoodsTime = null;
    target.tv_demandFor = null;
    target.tv_warehouse = null;
    target.tv_schedulable_time = null;
    target.tv_status = null;
    target.tv_demand_for_goods = null;
  }
}
