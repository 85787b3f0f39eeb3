/*
 * Gives typed access to the ten id'd views of one dispatch row: a checkbox, seven text labels for
 * the goods details, and two edit fields for the weight and count to dispatch. The constructor
 * only stores the views the subclass maps out of the inflated layout. With no variables or
 * included layouts, callers read and write all values directly on these fields. The inflate and
 * bind overloads resolve to the dispatch_carrier_plat_item layout, and those without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.brivenix.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivenix.logistics.R;

/**
 * Binding for dispatch_carrier_plat_item, one goods line with its checkbox and the weight and count
 * to dispatch. The layout declares no variables.
 */
public abstract class DispatchCarrierPlatItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * The two EditTexts are not bound to any variable, so text typed here is only available through
   * getText() on these fields.
   */
  @NonNull
  public final EditText etdispatchcount;

  @NonNull
  public final EditText etdispatchweight;

  @NonNull
  public final TextView tvgoodname;

  @NonNull
  public final TextView tvjiancount;

  @NonNull
  public final TextView tvlength;

  @NonNull
  public final TextView tvmaterial;

  @NonNull
  public final TextView tvproducer;

  @NonNull
  public final TextView tvspec;

  @NonNull
  public final TextView tvweight;

  /**
   * Parameters are in alphabetical order, not layout order; the subclass maps slot 10 to
   * etdispatchcount and slot 9 to etdispatchweight.
   */
  protected DispatchCarrierPlatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText etdispatchcount, EditText etdispatchweight, TextView tvgoodname, TextView tvjiancount, TextView tvlength, TextView tvmaterial, TextView tvproducer, TextView tvspec, TextView tvweight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etdispatchcount = etdispatchcount;
    this.etdispatchweight = etdispatchweight;
    this.tvgoodname = tvgoodname;
    this.tvjiancount = tvjiancount;
    this.tvlength = tvlength;
    this.tvmaterial = tvmaterial;
    this.tvproducer = tvproducer;
    this.tvspec = tvspec;
    this.tvweight = tvweight;
  }

  @NonNull
  public static DispatchCarrierPlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchCarrierPlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DispatchCarrierPlatItemBinding>inflateInternal(inflater, R.layout.dispatch_carrier_plat_item, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchCarrierPlatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchCarrierPlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row unattached with no parent. For a row placed in a list, the three-argument
    // inflate with the parent and false gives the root layout params from that parent.
    return ViewDataBinding.<DispatchCarrierPlatItemBinding>inflateInternal(inflater, R.layout.dispatch_carrier_plat_item, null, false, component);
  }

  /**
   * The view must be the root of dispatch_carrier_plat_item.
   */
  public static DispatchCarrierPlatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchCarrierPlatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind found this layout's binding for the view.
    return (DispatchCarrierPlatItemBinding)bind(component, view, R.layout.dispatch_carrier_plat_item);
  }
}
