/*
 * Binds the six views of a purchase call-number detail row into the fields of
 * PurchaseCallNumDetailRecyclerAdapter.NoamalViewHolder, and clears them again on unbind. The
 * constructor looks up each view by id and fails if one is missing or has another type. unbind may
 * run only once.
 */
package com.brivenix.logistics.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class PurchaseCallNumDetailRecyclerAdapter$NoamalViewHolder_ViewBinding implements Unbinder {
  private PurchaseCallNumDetailRecyclerAdapter.NoamalViewHolder target;

  @UiThread
  public PurchaseCallNumDetailRecyclerAdapter$NoamalViewHolder_ViewBinding(
      PurchaseCallNumDetailRecyclerAdapter.NoamalViewHolder target, View source) {
    // The holder is kept so that unbind can clear the same fields later; the null check in unbind
    // relies on it.
    this.target = target;

    target.pickGood = Utils.findRequiredViewAsType(source, R.id.pickGood, "field 'pickGood'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvQueryTime = Utils.findRequiredViewAsType(source, R.id.tvQueryTime, "field 'tvQueryTime'", TextView.class);
    target.btClose = Utils.findRequiredViewAsType(source, R.id.btClose, "field 'btClose'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCallNumDetailRecyclerAdapter.NoamalViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickGood = null;
    target.carNo = null;
    target.statusName = null;
    target.tvApplyTime = null;
    target.tvQueryTime = null;
    target.btClose = null;
  }
}
