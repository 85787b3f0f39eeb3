/*
 * Connects a TransportDetailAdapter.ViewHolder to the views of one inflated row, and later
 * releases them. The constructor finds each required view by its layout id inside source and
 * assigns it to the matching holder field. unbind nulls those same fields and the stored holder,
 * so each binding can be released only once.
 */
package com.brivenix.logistics.transport.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TransportDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private TransportDetailAdapter.ViewHolder target;

  /**
   * Each lookup is ButterKnife's required-view form. It fails with an exception naming the field
   * when the id is absent from source or the view has another type, so the row layout must contain
   * all seventeen ids.
   */
  @UiThread
  public TransportDetailAdapter$ViewHolder_ViewBinding(TransportDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvgoodname = Utils.findRequiredViewAsType(source, R.id.tvgoodname, "field 'tvgoodname'", TextView.class);
    target.tvspec = Utils.findRequiredViewAsType(source, R.id.tvspec, "field 'tvspec'", TextView.class);
    target.tvmaterial = Utils.findRequiredViewAsType(source, R.id.tvmaterial, "field 'tvmaterial'", TextView.class);
    target.tvproducer = Utils.findRequiredViewAsType(source, R.id.tvproducer, "field 'tvproducer'", TextView.class);
    target.tvlength = Utils.findRequiredViewAsType(source, R.id.tvlength, "field 'tvlength'", TextView.class);
    target.tvweight = Utils.findRequiredViewAsType(source, R.id.tvweight, "field 'tvweight'", TextView.class);
    target.tvjiancount = Utils.findRequiredViewAsType(source, R.id.tvjiancount, "field 'tvjiancount'", TextView.class);
    target.etdispatchweight = Utils.findRequiredViewAsType(source, R.id.etdispatchweight, "field 'etdispatchweight'", EditText.class);
    target.etdispatchcount = Utils.findRequiredViewAsType(source, R.id.etdispatchcount, "field 'etdispatchcount'", EditText.class);
    target.linear_visible = Utils.findRequiredViewAsType(source, R.id.linear_visible, "field 'linear_visible'", LinearLayout.class);
    target.etGrossWeight = Utils.findRequiredViewAsType(source, R.id.etGrossWeight, "field 'etGrossWeight'", EditText.class);
    target.tareWeight = Utils.findRequiredViewAsType(source, R.id.tareWeight, "field 'tareWeight'", EditText.class);
    target.etNetWeight = Utils.findRequiredViewAsType(source, R.id.etNetWeight, "field 'etNetWeight'", EditText.class);
    target.linear_notes = Utils.findRequiredViewAsType(source, R.id.linear_notes, "field 'linear_notes'", LinearLayout.class);
    target.et_notes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'et_notes'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportDetailAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first; the local copy is still used to clear the fields
    // below.
    this.target = null;

    // Clears exactly the seventeen view references set in the constructor, so the holder keeps no
    // views of the row.
    target.tvgoodname = null;
    target.tvspec = null;
    target.tvmaterial = null;
    target.tvproducer = null;
    target.tvlength = null;
    target.tvweight = null;
    target.tvjiancount = null;
    target.etdispatchweight = null;
    target.etdispatchcount = null;
    target.linear_visible = null;
    target.etGrossWeight = null;
    target.tareWeight = null;
    target.etNetWeight = null;
    target.linear_notes = null;
    target.et_notes = null;
    target.checkBox = null;
    target.llAll = null;
  }
}
