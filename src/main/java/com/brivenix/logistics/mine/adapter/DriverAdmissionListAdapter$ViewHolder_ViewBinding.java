/*
 * Binds the row views of DriverAdmissionListAdapter.ViewHolder to its fields and later clears them
 * again. The constructor looks up each view in the inflated row by id, checks its class and
 * assigns it to the matching holder field. unbind drops the holder reference and nulls the same
 * fields. ButterKnife.bind in the holder's constructor is what reaches this class, so the field
 * names and types here must stay in step with the holder's @BindView declarations.
 */
package com.brivenix.logistics.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class DriverAdmissionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as spent.
   */
  private DriverAdmissionListAdapter.ViewHolder target;

  @UiThread
  public DriverAdmissionListAdapter$ViewHolder_ViewBinding(DriverAdmissionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row layout or the
    // view is of another class, so a layout change shows up on the first row inflated.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tvDriverPhone, "field 'tvDriverPhone'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    target.tvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tvOwnerPhone, "field 'tvOwnerPhone'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tvIdNumber, "field 'tvIdNumber'", TextView.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tvCarWeight, "field 'tvCarWeight'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.tvCarlength = Utils.findRequiredViewAsType(source, R.id.tvCarlength, "field 'tvCarlength'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tvAverage, "field 'tvAverage'", TextView.class);
    // tvThaw and tvRelieve are bound as Button, not TextView, to match their holder fields.
    target.tvThaw = Utils.findRequiredViewAsType(source, R.id.tvThaw, "field 'tvThaw'", Button.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvRelieve = Utils.findRequiredViewAsType(source, R.id.tvRelieve, "field 'tvRelieve'", Button.class);
    target.llRelieve = Utils.findRequiredViewAsType(source, R.id.llRelieve, "field 'llRelieve'", LinearLayout.class);
    target.llThaw = Utils.findRequiredViewAsType(source, R.id.llThaw, "field 'llThaw'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAdmissionListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails at the check above.
    this.target = null;

    target.tvCarNo = null;
    target.state = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.tvIdNumber = null;
    target.tvCarWeight = null;
    target.tvCarType = null;
    target.tvCarlength = null;
    target.tvAverage = null;
    target.tvThaw = null;
    target.tvAccount = null;
    target.tvRelieve = null;
    target.llRelieve = null;
    target.llThaw = null;
    target.llAll = null;
  }
}
