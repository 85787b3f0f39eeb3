/*
 * Connects the six TextView fields of SeeCarAdapter.ViewHolder to views inside a row.
 * ButterKnife.bind in that holder finds this class by the holder's class name. The constructor
 * fills the fields, and unbind clears them together with the stored target.
 */
package com.brivenix.logistics.transport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class SeeCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeeCarAdapter.ViewHolder target;

  @UiThread
  public SeeCarAdapter$ViewHolder_ViewBinding(SeeCarAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so the layout must contain all six ids.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    target.tvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tvOwnerPhone, "field 'tvOwnerPhone'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tvCarWeight, "field 'tvCarWeight'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tvCarLength, "field 'tvCarLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeCarAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNo = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.tvCarType = null;
    target.tvCarWeight = null;
    target.tvCarLength = null;
  }
}
