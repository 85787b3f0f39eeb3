/*
 * Typed handle on the views of activity_dispatch_normal. The static inflate and bind methods
 * create it through ViewDataBinding, and the constructor stores the list, the included title bar
 * and the two text views as final fields. The click listener lives in mClickListener but is set
 * through the abstract setClickListener, which a concrete subclass implements; getClickListener
 * only reads the field back. Inflate or bind first, then set the listener, since until then the
 * field holds nothing.
 */
package com.brivenix.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;

/**
 * Binding for activity_dispatch_normal: the title bar, the driver and car fields and the list of
 * goods lines to dispatch.
 */
public abstract class ActivityDispatchNormalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerContain;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final TextView tvcar;

  @NonNull
  public final TextView tvdriver;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityDispatchNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerContain, IncludeTitleBinding title, TextView tvcar, TextView tvdriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContain = recyclerContain;
    this.title = title;
    this.tvcar = tvcar;
    this.tvdriver = tvdriver;
    // Marks this binding as the container of the title bar's binding, so the title's pending
    // bindings run when this binding executes instead of on their own.
    setContainedBinding(this.title);
  }

  /**
   * Sets the listener on the layout's clickable views, so a click reaches it with that view's
   * id. It is also reachable through setVariable with binding id 1.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the listener last stored, or null if none has been set yet.
    return mClickListener;
  }

  @NonNull
  public static ActivityDispatchNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDispatchNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is used only for layout parameters, and the caller must add
    // the returned view itself.
    return ViewDataBinding.<ActivityDispatchNormalBinding>inflateInternal(inflater, R.layout.activity_dispatch_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDispatchNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDispatchNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityDispatchNormalBinding>inflateInternal(inflater, R.layout.activity_dispatch_normal, null, false, component);
  }

  /**
   * The view must be the root of activity_dispatch_normal.
   */
  public static ActivityDispatchNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatchNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_dispatch_normal; the layout id picks
    // the matching binding for that root.
    return (ActivityDispatchNormalBinding)bind(component, view, R.layout.activity_dispatch_normal);
  }
}
