/*
 * Gives typed access to the transport_tree_fragment layout's FrameLayout and holds a click
 * listener variable. Static inflate and bind overloads create a binding for that layout or attach
 * one to it, and the overloads without a component forward DataBindingUtil's default component.
 * The subclass supplies the FrameLayout and implements setClickListener, which fills the field
 * that getClickListener returns.
 */
package com.brivenix.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivenix.logistics.R;

public abstract class TransportTreeFragmentBinding extends ViewDataBinding {
  /**
   * The container view found by the three_center_layout id; nothing in this binding places content
   * in it.
   */
  @NonNull
  public final FrameLayout threeCenterLayout;

  /**
   * Stays null until setClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected TransportTreeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout threeCenterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.threeCenterLayout = threeCenterLayout;
  }

  /**
   * The subclass accepts null and only stores the value.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static TransportTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; in either case root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransportTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransportTreeFragmentBinding>inflateInternal(inflater, R.layout.transport_tree_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TransportTreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransportTreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransportTreeFragmentBinding>inflateInternal(inflater, R.layout.transport_tree_fragment, null, false, component);
  }

  /**
   * Use this overload for a view that was already inflated from transport_tree_fragment.
   */
  public static TransportTreeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportTreeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that is found belongs to this layout.
    return (TransportTreeFragmentBinding)bind(component, view, R.layout.transport_tree_fragment);
  }
}
