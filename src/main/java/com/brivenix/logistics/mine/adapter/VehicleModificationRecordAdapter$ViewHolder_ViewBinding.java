/*
 * Connects the driver-name and plate fields of VehicleModificationRecordAdapter.ViewHolder to
 * their TextViews in a row view, and clears both on unbind.
 */
package com.brivenix.logistics.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class VehicleModificationRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleModificationRecordAdapter.ViewHolder target;

  @UiThread
  public VehicleModificationRecordAdapter$ViewHolder_ViewBinding(VehicleModificationRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, so the
    // holder never starts with a null field.
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleModificationRecordAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverName = null;
    target.tvCarNo = null;
  }
}
