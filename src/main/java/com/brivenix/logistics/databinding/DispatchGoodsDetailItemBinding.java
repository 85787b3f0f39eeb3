/*
 * Holds typed references to the nine TextViews of one goods line and offers the static ways to
 * obtain them. The inflate overloads create the view tree from dispatch_goods_detail_item, and the
 * bind overloads wrap a view that already exists. Both routes end in ViewDataBinding, which builds
 * the concrete subclass and fills these fields through the protected constructor. Every field is
 * final and set once there, so callers read the views directly instead of searching the tree.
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

import com.brivenix.logistics.R;

/**
 * Binding for dispatch_goods_detail_item, one goods line of a dispatch order. The layout declares
 * no variables.
 */
public abstract class DispatchGoodsDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final TextView goodsLength;

  @NonNull
  public final TextView goodsMaterial;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final TextView goodsWeight;

  @NonNull
  public final TextView parentTypeName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView weight;

  /**
   * The views arrive in alphabetical order of field name. The subclass picks each one out of its
   * slot array, so this order and the subclass's cast order must agree.
   */
  protected DispatchGoodsDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsDesc, TextView goodsLength, TextView goodsMaterial, TextView goodsSpec, TextView goodsWeight, TextView parentTypeName, TextView quantity, TextView typeName, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsDesc = goodsDesc;
    this.goodsLength = goodsLength;
    this.goodsMaterial = goodsMaterial;
    this.goodsSpec = goodsSpec;
    this.goodsWeight = goodsWeight;
    this.parentTypeName = parentTypeName;
    this.quantity = quantity;
    this.typeName = typeName;
    this.weight = weight;
  }

  @NonNull
  public static DispatchGoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has installed one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchGoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DispatchGoodsDetailItemBinding>inflateInternal(inflater, R.layout.dispatch_goods_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchGoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchGoodsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root unattached, so layout parameters that need
    // a parent are not resolved here.
    return ViewDataBinding.<DispatchGoodsDetailItemBinding>inflateInternal(inflater, R.layout.dispatch_goods_detail_item, null, false, component);
  }

  /**
   * The view must be the root of dispatch_goods_detail_item.
   */
  public static DispatchGoodsDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchGoodsDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's protected bind for this layout id to this type.
    return (DispatchGoodsDetailItemBinding)bind(component, view, R.layout.dispatch_goods_detail_item);
  }
}
