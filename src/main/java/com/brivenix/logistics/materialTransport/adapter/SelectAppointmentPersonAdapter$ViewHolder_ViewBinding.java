/*
 * Each lookup runs inside the given row view and throws if the id is missing or the view is of
 * another class. unbind nulls the four fields and throws on a second call.
 */
package com.brivenix.logistics.materialTransport.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Fills the ViewHolder's fields from the person row and clears them again.
 */
public class SelectAppointmentPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null marks the bindings as cleared.
   */
  private SelectAppointmentPersonAdapter.ViewHolder target;

  @UiThread
  public SelectAppointmentPersonAdapter$ViewHolder_ViewBinding(SelectAppointmentPersonAdapter.ViewHolder target,
      View source) {
    // source is the holder's item view, so the ids are searched only within that one row.
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tvDeptName, "field 'tvDeptName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAppointmentPersonAdapter.ViewHolder target = this.target;
    // Guards against clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder drops its views here; binding that holder afterwards would hit null fields.
    target.llItem = null;
    target.cb = null;
    target.tvUserName = null;
    target.tvDeptName = null;
  }
}
