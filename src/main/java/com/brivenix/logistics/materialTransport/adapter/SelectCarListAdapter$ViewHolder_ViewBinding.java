/*
 * Finds the ten row views by id inside one car row and stores them in the holder. Each lookup
 * throws when the id is missing or the view is not a TextView. unbind works once: it drops the
 * holder reference, nulls all ten fields, and any later call throws IllegalStateException.
 */
package com.brivenix.logistics.materialTransport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Fills the ViewHolder's TextView fields from the car row and clears them again.
 */
public class SelectCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null check there relies on it.
   */
  private SelectCarListAdapter.ViewHolder target;

  @UiThread
  public SelectCarListAdapter$ViewHolder_ViewBinding(SelectCarListAdapter.ViewHolder target,
      View source) {
    // source is the item view passed in, so lookups cannot reach views of other rows.
    this.target = target;

    // The quoted text names the field in the exception message if the lookup fails.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvInternalCode = Utils.findRequiredViewAsType(source, R.id.tvInternalCode, "field 'tvInternalCode'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    target.tvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tvOwnerPhone, "field 'tvOwnerPhone'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tvCarWeight, "field 'tvCarWeight'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.tvCarlength = Utils.findRequiredViewAsType(source, R.id.tvCarlength, "field 'tvCarlength'", TextView.class);
    target.tvAxle = Utils.findRequiredViewAsType(source, R.id.tvAxle, "field 'tvAxle'", TextView.class);
    // Every field here is typed TextView, so the layout must use TextView or a subclass for each
    // id.
    target.tvTransCertificate = Utils.findRequiredViewAsType(source, R.id.tvTransCertificate, "field 'tvTransCertificate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarListAdapter.ViewHolder target = this.target;
    // A second unbind stops here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so binding data to this holder again would throw
    // NullPointerException.
    target.tvCarNo = null;
    target.tvStatus = null;
    target.tvInternalCode = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.tvCarWeight = null;
    target.tvCarType = null;
    target.tvCarlength = null;
    target.tvAxle = null;
    target.tvTransCertificate = null;
  }
}
