/*
 * Connects each view field of a MaterialTemplateAdapter.ViewHolder to its child view in the item
 * layout, and lets that binding be undone. The constructor looks up every view by id in the given
 * source view and stores it on the holder. unbind clears those same fields and may run only once
 * per binding.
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

public class MaterialTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private MaterialTemplateAdapter.ViewHolder target;

  @UiThread
  public MaterialTemplateAdapter$ViewHolder_ViewBinding(MaterialTemplateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, when the id is missing from the
    // source view or the view is not the stated type, so the item layout must contain all eight
    // ids.
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    target.tvSendMaterialUnit = Utils.findRequiredViewAsType(source, R.id.tvSendMaterialUnit, "field 'tvSendMaterialUnit'", TextView.class);
    target.tvSendStockyard = Utils.findRequiredViewAsType(source, R.id.tvSendStockyard, "field 'tvSendStockyard'", TextView.class);
    target.tvReceveUnit = Utils.findRequiredViewAsType(source, R.id.tvReceveUnit, "field 'tvReceveUnit'", TextView.class);
    target.tvReceiveMaterial = Utils.findRequiredViewAsType(source, R.id.tvReceiveMaterial, "field 'tvReceiveMaterial'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tvMaterialName, "field 'tvMaterialName'", TextView.class);
    target.recycleBtn = Utils.findRequiredViewAsType(source, R.id.recycleBtn, "field 'recycleBtn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialTemplateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskCode = null;
    target.statusName = null;
    target.tvSendMaterialUnit = null;
    target.tvSendStockyard = null;
    target.tvReceveUnit = null;
    target.tvReceiveMaterial = null;
    target.tvMaterialName = null;
    target.recycleBtn = null;
  }
}
