/*
 * Exposes the driver's dispatch list screen as five final fields: the drawer root, the refreshable
 * list, and two child bindings for the title bar and the filter panel. The protected constructor
 * stores them and then registers both children as contained bindings, which routes their rebind
 * requests through this binding. The static inflate and bind methods pass R.layout.driver_fragment
 * to ViewDataBinding, which creates the concrete subclass.
 */
package com.brivenix.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.myview.MyDrawerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for driver_fragment, the driver's dispatch-order list: title bar, refreshable list and the filter panel
 * (includeScreen) in the end drawer.
 */
public abstract class DriverFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MyDrawerLayout drawerLayout;

  /**
   * This is the filter panel's own binding. Its input and button views are reached through its
   * fields, and its listener through its setter.
   */
  @NonNull
  public final IncludeScreenDispatchBinding includeScreen;

  @NonNull
  public final RecyclerView recyclerContain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeTitleBinding title;

  protected DriverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDrawerLayout drawerLayout, IncludeScreenDispatchBinding includeScreen, RecyclerView recyclerContain, SmartRefreshLayout refreshLayout, IncludeTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includeScreen = includeScreen;
    this.recyclerContain = recyclerContain;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // Both children are registered after all fields are set. Dropping either call would leave that
    // child scheduling rebinds on its own.
    setContainedBinding(this.title);
    setContainedBinding(this.includeScreen);
  }

  @NonNull
  public static DriverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DriverFragmentBinding>inflateInternal(inflater, R.layout.driver_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DriverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, leaving attachment to the
    // caller.
    return ViewDataBinding.<DriverFragmentBinding>inflateInternal(inflater, R.layout.driver_fragment, null, false, component);
  }

  /**
   * The view must be the root of driver_fragment.
   */
  public static DriverFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriverFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to ViewDataBinding's bind with this layout id and casts the result.
    return (DriverFragmentBinding)bind(component, view, R.layout.driver_fragment);
  }
}
