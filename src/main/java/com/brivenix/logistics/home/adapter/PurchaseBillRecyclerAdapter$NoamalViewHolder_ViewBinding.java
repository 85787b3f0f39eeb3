/*
 * Connects a purchase bill row's fifteen views, fourteen TextViews and one nested RecyclerView, to
 * the holder's fields by id. Each lookup fails at construction if the id is absent from the row or
 * its view has another type. This ties the class to the ids in the row layout. No click listener
 * is attached here, because the row's buttons come from the nested RecyclerView's adapter. unbind
 * nulls every field once and throws if called again.
 */
package com.brivenix.logistics.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class PurchaseBillRecyclerAdapter$NoamalViewHolder_ViewBinding implements Unbinder {
  private PurchaseBillRecyclerAdapter.NoamalViewHolder target;

  @UiThread
  public PurchaseBillRecyclerAdapter$NoamalViewHolder_ViewBinding(
      PurchaseBillRecyclerAdapter.NoamalViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing id stops construction with an exception
    // that names that field.
    target.purchaseCode = Utils.findRequiredViewAsType(source, R.id.purchaseCode, "field 'purchaseCode'", TextView.class);
    target.senderName = Utils.findRequiredViewAsType(source, R.id.senderName, "field 'senderName'", TextView.class);
    target.supplierName = Utils.findRequiredViewAsType(source, R.id.supplierName, "field 'supplierName'", TextView.class);
    target.purchaseGroup = Utils.findRequiredViewAsType(source, R.id.purchaseGroup, "field 'purchaseGroup'", TextView.class);
    target.contractCode = Utils.findRequiredViewAsType(source, R.id.contractCode, "field 'contractCode'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.contractType = Utils.findRequiredViewAsType(source, R.id.contractType, "field 'contractType'", TextView.class);
    target.sourceName = Utils.findRequiredViewAsType(source, R.id.sourceName, "field 'sourceName'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    // myRound is bound as a TextView; the adapter later casts its background to GradientDrawable
    // in order to tint it.
    target.myRound = Utils.findRequiredViewAsType(source, R.id.myRound, "field 'myRound'", TextView.class);
    target.dispatchTypeName = Utils.findRequiredViewAsType(source, R.id.dispatchTypeName, "field 'dispatchTypeName'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    // The nested list that holds the row's action buttons; the adapter sets its layout manager and
    // its adapter on every bind.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseBillRecyclerAdapter.NoamalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the exception above.
    this.target = null;

    target.purchaseCode = null;
    target.senderName = null;
    target.supplierName = null;
    target.purchaseGroup = null;
    target.contractCode = null;
    target.userName = null;
    target.contractType = null;
    target.sourceName = null;
    target.goodsName = null;
    target.statusName = null;
    target.myRound = null;
    target.dispatchTypeName = null;
    target.createTime = null;
    target.tvCarNo = null;
    target.recycle = null;
  }
}
