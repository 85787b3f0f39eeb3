/*
 * Binds the six views of a call-number detail row holder from its root view by id, and clears them
 * on unbind. Construction throws if an id is missing or the view has another type; btClose is the
 * only field bound as a Button. unbind may be called only once and then leaves the holder without
 * views.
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

public class SaleCallNumDetailRecyclerAdapter$NoamalViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a second unbind hits the
   * IllegalStateException.
   */
  private SaleCallNumDetailRecyclerAdapter.NoamalViewHolder target;

  @UiThread
  public SaleCallNumDetailRecyclerAdapter$NoamalViewHolder_ViewBinding(
      SaleCallNumDetailRecyclerAdapter.NoamalViewHolder target, View source) {
    this.target = target;

    target.pickGood = Utils.findRequiredViewAsType(source, R.id.pickGood, "field 'pickGood'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvQueryTime = Utils.findRequiredViewAsType(source, R.id.tvQueryTime, "field 'tvQueryTime'", TextView.class);
    // btClose must be a Button in the layout; any other view type makes construction throw.
    target.btClose = Utils.findRequiredViewAsType(source, R.id.btClose, "field 'btClose'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCallNumDetailRecyclerAdapter.NoamalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the views so that a repeated call reaches the exception.
    this.target = null;

    target.pickGood = null;
    target.carNo = null;
    target.statusName = null;
    target.tvApplyTime = null;
    target.tvQueryTime = null;
    target.btClose = null;
  }
}
