/*
 * Binds the row views of DriverManageListAdapter.ViewHolder to its fields by id and clears them
 * again in unbind. The constructor checks each view's class while assigning it. unbind drops the
 * holder reference and then nulls the same eleven fields, so both lists must match the holder's
 * @BindView fields.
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

public class DriverManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the binding as spent.
   */
  private DriverManageListAdapter.ViewHolder target;

  @UiThread
  public DriverManageListAdapter$ViewHolder_ViewBinding(DriverManageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, naming the quoted field.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.myRound = Utils.findRequiredViewAsType(source, R.id.myRound, "field 'myRound'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.tvQualificationNo = Utils.findRequiredViewAsType(source, R.id.tvQualificationNo, "field 'tvQualificationNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAccountStatus = Utils.findRequiredViewAsType(source, R.id.tvAccountStatus, "field 'tvAccountStatus'", TextView.class);
    // btnRecycle is a nested RecyclerView that later carries the row's action buttons.
    target.btnRecycle = Utils.findRequiredViewAsType(source, R.id.btnRecycle, "field 'btnRecycle'", RecyclerView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManageListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails fast.
    this.target = null;

    target.tvPhone = null;
    target.state = null;
    target.myRound = null;
    target.tvDriverName = null;
    target.tvSex = null;
    target.tvIdCard = null;
    target.tvQualificationNo = null;
    target.tvAddress = null;
    target.tvAccountStatus = null;
    target.btnRecycle = null;
    target.llAll = null;
  }
}
