/*
 * Looks up each view of a transport list row in its inflated layout and stores it in the matching
 * field of TransportAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * does every lookup at once, each by resource id with the expected widget class. The binding keeps
 * a reference to the holder until unbind runs. Unbind can succeed only once, because a second call
 * finds that reference already cleared and throws.
 */
package com.brivenix.logistics.transport.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TransportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills and later clears; null means unbind has already run.
   */
  private TransportAdapter.ViewHolder target;

  /**
   * Takes the holder to fill and the root view of the inflated row. Each lookup searches below
   * source by id and checks the widget class. A layout that lacks one of these ids, or holds
   * another widget type under it, stops binding with an exception whose text uses the quoted field
   * description.
   */
  @UiThread
  public TransportAdapter$ViewHolder_ViewBinding(TransportAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookups do not depend on each other, and each writes only its own holder field. Adding a
    // bound view therefore needs one line here and one null assignment in unbind.
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tvMaterial, "field 'tvMaterial'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    target.tvtransportcode = Utils.findRequiredViewAsType(source, R.id.tvtransportcode, "field 'tvtransportcode'", TextView.class);
    target.tvsupplycode = Utils.findRequiredViewAsType(source, R.id.tvsupplycode, "field 'tvsupplycode'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_targetPlace = Utils.findRequiredViewAsType(source, R.id.tv_targetPlace, "field 'tv_targetPlace'", TextView.class);
    target.tv_putGoodsPlace = Utils.findRequiredViewAsType(source, R.id.tv_putGoodsPlace, "field 'tv_putGoodsPlace'", TextView.class);
    target.tv_allweight = Utils.findRequiredViewAsType(source, R.id.tv_allweight, "field 'tv_allweight'", TextView.class);
    target.tv_residueweight = Utils.findRequiredViewAsType(source, R.id.tv_residueweight, "field 'tv_residueweight'", TextView.class);
    target.tv_sendform = Utils.findRequiredViewAsType(source, R.id.tv_sendform, "field 'tv_sendform'", TextView.class);
    target.tv_privcetype = Utils.findRequiredViewAsType(source, R.id.tv_privcetype, "field 'tv_privcetype'", TextView.class);
    target.tv_transportprice = Utils.findRequiredViewAsType(source, R.id.tv_transportprice, "field 'tv_transportprice'", TextView.class);
    target.tv_allprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tv_allprice'", TextView.class);
    target.tv_creattime = Utils.findRequiredViewAsType(source, R.id.tv_creattime, "field 'tv_creattime'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tvWarehouseName, "field 'tvWarehouseName'", TextView.class);
    // These two ids are requested as Button, so the layout must declare buttons for them even
    // though the field names start with tv.
    target.tv_ddinfo = Utils.findRequiredViewAsType(source, R.id.tv_ddinfo, "field 'tv_ddinfo'", Button.class);
    target.tv_diaodu = Utils.findRequiredViewAsType(source, R.id.tv_diaodu, "field 'tv_diaodu'", Button.class);
    // These LinearLayout containers are the blocks whose visibility the adapter switches by bill
    // type and order status.
    target.lldiaodu = Utils.findRequiredViewAsType(source, R.id.lldiaodu, "field 'lldiaodu'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    target.linear_purchaseOrderNo = Utils.findRequiredViewAsType(source, R.id.linear_purchaseOrderNo, "field 'linear_purchaseOrderNo'", LinearLayout.class);
    target.tvPurchaseOrderNo = Utils.findRequiredViewAsType(source, R.id.tvPurchaseOrderNo, "field 'tvPurchaseOrderNo'", TextView.class);
    target.linear_adjustable_weight = Utils.findRequiredViewAsType(source, R.id.linear_adjustable_weight, "field 'linear_adjustable_weight'", LinearLayout.class);
    target.tvAdjustableWeight = Utils.findRequiredViewAsType(source, R.id.tvAdjustableWeight, "field 'tvAdjustableWeight'", TextView.class);
    target.linear_visible = Utils.findRequiredViewAsType(source, R.id.linear_visible, "field 'linear_visible'", LinearLayout.class);
    target.linear_visible_custom = Utils.findRequiredViewAsType(source, R.id.linear_visible_custom, "field 'linear_visible_custom'", LinearLayout.class);
    target.tvArrivalplanNo = Utils.findRequiredViewAsType(source, R.id.tvArrivalplanNo, "field 'tvArrivalplanNo'", TextView.class);
    target.tvNameOfReceivingCompany = Utils.findRequiredViewAsType(source, R.id.tvNameOfReceivingCompany, "field 'tvNameOfReceivingCompany'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tvSupplierName, "field 'tvSupplierName'", TextView.class);
    target.tvNameOfTheMaterial = Utils.findRequiredViewAsType(source, R.id.tvNameOfTheMaterial, "field 'tvNameOfTheMaterial'", TextView.class);
    target.linear_type_visible = Utils.findRequiredViewAsType(source, R.id.linear_type_visible, "field 'linear_type_visible'", LinearLayout.class);
    target.linear_procurement_weight = Utils.findRequiredViewAsType(source, R.id.linear_procurement_weight, "field 'linear_procurement_weight'", LinearLayout.class);
    target.tvCumulativeDispatchingWeight = Utils.findRequiredViewAsType(source, R.id.tvCumulativeDispatchingWeight, "field 'tvCumulativeDispatchingWeight'", TextView.class);
    target.tvCumulativeSchedulingSurplus = Utils.findRequiredViewAsType(source, R.id.tvCumulativeSchedulingSurplus, "field 'tvCumulativeSchedulingSurplus'", TextView.class);
    target.tvCumulativeDeliveredWeight = Utils.findRequiredViewAsType(source, R.id.tvCumulativeDeliveredWeight, "field 'tvCumulativeDeliveredWeight'", TextView.class);
    target.tvAccumulatedSurplusQuantity = Utils.findRequiredViewAsType(source, R.id.tvAccumulatedSurplusQuantity, "field 'tvAccumulatedSurplusQuantity'", TextView.class);
  }

  /**
   * Valid only while the binding still holds its target; later calls throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared before the views are released. A
    // repeated unbind then fails at the null check instead of clearing a holder twice.
    TransportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from keeping the row's views reachable. Any code
    // that touches these fields after unbind sees null.
    target.tvMaterial = null;
    target.tvSpec = null;
    target.tvtransportcode = null;
    target.tvsupplycode = null;
    target.state = null;
    target.tv_customer = null;
    target.tv_targetPlace = null;
    target.tv_putGoodsPlace = null;
    target.tv_allweight = null;
    target.tv_residueweight = null;
    target.tv_sendform = null;
    target.tv_privcetype = null;
    target.tv_transportprice = null;
    target.tv_allprice = null;
    target.tv_creattime = null;
    target.tvWarehouseName = null;
    target.tv_ddinfo = null;
    target.tv_diaodu = null;
    target.lldiaodu = null;
    target.llAll = null;
    target.linear_purchaseOrderNo = null;
    target.tvPurchaseOrderNo = null;
    target.linear_adjustable_weight = null;
    target.tvAdjustableWeight = null;
    target.linear_visible = null;
    target.linear_visible_custom = null;
    target.tvArrivalplanNo = null;
    target.tvNameOfReceivingCompany = null;
    target.tvSupplierName = null;
    target.tvNameOfTheMaterial = null;
    target.linear_type_visible = null;
    target.linear_procurement_weight = null;
    target.tvCumulativeDispatchingWeight = null;
    target.tvCumulativeSchedulingSurplus = null;
    target.tvCumulativeDeliveredWeight = null;
    target.tvAccumulatedSurplusQuantity = null;
  }
}
