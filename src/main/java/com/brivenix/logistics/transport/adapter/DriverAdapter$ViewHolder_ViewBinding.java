/*
 * Connects the six TextView fields of a DriverAdapter.ViewHolder to the views with matching ids
 * under a row view, and clears them again. The constructor does all lookups at once. unbind then
 * nulls both the target reference and its fields, and it can succeed only once per binding.
 */
package com.brivenix.logistics.transport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class DriverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DriverAdapter.ViewHolder target;

  @UiThread
  public DriverAdapter$ViewHolder_ViewBinding(DriverAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time, with a message naming the field, if the id is absent from
    // source or the view is not a TextView.
    target.tvdrivercode = Utils.findRequiredViewAsType(source, R.id.tvdrivercode, "field 'tvdrivercode'", TextView.class);
    target.tvdrivername = Utils.findRequiredViewAsType(source, R.id.tvdrivername, "field 'tvdrivername'", TextView.class);
    target.tvdriverphone = Utils.findRequiredViewAsType(source, R.id.tvdriverphone, "field 'tvdriverphone'", TextView.class);
    target.tvcarNo = Utils.findRequiredViewAsType(source, R.id.tvcarNo, "field 'tvcarNo'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvphonetext = Utils.findRequiredViewAsType(source, R.id.tvphonetext, "field 'tvphonetext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvdrivercode = null;
    target.tvdrivername = null;
    target.tvdriverphone = null;
    target.tvcarNo = null;
    target.tvname = null;
    target.tvphonetext = null;
  }
}
