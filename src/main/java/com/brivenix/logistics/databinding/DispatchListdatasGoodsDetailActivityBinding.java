/*
 * Describes the goods-detail screen: a MyDrawerLayout root, a SmartRefreshLayout around the
 * recyclerContain list, and an included title bar whose own binding is exposed as title.
 * Construction stores the four references and registers title as a contained binding, so the
 * child's rebind requests go through this one. The clickListener variable is the only bindable
 * state. It lives in mClickListener, is written through the abstract setter or setVariable, and is
 * read back by getClickListener.
 */
package com.brivenix.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.myview.MyDrawerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for dispatch_listdatas_goods_detail_activity. title is the child binding of an included
 * layout.
 */
public abstract class DispatchListdatasGoodsDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView recyclerContain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is a full binding for include_title rather than a single view, so the title bar's widgets
   * are read through its fields.
   */
  @NonNull
  public final IncludeTitleBinding title;

  /**
   * Backing field for the clickListener variable. It is only written by the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters come in alphabetical order; the subclass casts slot 2 of its array to
   * IncludeTitleBinding for title.
   */
  protected DispatchListdatasGoodsDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDrawerLayout drawerLayout, RecyclerView recyclerContain, SmartRefreshLayout refreshLayout, IncludeTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.recyclerContain = recyclerContain;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // This must run after title is assigned, because it links that child to this binding. Without
    // it, the title's rebind requests would not pass through this binding.
    setContainedBinding(this.title);
  }

  /**
   * Stores the listener for the layout's expressions. It is also reachable through setVariable
   * with binding id 1.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener is set; after a set it returns exactly that object.
    return mClickListener;
  }

  @NonNull
  public static DispatchListdatasGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchListdatasGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding also creates the include_title child binding while mapping the tree, before
    // the title field is assigned.
    return ViewDataBinding.<DispatchListdatasGoodsDetailActivityBinding>inflateInternal(inflater, R.layout.dispatch_listdatas_goods_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchListdatasGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchListdatasGoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back detached, and parent-dependent layout parameters are not
    // resolved.
    return ViewDataBinding.<DispatchListdatasGoodsDetailActivityBinding>inflateInternal(inflater, R.layout.dispatch_listdatas_goods_detail_activity, null, false, component);
  }

  /**
   * The view must be the root of dispatch_listdatas_goods_detail_activity.
   */
  public static DispatchListdatasGoodsDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchListdatasGoodsDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DispatchListdatasGoodsDetailActivityBinding)bind(component, view, R.layout.dispatch_listdatas_goods_detail_activity);
  }
}
