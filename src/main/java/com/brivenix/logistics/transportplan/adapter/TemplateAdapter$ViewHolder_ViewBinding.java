/*
 * Looks up the eleven views of a template list row by id and stores them in the matching fields of
 * a TemplateAdapter.ViewHolder. unbind later sets those fields to null again. The constructor has
 * to run before unbind, and calling unbind twice throws.
 */
package com.brivenix.logistics.transportplan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields are filled. unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private TemplateAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws, naming the field, when source has no view with that id or
   * the view is of another type. A layout without one of these ids therefore fails as soon as the
   * holder is created, not later when a row is bound.
   */
  @UiThread
  public TemplateAdapter$ViewHolder_ViewBinding(TemplateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.tvDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCompany, "field 'tvDeliveryCompany'", TextView.class);
    target.tvDeliveryYard = Utils.findRequiredViewAsType(source, R.id.tvDeliveryYard, "field 'tvDeliveryYard'", TextView.class);
    target.tvReceiveYard = Utils.findRequiredViewAsType(source, R.id.tvReceiveYard, "field 'tvReceiveYard'", TextView.class);
    target.tvReceiveCompany = Utils.findRequiredViewAsType(source, R.id.tvReceiveCompany, "field 'tvReceiveCompany'", TextView.class);
    target.tvMaterialCode = Utils.findRequiredViewAsType(source, R.id.tvMaterialCode, "field 'tvMaterialCode'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tvMaterial, "field 'tvMaterial'", TextView.class);
    target.tvCarrierCompany = Utils.findRequiredViewAsType(source, R.id.tvCarrierCompany, "field 'tvCarrierCompany'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
  }

  /**
   * The stored reference is cleared before the fields, so a repeated call reaches the null check
   * and throws IllegalStateException. Nulling each field stops the holder from referring to the
   * row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TemplateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskCode = null;
    target.tvDeliveryCompany = null;
    target.tvDeliveryYard = null;
    target.tvReceiveYard = null;
    target.tvReceiveCompany = null;
    target.tvMaterialCode = null;
    target.tvMaterial = null;
    target.tvCarrierCompany = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llAll = null;
  }
}
