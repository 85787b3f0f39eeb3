/*
 * Looks up the eight views of an AddProductAdapter.ViewHolder row in source and stores them in the
 * holder's fields, and later clears those fields again. The constructor does the lookups. unbind
 * first drops its own reference to the holder and then nulls each field, so it only works after
 * construction and only once.
 */
package com.brivenix.logistics.transportplan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class AddProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound. unbind sets this to null, and that null is what marks the
   * bindings as cleared.
   */
  private AddProductAdapter.ViewHolder target;

  @UiThread
  public AddProductAdapter$ViewHolder_ViewBinding(AddProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup raises an error that names the field when the id is missing from source, instead
    // of leaving the field null.
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tvProductCode, "field 'tvProductCode'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tvMaterial, "field 'tvMaterial'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", EditText.class);
    target.cbox = Utils.findRequiredViewAsType(source, R.id.cbox, "field 'cbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProductAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so calling unbind twice is an error
    // rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductCode = null;
    target.tvItemName = null;
    target.tvSpec = null;
    target.tvMaterial = null;
    target.tvLength = null;
    target.etNumber = null;
    target.etWeight = null;
    target.cbox = null;
  }
}
