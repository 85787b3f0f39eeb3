/*
 * Binds the ten views of one UseVehicleAdapter.ViewHolder row: the constructor looks each one up
 * by id in the row's source view and writes it into the holder's fields, and unbind sets those
 * fields back to null. The stored target records whether the bindings are still live, so a binding
 * and its unbind are paired once per instance.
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

public class UseVehicleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private UseVehicleAdapter.ViewHolder target;

  @UiThread
  public UseVehicleAdapter$ViewHolder_ViewBinding(UseVehicleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under that id, or findRequiredViewAsType
    // fails with the quoted field name in its message, so the row layout must define all ten ids.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvApplyUnits = Utils.findRequiredViewAsType(source, R.id.tvApplyUnits, "field 'tvApplyUnits'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvTaskDec = Utils.findRequiredViewAsType(source, R.id.tvTaskDec, "field 'tvTaskDec'", TextView.class);
    target.tvCreateUserName = Utils.findRequiredViewAsType(source, R.id.tvCreateUserName, "field 'tvCreateUserName'", TextView.class);
    target.tvActualCarrierCorp = Utils.findRequiredViewAsType(source, R.id.tvActualCarrierCorp, "field 'tvActualCarrierCorp'", TextView.class);
    target.tvActualCarType = Utils.findRequiredViewAsType(source, R.id.tvActualCarType, "field 'tvActualCarType'", TextView.class);
    target.recycleBtn = Utils.findRequiredViewAsType(source, R.id.recycleBtn, "field 'recycleBtn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseVehicleAdapter.ViewHolder target = this.target;
    // A second call throws instead of passing quietly, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNo = null;
    target.statusName = null;
    target.tvStartTime = null;
    target.tvApplyUnits = null;
    target.tvEndTime = null;
    target.tvTaskDec = null;
    target.tvCreateUserName = null;
    target.tvActualCarrierCorp = null;
    target.tvActualCarType = null;
    target.recycleBtn = null;
  }
}
