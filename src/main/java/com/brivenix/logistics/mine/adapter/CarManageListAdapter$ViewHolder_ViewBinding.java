/*
 * Connects each view field of a CarManageListAdapter.ViewHolder to its child view in an inflated
 * row, and clears those references again on unbind. The constructor looks up every id in source
 * with Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type, so
 * the row layout must contain all eleven ids. unbind works only once: it nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.brivenix.logistics.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class CarManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the binding as already cleared.
   */
  private CarManageListAdapter.ViewHolder target;

  @UiThread
  public CarManageListAdapter$ViewHolder_ViewBinding(CarManageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    target.tvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tvOwnerPhone, "field 'tvOwnerPhone'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tvCarWeight, "field 'tvCarWeight'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.tvCarlength = Utils.findRequiredViewAsType(source, R.id.tvCarlength, "field 'tvCarlength'", TextView.class);
    target.tvAxle = Utils.findRequiredViewAsType(source, R.id.tvAxle, "field 'tvAxle'", TextView.class);
    target.tvTransCertificate = Utils.findRequiredViewAsType(source, R.id.tvTransCertificate, "field 'tvTransCertificate'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    // Looked up as a RecyclerView, which the adapter fills with that row's action buttons.
    target.btnRecycle = Utils.findRequiredViewAsType(source, R.id.btnRecycle, "field 'btnRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the check above instead of running
    // again.
    this.target = null;

    // Dropping the view references lets the row's views be collected while the holder object
    // itself may live on.
    target.tvCarNo = null;
    target.state = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.tvCarWeight = null;
    target.tvCarType = null;
    target.tvCarlength = null;
    target.tvAxle = null;
    target.tvTransCertificate = null;
    target.llAll = null;
    target.btnRecycle = null;
  }
}
