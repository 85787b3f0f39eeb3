/*
 * Gives typed access to the platform list screen: the drawer root, the refresh layout with its
 * RecyclerView, and the child bindings of the title bar and the transport filter panel. The
 * constructor stores the five references and then registers both child bindings as contained, so
 * their rebind requests are routed through this binding. The static inflate and bind forms all
 * target R.layout.platform_fragment and differ only in parent, attachment and component.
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
 * Binding for platform_fragment, the platform's transport-order list: title bar, refreshable list and the filter panel
 * (includeScreen) in the end drawer.
 */
public abstract class PlatformFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final IncludeScreenTransportBinding includeScreen;

  @NonNull
  public final RecyclerView recyclerContain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeTitleBinding title;

  /**
   * The implementation passes 2 as _localFieldCount, one observed slot for each child binding.
   */
  protected PlatformFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDrawerLayout drawerLayout, IncludeScreenTransportBinding includeScreen, RecyclerView recyclerContain, SmartRefreshLayout refreshLayout, IncludeTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includeScreen = includeScreen;
    this.recyclerContain = recyclerContain;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // This runs after the fields are assigned because it needs both child references. Without it,
    // a child would schedule its own rebinds apart from this binding.
    setContainedBinding(this.title);
    setContainedBinding(this.includeScreen);
  }

  @NonNull
  public static PlatformFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlatformFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate forms end here, and the layout id is fixed.
    return ViewDataBinding.<PlatformFragmentBinding>inflateInternal(inflater, R.layout.platform_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlatformFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlatformFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<PlatformFragmentBinding>inflateInternal(inflater, R.layout.platform_fragment, null, false, component);
  }

  /**
   * The view must be the root of platform_fragment.
   */
  public static PlatformFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlatformFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result of bind for this layout id.
    return (PlatformFragmentBinding)bind(component, view, R.layout.platform_fragment);
  }
}
