/*
 * Gives typed access to the nine views of the transport filter panel and one bindable click
 * listener, and creates or attaches the binding for that layout. Each static factory ends in
 * ViewDataBinding.inflateInternal or in the base bind with R.layout.include_screen_transport. The
 * forms without a component pass DataBindingUtil's default one. The view fields are final and set
 * once in the constructor, in the order the subclass takes them from its mapped view array. The
 * subclass also supplies setClickListener, the only method that writes mClickListener.
 */
package com.brivenix.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivenix.logistics.R;

/**
 * Binding for include_screen_transport, the filter panel of the transport-order list. Its root,
 * menuRight, is the end drawer of the including layout.
 */
public abstract class IncludeScreenTransportBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText etGoodsNo;

  @NonNull
  public final EditText etTransNo;

  @NonNull
  public final LinearLayout menuRight;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView transWay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Backing field for the clickListener variable. It is only written by the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Only a subclass can call this, and it receives views that mapBindings has already found, so no
   * field is looked up again later. _localFieldCount is the number of observed fields, and the
   * implementation passes 0 because the panel observes nothing.
   */
  protected IncludeScreenTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, EditText etGoodsNo, EditText etTransNo, LinearLayout menuRight, TextView resetButton, TextView transWay, TextView tvEndTime, TextView tvStartTime, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.etGoodsNo = etGoodsNo;
    this.etTransNo = etTransNo;
    this.menuRight = menuRight;
    this.resetButton = resetButton;
    this.transWay = transWay;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  /**
   * Sets the listener on the layout's clickable views, so a click reaches it with that view's
   * id. It is also reachable through setVariable with binding id 1.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the listener from the last setClickListener call, or null if it was never set or was
   * set to null.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static IncludeScreenTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeScreenTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout params for the inflated view, and attachToRoot decides
    // whether that view is also added to the parent, as with LayoutInflater.
    return ViewDataBinding.<IncludeScreenTransportBinding>inflateInternal(inflater, R.layout.include_screen_transport, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeScreenTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeScreenTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not turned into layout params until
    // the caller adds the view somewhere.
    return ViewDataBinding.<IncludeScreenTransportBinding>inflateInternal(inflater, R.layout.include_screen_transport, null, false, component);
  }

  /**
   * The view must be the root of include_screen_transport.
   */
  public static IncludeScreenTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeScreenTransportBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's bind with this layout id and casts the result to this type.
    return (IncludeScreenTransportBinding)bind(component, view, R.layout.include_screen_transport);
  }
}
