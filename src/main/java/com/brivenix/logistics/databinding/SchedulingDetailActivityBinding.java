/*
 * Gives typed access to the scheduling-detail screen: the drawer root, the refresh layout and its
 * RecyclerView, and child bindings for the title bar and a dispatch filter panel of type
 * IncludeScreenDispatchBinding. The constructor stores the references and then registers both
 * children as contained bindings, so their rebind requests go through this one. All static
 * factories target R.layout.scheduling_detail_activity. The forms without a component use
 * DataBindingUtil's default one.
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
 * Binding for scheduling_detail_activity, the dispatch orders of the scheduling-detail screen: title bar, refreshable list and the filter panel
 * (includeScreen) in the end drawer.
 */
public abstract class SchedulingDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final IncludeScreenDispatchBinding includeScreen;

  @NonNull
  public final RecyclerView recyclerContain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeTitleBinding title;

  /**
   * The implementation passes 2 here, one observed slot for each child binding.
   */
  protected SchedulingDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDrawerLayout drawerLayout, IncludeScreenDispatchBinding includeScreen, RecyclerView recyclerContain, SmartRefreshLayout refreshLayout, IncludeTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includeScreen = includeScreen;
    this.recyclerContain = recyclerContain;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // Runs after the fields are assigned because it needs both child references. A child that is
    // not registered would rebind apart from this screen.
    setContainedBinding(this.title);
    setContainedBinding(this.includeScreen);
  }

  @NonNull
  public static SchedulingDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulingDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<SchedulingDetailActivityBinding>inflateInternal(inflater, R.layout.scheduling_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SchedulingDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulingDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root still has to be placed in a hierarchy, for example
    // as an activity's content view.
    return ViewDataBinding.<SchedulingDetailActivityBinding>inflateInternal(inflater, R.layout.scheduling_detail_activity, null, false, component);
  }

  /**
   * The view must be the root of scheduling_detail_activity.
   */
  public static SchedulingDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchedulingDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result of bind for this layout id.
    return (SchedulingDetailActivityBinding)bind(component, view, R.layout.scheduling_detail_activity);
  }
}
