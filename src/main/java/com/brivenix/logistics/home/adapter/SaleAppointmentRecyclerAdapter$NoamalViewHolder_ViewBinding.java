/*
 * Connects the fourteen text views and the apply button of a sale appointment row to the holder's
 * fields, and routes clicks on the button to the holder's onViewClicked. The constructor stores
 * the target and looks up each view by id, failing if one is missing or has another type. It keeps
 * the button view in its own field so that unbind can detach the click listener. unbind nulls
 * every field, removes that listener and may run only once.
 */
package com.brivenix.logistics.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class SaleAppointmentRecyclerAdapter$NoamalViewHolder_ViewBinding implements Unbinder {
  private SaleAppointmentRecyclerAdapter.NoamalViewHolder target;

  /**
   * Holds the apply button view only so that unbind can remove its click listener.
   */
  private View view7f090343;

  @UiThread
  public SaleAppointmentRecyclerAdapter$NoamalViewHolder_ViewBinding(
      final SaleAppointmentRecyclerAdapter.NoamalViewHolder target, View source) {
    this.target = target;

    View view;
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.taskBillOrder = Utils.findRequiredViewAsType(source, R.id.taskBillOrder, "field 'taskBillOrder'", TextView.class);
    target.pickGoods = Utils.findRequiredViewAsType(source, R.id.pickGoods, "field 'pickGoods'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.buyerUser = Utils.findRequiredViewAsType(source, R.id.buyerUser, "field 'buyerUser'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsMaterial = Utils.findRequiredViewAsType(source, R.id.goodsMaterial, "field 'goodsMaterial'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goodsSpec, "field 'goodsSpec'", TextView.class);
    target.goodsLength = Utils.findRequiredViewAsType(source, R.id.goodsLength, "field 'goodsLength'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", TextView.class);
    target.addressDetailTp = Utils.findRequiredViewAsType(source, R.id.addressDetailTp, "field 'addressDetailTp'", TextView.class);
    target.measureTypeName = Utils.findRequiredViewAsType(source, R.id.measureTypeName, "field 'measureTypeName'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    target.modelTypeName = Utils.findRequiredViewAsType(source, R.id.modelTypeName, "field 'modelTypeName'", TextView.class);
    // The plain lookup and the cast are separate steps. The same View is stored as the click
    // source, and the cast checks that it is a Button for the tvApply field.
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", Button.class);
    view7f090343 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleAppointmentRecyclerAdapter.NoamalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createTime = null;
    target.taskBillOrder = null;
    target.pickGoods = null;
    target.carNo = null;
    target.buyerUser = null;
    target.goodsName = null;
    target.goodsMaterial = null;
    target.goodsSpec = null;
    target.goodsLength = null;
    target.addressDetail = null;
    target.addressDetailTp = null;
    target.measureTypeName = null;
    target.statusName = null;
    target.modelTypeName = null;
    target.tvApply = null;

    // The listener captures target, so removing it breaks the link from the view back to the
    // holder after unbind.
    view7f090343.setOnClickListener(null);
    view7f090343 = null;
  }
}
