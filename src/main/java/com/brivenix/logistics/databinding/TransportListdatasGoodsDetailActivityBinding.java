/*
 * Exposes typed references to the transport_listdatas_goods_detail_activity layout's drawer, list,
 * refresh container and included title, and holds a click listener variable. Static inflate and
 * bind overloads create a binding for that layout or attach one to it, and the overloads without a
 * component forward DataBindingUtil's default component. The subclass passes the located views to
 * the constructor and implements setClickListener. getClickListener reads the field that this
 * setter fills.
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

public abstract class TransportListdatasGoodsDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView recyclerContain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding of the included title layout rather than a view, so it has its own fields
   * and its own rebind cycle.
   */
  @NonNull
  public final IncludeTitleBinding title;

  /**
   * Null until setClickListener stores a listener; it is marked bindable for the layout's
   * clickListener variable.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected TransportListdatasGoodsDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyDrawerLayout drawerLayout, RecyclerView recyclerContain,
      SmartRefreshLayout refreshLayout, IncludeTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.recyclerContain = recyclerContain;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // Registers title as nested inside this binding, so that its rebinds are tied to this
    // binding's rebinds.
    setContainedBinding(this.title);
  }

  /**
   * The subclass implements this by storing the value in mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static TransportListdatasGoodsDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; in either case root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransportListdatasGoodsDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TransportListdatasGoodsDetailActivityBinding>inflateInternal(inflater, R.layout.transport_listdatas_goods_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TransportListdatasGoodsDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransportListdatasGoodsDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<TransportListdatasGoodsDetailActivityBinding>inflateInternal(inflater, R.layout.transport_listdatas_goods_detail_activity, null, false, component);
  }

  public static TransportListdatasGoodsDetailActivityBinding bind(@NonNull View view) {
    // Use this overload for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportListdatasGoodsDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from transport_listdatas_goods_detail_activity.
    return (TransportListdatasGoodsDetailActivityBinding)bind(component, view, R.layout.transport_listdatas_goods_detail_activity);
  }
}
