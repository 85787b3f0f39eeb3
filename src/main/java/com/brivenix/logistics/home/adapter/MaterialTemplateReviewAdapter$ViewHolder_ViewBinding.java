/*
 * Connects each view field of a MaterialTemplateReviewAdapter.ViewHolder to its child view in the
 * review item layout, and undoes that on unbind. The constructor resolves sixteen TextViews and
 * one RecyclerView by id from the source view and writes them onto the holder. unbind reads the
 * holder once, marks the binding cleared, and nulls the same seventeen fields.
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

public class MaterialTemplateReviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and that null is the only record that the
   * bindings were cleared.
   */
  private MaterialTemplateReviewAdapter.ViewHolder target;

  /**
   * Marked for the UI thread because it touches views of the inflated item.
   */
  @UiThread
  public MaterialTemplateReviewAdapter$ViewHolder_ViewBinding(
      MaterialTemplateReviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the field name in the
    // message. The review layout therefore needs every one of these ids, including those only this
    // holder has, such as tvCarrier.
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    target.tvSendMaterialUnit = Utils.findRequiredViewAsType(source, R.id.tvSendMaterialUnit, "field 'tvSendMaterialUnit'", TextView.class);
    target.tvSendStockyard = Utils.findRequiredViewAsType(source, R.id.tvSendStockyard, "field 'tvSendStockyard'", TextView.class);
    target.tvReceveUnit = Utils.findRequiredViewAsType(source, R.id.tvReceveUnit, "field 'tvReceveUnit'", TextView.class);
    target.tvReceiveMaterial = Utils.findRequiredViewAsType(source, R.id.tvReceiveMaterial, "field 'tvReceiveMaterial'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tvMaterialName, "field 'tvMaterialName'", TextView.class);
    target.tvCarrier = Utils.findRequiredViewAsType(source, R.id.tvCarrier, "field 'tvCarrier'", TextView.class);
    target.tvMeterageType = Utils.findRequiredViewAsType(source, R.id.tvMeterageType, "field 'tvMeterageType'", TextView.class);
    target.tvCallWeight = Utils.findRequiredViewAsType(source, R.id.tvCallWeight, "field 'tvCallWeight'", TextView.class);
    target.tvTemplateBeginTime = Utils.findRequiredViewAsType(source, R.id.tvTemplateBeginTime, "field 'tvTemplateBeginTime'", TextView.class);
    target.tvTemplateEndTime = Utils.findRequiredViewAsType(source, R.id.tvTemplateEndTime, "field 'tvTemplateEndTime'", TextView.class);
    target.tvApplyUser = Utils.findRequiredViewAsType(source, R.id.tvApplyUser, "field 'tvApplyUser'", TextView.class);
    target.tvApplyData = Utils.findRequiredViewAsType(source, R.id.tvApplyData, "field 'tvApplyData'", TextView.class);
    target.tvEndApplyUser = Utils.findRequiredViewAsType(source, R.id.tvEndApplyUser, "field 'tvEndApplyUser'", TextView.class);
    target.tvEndApplyData = Utils.findRequiredViewAsType(source, R.id.tvEndApplyData, "field 'tvEndApplyData'", TextView.class);
    target.recycleBtn = Utils.findRequiredViewAsType(source, R.id.recycleBtn, "field 'recycleBtn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the holder into a local before nulling the field lets the lines below clear the
    // holder after this binding is already marked done. A second call throws instead of clearing
    // again.
    MaterialTemplateReviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskCode = null;
    target.statusName = null;
    target.tvSendMaterialUnit = null;
    target.tvSendStockyard = null;
    target.tvReceveUnit = null;
    target.tvReceiveMaterial = null;
    target.tvMaterialName = null;
    target.tvCarrier = null;
    target.tvMeterageType = null;
    target.tvCallWeight = null;
    target.tvTemplateBeginTime = null;
    target.tvTemplateEndTime = null;
    target.tvApplyUser = null;
    target.tvApplyData = null;
    target.tvEndApplyUser = null;
    target.tvEndApplyData = null;
    target.recycleBtn = null;
  }
}
