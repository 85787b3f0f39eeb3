/*
 * Binds each view of a sale bill row holder to the widget found by id under the row's root view,
 * and later drops those references. The constructor fills eighteen holder fields, seventeen
 * TextViews and one RecyclerView, through findRequiredViewAsType, which throws when an id is
 * absent or the view has another type. unbind may run only once; after it the binding keeps no
 * target and the holder keeps no views.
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

public class SaleBillRecyclerAdapter$NoamalViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind sets it back to null, which is how
   * a second unbind call is detected.
   */
  private SaleBillRecyclerAdapter.NoamalViewHolder target;

  @UiThread
  public SaleBillRecyclerAdapter$NoamalViewHolder_ViewBinding(
      SaleBillRecyclerAdapter.NoamalViewHolder target, View source) {
    this.target = target;

    // The quoted field description is only used in the exception raised when the view is missing,
    // so a layout without this id fails while the row is created, not later as a null TextView
    // during binding.
    target.billCode = Utils.findRequiredViewAsType(source, R.id.billCode, "field 'billCode'", TextView.class);
    target.buyer = Utils.findRequiredViewAsType(source, R.id.buyer, "field 'buyer'", TextView.class);
    target.contractCode = Utils.findRequiredViewAsType(source, R.id.contractCode, "field 'contractCode'", TextView.class);
    target.blNo = Utils.findRequiredViewAsType(source, R.id.blNo, "field 'blNo'", TextView.class);
    target.erpContractNo = Utils.findRequiredViewAsType(source, R.id.erpContractNo, "field 'erpContractNo'", TextView.class);
    target.erpBillNo = Utils.findRequiredViewAsType(source, R.id.erpBillNo, "field 'erpBillNo'", TextView.class);
    target.createUser = Utils.findRequiredViewAsType(source, R.id.createUser, "field 'createUser'", TextView.class);
    target.contractType = Utils.findRequiredViewAsType(source, R.id.contractType, "field 'contractType'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", TextView.class);
    target.linkman = Utils.findRequiredViewAsType(source, R.id.linkman, "field 'linkman'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    target.carrierName = Utils.findRequiredViewAsType(source, R.id.carrierName, "field 'carrierName'", TextView.class);
    target.joinCarNo = Utils.findRequiredViewAsType(source, R.id.joinCarNo, "field 'joinCarNo'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.driverPhone = Utils.findRequiredViewAsType(source, R.id.driverPhone, "field 'driverPhone'", TextView.class);
    target.myRound = Utils.findRequiredViewAsType(source, R.id.myRound, "field 'myRound'", TextView.class);
    // recycle is the only field bound as a RecyclerView; a view with this id of any other type
    // makes construction throw.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the field nulled before the views are cleared, so a
    // repeated call reaches the exception instead of clearing an already cleared holder.
    SaleBillRecyclerAdapter.NoamalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer references its views, so nothing may call
    // setData on it again.
    target.billCode = null;
    target.buyer = null;
    target.contractCode = null;
    target.blNo = null;
    target.erpContractNo = null;
    target.erpBillNo = null;
    target.createUser = null;
    target.contractType = null;
    target.source = null;
    target.addressDetail = null;
    target.linkman = null;
    target.statusName = null;
    target.carrierName = null;
    target.joinCarNo = null;
    target.driverName = null;
    target.driverPhone = null;
    target.myRound = null;
    target.recycle = null;
  }
}
