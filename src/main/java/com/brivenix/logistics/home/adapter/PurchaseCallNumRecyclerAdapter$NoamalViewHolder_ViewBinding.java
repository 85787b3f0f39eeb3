/*
 * Connects the ten views of a purchase call-number list row to the fields of
 * PurchaseCallNumRecyclerAdapter.NoamalViewHolder: seven text views, two buttons and a nested
 * RecyclerView that holds the row's dynamic buttons. Construction fails if a view with one of
 * these ids is missing or has another type. unbind nulls each field and may run only once.
 */
package com.brivenix.logistics.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class PurchaseCallNumRecyclerAdapter$NoamalViewHolder_ViewBinding implements Unbinder {
  private PurchaseCallNumRecyclerAdapter.NoamalViewHolder target;

  @UiThread
  public PurchaseCallNumRecyclerAdapter$NoamalViewHolder_ViewBinding(
      PurchaseCallNumRecyclerAdapter.NoamalViewHolder target, View source) {
    // Stored so that unbind can reach and clear the same holder.
    this.target = target;

    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.queueNum = Utils.findRequiredViewAsType(source, R.id.queueNum, "field 'queueNum'", TextView.class);
    target.callNum = Utils.findRequiredViewAsType(source, R.id.callNum, "field 'callNum'", TextView.class);
    target.factoryNum = Utils.findRequiredViewAsType(source, R.id.factoryNum, "field 'factoryNum'", TextView.class);
    target.contractCode = Utils.findRequiredViewAsType(source, R.id.contractCode, "field 'contractCode'", TextView.class);
    target.supplierName = Utils.findRequiredViewAsType(source, R.id.supplierName, "field 'supplierName'", TextView.class);
    target.originPlace = Utils.findRequiredViewAsType(source, R.id.originPlace, "field 'originPlace'", TextView.class);
    target.btDetail = Utils.findRequiredViewAsType(source, R.id.btDetail, "field 'btDetail'", Button.class);
    target.btCallNum = Utils.findRequiredViewAsType(source, R.id.btCallNum, "field 'btCallNum'", Button.class);
    // The nested list is looked up as a RecyclerView. PurchaseCallNumRecyclerAdapter gives it a
    // fresh adapter on every bind.
    target.recycleBtn = Utils.findRequiredViewAsType(source, R.id.recycleBtn, "field 'recycleBtn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCallNumRecyclerAdapter.NoamalViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.queueNum = null;
    target.callNum = null;
    target.factoryNum = null;
    target.contractCode = null;
    target.supplierName = null;
    target.originPlace = null;
    target.btDetail = null;
    target.btCallNum = null;
    target.recycleBtn = null;
  }
}
