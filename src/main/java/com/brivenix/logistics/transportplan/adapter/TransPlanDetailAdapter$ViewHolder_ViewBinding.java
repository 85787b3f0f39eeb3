/*
 * Fills the ten TextView fields of a TransPlanDetailAdapter.ViewHolder from views found by id in
 * the row view, and clears them all again in unbind. The constructor does every lookup at once,
 * and unbind may run only once per binding.
 */
package com.brivenix.logistics.transportplan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TransPlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransPlanDetailAdapter.ViewHolder target;

  @UiThread
  public TransPlanDetailAdapter$ViewHolder_ViewBinding(TransPlanDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent from the row view, and it also fails if the view is not a TextView. The row layout
    // must therefore contain all ten ids.
    target.tvKindType = Utils.findRequiredViewAsType(source, R.id.tvKindType, "field 'tvKindType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tvMaterial, "field 'tvMaterial'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    target.tvItemModel = Utils.findRequiredViewAsType(source, R.id.tvItemModel, "field 'tvItemModel'", TextView.class);
    target.tvItemWeight = Utils.findRequiredViewAsType(source, R.id.tvItemWeight, "field 'tvItemWeight'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransPlanDetailAdapter.ViewHolder target = this.target;
    // Nulling this.target before the fields are cleared makes the binding one-shot, so a repeated
    // unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKindType = null;
    target.tvType = null;
    target.tvItemName = null;
    target.tvMaterial = null;
    target.tvSpec = null;
    target.tvItemModel = null;
    target.tvItemWeight = null;
    target.tvQuantity = null;
    target.tvWeight = null;
    target.tvDesc = null;
  }
}
