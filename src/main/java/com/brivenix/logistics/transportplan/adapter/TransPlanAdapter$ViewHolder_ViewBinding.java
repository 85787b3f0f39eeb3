/*
 * Looks up the seventeen views of a transport plan row by id and stores them in a
 * TransPlanAdapter.ViewHolder. The row has a container, a checkbox, fourteen text views and a
 * nested RecyclerView. unbind sets each of these fields to null, and a second unbind throws.
 */
package com.brivenix.logistics.transportplan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TransPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null so that a repeated call can be detected.
   */
  private TransPlanAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing from source or the view has another
   * type. A mismatched layout therefore fails when the holder is created.
   */
  @UiThread
  public TransPlanAdapter$ViewHolder_ViewBinding(TransPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    // The checkbox whose state TransPlanAdapter copies into the bean's checked flag.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvTransplanNo = Utils.findRequiredViewAsType(source, R.id.tvTransplanNo, "field 'tvTransplanNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTransType = Utils.findRequiredViewAsType(source, R.id.tvTransType, "field 'tvTransType'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.tvSendPlace = Utils.findRequiredViewAsType(source, R.id.tvSendPlace, "field 'tvSendPlace'", TextView.class);
    target.tvReceivePlace = Utils.findRequiredViewAsType(source, R.id.tvReceivePlace, "field 'tvReceivePlace'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tvPlan, "field 'tvPlan'", TextView.class);
    target.tvBillQuantity = Utils.findRequiredViewAsType(source, R.id.tvBillQuantity, "field 'tvBillQuantity'", TextView.class);
    target.tvFinishQuantity = Utils.findRequiredViewAsType(source, R.id.tvFinishQuantity, "field 'tvFinishQuantity'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tvMaterial, "field 'tvMaterial'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
    // A nested list that TransPlanAdapter fills with the row's action buttons on every bind.
    target.btnRecycle = Utils.findRequiredViewAsType(source, R.id.btnRecycle, "field 'btnRecycle'", RecyclerView.class);
  }

  /**
   * The reference is cleared first, so a second call throws IllegalStateException. The holder's
   * field values are then released.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.cb = null;
    target.tvTransplanNo = null;
    target.tvStatus = null;
    target.tvTransType = null;
    target.tvEndTime = null;
    target.tvNotes = null;
    target.tvSendPlace = null;
    target.tvReceivePlace = null;
    target.tvPlan = null;
    target.tvBillQuantity = null;
    target.tvFinishQuantity = null;
    target.tvItemName = null;
    target.tvMaterial = null;
    target.tvSpec = null;
    target.tvLength = null;
    target.btnRecycle = null;
  }
}
