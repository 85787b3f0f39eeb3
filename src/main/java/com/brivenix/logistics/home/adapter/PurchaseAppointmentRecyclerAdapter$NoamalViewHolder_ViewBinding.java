/*
 * Connects an appointment row's views to the holder and routes taps on its apply button to the
 * holder's onViewClicked. The constructor looks up eight TextViews and the Button by id, and fails
 * if any is missing or of another type. It also keeps the button's view so that unbind can remove
 * its click listener. unbind clears every field and that listener, and it throws if it is called a
 * second time.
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

public class PurchaseAppointmentRecyclerAdapter$NoamalViewHolder_ViewBinding implements Unbinder {
  private PurchaseAppointmentRecyclerAdapter.NoamalViewHolder target;

  /**
   * Kept so unbind can still reach the button after the target's tvApply field has been nulled.
   */
  private View tvApplyView;

  @UiThread
  public PurchaseAppointmentRecyclerAdapter$NoamalViewHolder_ViewBinding(final PurchaseAppointmentRecyclerAdapter.NoamalViewHolder target,
      View source) {
    this.target = target;

    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.buyerUser = Utils.findRequiredViewAsType(source, R.id.buyerUser, "field 'buyerUser'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", TextView.class);
    target.addressDetailTp = Utils.findRequiredViewAsType(source, R.id.addressDetailTp, "field 'addressDetailTp'", TextView.class);
    target.measureTypeName = Utils.findRequiredViewAsType(source, R.id.measureTypeName, "field 'measureTypeName'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    // One lookup serves both the field and the click method, so the error description names both.
    View view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", Button.class);
    tvApplyView = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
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
    PurchaseAppointmentRecyclerAdapter.NoamalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createTime = null;
    target.carNo = null;
    target.buyerUser = null;
    target.goodsName = null;
    target.addressDetail = null;
    target.addressDetailTp = null;
    target.measureTypeName = null;
    target.statusName = null;
    target.tvApply = null;

    // Removing the listener stops the button from holding the cleared holder through the anonymous
    // callback.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
