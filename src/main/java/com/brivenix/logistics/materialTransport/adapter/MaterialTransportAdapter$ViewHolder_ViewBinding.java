/*
 * Connects the view fields of MaterialTransportAdapter.ViewHolder to the views of an inflated item
 * row, and later releases them. The constructor looks up each view by ID under source and assigns
 * it to the holder. unbind nulls every field again and succeeds only once per binding object.
 */
package com.brivenix.logistics.materialTransport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class MaterialTransportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; a null value here marks the bindings as already released.
   */
  private MaterialTransportAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException naming the field if source
   * has no view with that ID or the view is not of the stated class, so the row layout must define
   * all thirteen IDs with these types.
   */
  @UiThread
  public MaterialTransportAdapter$ViewHolder_ViewBinding(MaterialTransportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.tvTransplanNo = Utils.findRequiredViewAsType(source, R.id.tvTransplanNo, "field 'tvTransplanNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.myRound = Utils.findRequiredViewAsType(source, R.id.myRound, "field 'myRound'", TextView.class);
    target.sendCompany = Utils.findRequiredViewAsType(source, R.id.sendCompany, "field 'sendCompany'", TextView.class);
    target.sendWarehouse = Utils.findRequiredViewAsType(source, R.id.sendWarehouse, "field 'sendWarehouse'", TextView.class);
    target.receiveCompany = Utils.findRequiredViewAsType(source, R.id.receiveCompany, "field 'receiveCompany'", TextView.class);
    target.receiveWarehouse = Utils.findRequiredViewAsType(source, R.id.receiveWarehouse, "field 'receiveWarehouse'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.deadline = Utils.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextView.class);
    target.taskCode = Utils.findRequiredViewAsType(source, R.id.taskCode, "field 'taskCode'", TextView.class);
    target.btnRecycle = Utils.findRequiredViewAsType(source, R.id.btnRecycle, "field 'btnRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind fails at the check instead of clearing the holder twice.
    MaterialTransportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the holder release its views; any later read of these fields
    // returns null.
    target.llItem = null;
    target.tvTransplanNo = null;
    target.tvStatus = null;
    target.myRound = null;
    target.sendCompany = null;
    target.sendWarehouse = null;
    target.receiveCompany = null;
    target.receiveWarehouse = null;
    target.goodsName = null;
    target.createTime = null;
    target.deadline = null;
    target.taskCode = null;
    target.btnRecycle = null;
  }
}
