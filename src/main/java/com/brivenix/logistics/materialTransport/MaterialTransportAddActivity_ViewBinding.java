/*
 * Binds the views of MaterialTransportAddActivity's layout to its fields and later clears them.
 * The constructor looks up each id under a root view and assigns the typed view to the matching
 * activity field. unbind sets those same fields back to null, so the activity no longer holds
 * views of that layout. A binding is meant to be unbound once, and a second unbind call throws.
 */
package com.brivenix.logistics.materialTransport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class MaterialTransportAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private MaterialTransportAddActivity target;

  @UiThread
  public MaterialTransportAddActivity_ViewBinding(MaterialTransportAddActivity target) {
    // With only the activity given, the window's decor view serves as the root, so each id is
    // searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTransportAddActivity_ViewBinding(MaterialTransportAddActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. ButterKnife's Utils
    // throws an IllegalStateException naming the field when the view is absent or of another type,
    // so the layout must contain all twenty ids with these types. The quoted field name is used
    // only in that error message.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.tvTransType = Utils.findRequiredViewAsType(source, R.id.tvTransType, "field 'tvTransType'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvIsItWeighed = Utils.findRequiredViewAsType(source, R.id.tvIsItWeighed, "field 'tvIsItWeighed'", TextView.class);
    target.tvSettlementMethod = Utils.findRequiredViewAsType(source, R.id.tvSettlementMethod, "field 'tvSettlementMethod'", TextView.class);
    target.tvMeteringType = Utils.findRequiredViewAsType(source, R.id.tvMeteringType, "field 'tvMeteringType'", TextView.class);
    target.tvSendWarehouse = Utils.findRequiredViewAsType(source, R.id.tvSendWarehouse, "field 'tvSendWarehouse'", TextView.class);
    target.tvReceiveWarehouse = Utils.findRequiredViewAsType(source, R.id.tvReceiveWarehouse, "field 'tvReceiveWarehouse'", TextView.class);
    target.tvSendCompany = Utils.findRequiredViewAsType(source, R.id.tvSendCompany, "field 'tvSendCompany'", TextView.class);
    target.tvReceiveCompany = Utils.findRequiredViewAsType(source, R.id.tvReceiveCompany, "field 'tvReceiveCompany'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tvGoodsCode, "field 'tvGoodsCode'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tvGoodsType, "field 'tvGoodsType'", TextView.class);
    target.etGoodsTotalWeight = Utils.findRequiredViewAsType(source, R.id.etGoodsTotalWeight, "field 'etGoodsTotalWeight'", EditText.class);
    target.btnTemplate = Utils.findRequiredViewAsType(source, R.id.btnTemplate, "field 'btnTemplate'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so its fields can still be cleared after this.target
    // is set to null.
    MaterialTransportAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that a second call fails the check above instead of
    // running again.
    this.target = null;

    // Every field bound in the constructor is set to null here. Any use of these fields after
    // unbind therefore gets null rather than a view of the old layout.
    target.actionbarText = null;
    target.onclickLayoutRight = null;
    target.onclickLayoutLeft = null;
    target.tvTransType = null;
    target.tvTaskCode = null;
    target.etNotes = null;
    target.tvEndTime = null;
    target.tvIsItWeighed = null;
    target.tvSettlementMethod = null;
    target.tvMeteringType = null;
    target.tvSendWarehouse = null;
    target.tvReceiveWarehouse = null;
    target.tvSendCompany = null;
    target.tvReceiveCompany = null;
    target.tvGoodsCode = null;
    target.tvGoodsName = null;
    target.tvGoodsType = null;
    target.etGoodsTotalWeight = null;
    target.btnTemplate = null;
    target.btnSave = null;
  }
}
