/*
 * Holds the root layout and nine TextViews of a goods-detail item for data binding, with no bound
 * variables. The public constructor lets mapBindings collect views into a ten-slot array, and the
 * private one passes them to the superclass, tags the root and marks the binding dirty.
 * setVariable, onFieldChange and executeBindings accept or clear state but never write to a view.
 * The single dirty flag is read and written under synchronized(this).
 */
package com.brivenix.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivenix.logistics.R;

public class TransportGoodsDetailItemBindingImpl extends TransportGoodsDetailItemBinding {

  /**
   * Null means the layout has no included sub-layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These slot numbers decide which cast in the private constructor reads which view, so changing
   * one means changing the matching bindings[n] index.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, which has no id entry; the id'd views are at 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parentTypeName, 1);
    sViewsWithIds.put(R.id.typeName, 2);
    sViewsWithIds.put(R.id.goodsMaterial, 3);
    sViewsWithIds.put(R.id.goodsSpec, 4);
    sViewsWithIds.put(R.id.goodsLength, 5);
    sViewsWithIds.put(R.id.goodsWeight, 6);
    sViewsWithIds.put(R.id.quantity, 7);
    sViewsWithIds.put(R.id.weight, 8);
    sViewsWithIds.put(R.id.goodsDesc, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1L sets every bit, so the binding counts as dirty even before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public TransportGoodsDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the slot count: the root at 0 plus the nine id'd views at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TransportGoodsDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's field order, not the slot order; for example
    // bindings[9] (goodsDesc) comes first. The 0 is the count of observed local fields, and
    // onFieldChange returning false agrees with it.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses; requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means an invalidateAll from another thread sets a fresh
    // flag rather than being wiped; nothing is written to views afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
