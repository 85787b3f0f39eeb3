/*
 * Looks up each view of a dispatch list row by resource id and stores it in the matching field of
 * a DispatchinfoAdapter.ViewHolder, then can undo that by clearing the same fields.
 * ButterKnife.bind, called from the ViewHolder constructor, reaches this class with the holder and
 * its inflated row view, so binding happens once per inflated row. The only state is the target
 * reference: the constructor sets it, and unbind clears it and may run only once.
 */
package com.brivenix.logistics.transport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class DispatchinfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private DispatchinfoAdapter.ViewHolder target;

  /**
   * Runs on the UI thread with the row view as source. Every lookup is required, so if the row
   * layout lacks one of these ids, or the view there has another type, the constructor throws.
   * Fields are assigned in sequence, so the holder is then left partly filled.
   */
  @UiThread
  public DispatchinfoAdapter$ViewHolder_ViewBinding(DispatchinfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The third argument names the field and only feeds the exception message. The last argument
    // fixes the cast, so the layout must hold a TextView, or a subclass, at this id.
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tvMaterial, "field 'tvMaterial'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    target.tvdispatchcode = Utils.findRequiredViewAsType(source, R.id.tvdispatchcode, "field 'tvdispatchcode'", TextView.class);
    // Containers are bound as LinearLayout so the adapter can show or hide a group of views at
    // once. The layout must use LinearLayout, or a subclass, for these ids.
    target.linear_sourceCode_visible = Utils.findRequiredViewAsType(source, R.id.linear_sourceCode_visible, "field 'linear_sourceCode_visible'", LinearLayout.class);
    target.bill_title_text = Utils.findRequiredViewAsType(source, R.id.bill_title_text, "field 'bill_title_text'", TextView.class);
    target.tvbilloflading = Utils.findRequiredViewAsType(source, R.id.tvbilloflading, "field 'tvbilloflading'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.tvcarno = Utils.findRequiredViewAsType(source, R.id.tvcarno, "field 'tvcarno'", TextView.class);
    target.tvdrivername = Utils.findRequiredViewAsType(source, R.id.tvdrivername, "field 'tvdrivername'", TextView.class);
    target.tvdriverphone = Utils.findRequiredViewAsType(source, R.id.tvdriverphone, "field 'tvdriverphone'", TextView.class);
    target.tvweightcount = Utils.findRequiredViewAsType(source, R.id.tvweightcount, "field 'tvweightcount'", TextView.class);
    target.tvrealweightcount = Utils.findRequiredViewAsType(source, R.id.tvrealweightcount, "field 'tvrealweightcount'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.ll_revoke = Utils.findRequiredViewAsType(source, R.id.ll_revoke, "field 'll_revoke'", LinearLayout.class);
    target.tvmap = Utils.findRequiredViewAsType(source, R.id.tvmap, "field 'tvmap'", TextView.class);
    target.tv_seepicture = Utils.findRequiredViewAsType(source, R.id.tv_seepicture, "field 'tv_seepicture'", TextView.class);
    target.tvrevoke = Utils.findRequiredViewAsType(source, R.id.tvrevoke, "field 'tvrevoke'", TextView.class);
    target.tvdispatchtext = Utils.findRequiredViewAsType(source, R.id.tvdispatchtext, "field 'tvdispatchtext'", TextView.class);
    target.tvCarNotext = Utils.findRequiredViewAsType(source, R.id.tvCarNotext, "field 'tvCarNotext'", TextView.class);
    target.tvDriverNameText = Utils.findRequiredViewAsType(source, R.id.tvDriverNameText, "field 'tvDriverNameText'", TextView.class);
    target.tvdriverphoneText = Utils.findRequiredViewAsType(source, R.id.tvdriverphoneText, "field 'tvdriverphoneText'", TextView.class);
    target.tvWeightCount = Utils.findRequiredViewAsType(source, R.id.tvWeightCount, "field 'tvWeightCount'", TextView.class);
    target.tvRealWeightCounttext = Utils.findRequiredViewAsType(source, R.id.tvRealWeightCounttext, "field 'tvRealWeightCounttext'", TextView.class);
    // llAll is the whole row container, which the adapter passes to its padding helper.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    target.ll_map = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'll_map'", LinearLayout.class);
    target.ll_seepicture = Utils.findRequiredViewAsType(source, R.id.ll_seepicture, "field 'll_seepicture'", LinearLayout.class);
    target.ll_actual = Utils.findRequiredViewAsType(source, R.id.ll_actual, "field 'll_actual'", LinearLayout.class);
    target.tv_actual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tv_actual'", TextView.class);
    target.linear_visible = Utils.findRequiredViewAsType(source, R.id.linear_visible, "field 'linear_visible'", LinearLayout.class);
    target.tvnameOfTheMaterial = Utils.findRequiredViewAsType(source, R.id.tvnameOfTheMaterial, "field 'tvnameOfTheMaterial'", TextView.class);
    target.tvGrossWeightOfSupply = Utils.findRequiredViewAsType(source, R.id.tvGrossWeightOfSupply, "field 'tvGrossWeightOfSupply'", TextView.class);
    target.tvTareWeightOfSupply = Utils.findRequiredViewAsType(source, R.id.tvTareWeightOfSupply, "field 'tvTareWeightOfSupply'", TextView.class);
    target.tvNetWeightOfSupply = Utils.findRequiredViewAsType(source, R.id.tvNetWeightOfSupply, "field 'tvNetWeightOfSupply'", TextView.class);
    target.tvNameOfVessel = Utils.findRequiredViewAsType(source, R.id.tvNameOfVessel, "field 'tvNameOfVessel'", TextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tvPort, "field 'tvPort'", TextView.class);
    target.tvCarriers = Utils.findRequiredViewAsType(source, R.id.tvCarriers, "field 'tvCarriers'", TextView.class);
    target.tvTotheTime = Utils.findRequiredViewAsType(source, R.id.tvTotheTime, "field 'tvTotheTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchinfoAdapter.ViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the fields are then reached
    // through the local copy.
    this.target = null;

    // Fields are cleared in the same order they were bound. Any view added to the constructor
    // needs a matching null here, or the holder keeps that view alive.
    target.tvMaterial = null;
    target.tvSpec = null;
    target.tvdispatchcode = null;
    target.linear_sourceCode_visible = null;
    target.bill_title_text = null;
    target.tvbilloflading = null;
    target.state = null;
    target.tvcarno = null;
    target.tvdrivername = null;
    target.tvdriverphone = null;
    target.tvweightcount = null;
    target.tvrealweightcount = null;
    target.tvtime = null;
    target.ll_revoke = null;
    target.tvmap = null;
    target.tv_seepicture = null;
    target.tvrevoke = null;
    target.tvdispatchtext = null;
    target.tvCarNotext = null;
    target.tvDriverNameText = null;
    target.tvdriverphoneText = null;
    target.tvWeightCount = null;
    target.tvRealWeightCounttext = null;
    target.llAll = null;
    target.ll_map = null;
    target.ll_seepicture = null;
    target.ll_actual = null;
    target.tv_actual = null;
    target.linear_visible = null;
    target.tvnameOfTheMaterial = null;
    target.tvGrossWeightOfSupply = null;
    target.tvTareWeightOfSupply = null;
    target.tvNetWeightOfSupply = null;
    target.tvNameOfVessel = null;
    target.tvPort = null;
    target.tvCarriers = null;
    target.tvTotheTime = null;
  }
}
