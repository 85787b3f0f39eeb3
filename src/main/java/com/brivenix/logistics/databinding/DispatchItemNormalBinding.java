/*
 * Exposes the eleven views of one dispatch-order row, ten TextViews and the rcvButton
 * RecyclerView, as final fields, with static inflate and bind entry points for
 * dispatch_item_normal. Each entry point hands the layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass locates the views and passes them to the protected constructor,
 * and after that the fields never change.
 */
package com.brivenix.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;

/**
 * Binding for dispatch_item_normal, one dispatch-order row with its grid of action buttons
 * (rcvButton). The layout declares no variables.
 */
public abstract class DispatchItemNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNo;

  @NonNull
  public final TextView corpName;

  @NonNull
  public final TextView dispatchOrderCode;

  /**
   * This is the only reference that is not a TextView. This binding sets no adapter or layout
   * manager on it, so the row's owner has to supply them before any buttons appear.
   */
  @NonNull
  public final RecyclerView rcvButton;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView timeOne;

  @NonNull
  public final TextView timeTwo;

  @NonNull
  public final TextView tvAllweight;

  @NonNull
  public final TextView tvResidueweight;

  @NonNull
  public final TextView tvtransportcode;

  @NonNull
  public final TextView userName;

  /**
   * Parameters follow alphabetical field order, not the view order of the layout. The subclass
   * maps each one from its slot, so tvtransportcode, first in the layout, comes tenth here.
   */
  protected DispatchItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNo, TextView corpName, TextView dispatchOrderCode, RecyclerView rcvButton, TextView state, TextView timeOne, TextView timeTwo, TextView tvAllweight, TextView tvResidueweight, TextView tvtransportcode, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNo = carNo;
    this.corpName = corpName;
    this.dispatchOrderCode = dispatchOrderCode;
    this.rcvButton = rcvButton;
    this.state = state;
    this.timeOne = timeOne;
    this.timeTwo = timeTwo;
    this.tvAllweight = tvAllweight;
    this.tvResidueweight = tvResidueweight;
    this.tvtransportcode = tvtransportcode;
    this.userName = userName;
  }

  @NonNull
  public static DispatchItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component. The non-deprecated ones forward here
    // with the default component, so both paths share this call.
    return ViewDataBinding.<DispatchItemNormalBinding>inflateInternal(inflater, R.layout.dispatch_item_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<DispatchItemNormalBinding>inflateInternal(inflater, R.layout.dispatch_item_normal, null, false, component);
  }

  /**
   * The view must be the root of dispatch_item_normal.
   */
  public static DispatchItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (DispatchItemNormalBinding)bind(component, view, R.layout.dispatch_item_normal);
  }
}
