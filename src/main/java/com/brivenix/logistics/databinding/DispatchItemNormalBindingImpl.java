/*
 * Builds the dispatch-row binding by mapping the inflated tree into twelve slots, the root
 * LinearLayout plus eleven id'd views, and casting each slot into the matching field of the parent
 * class. The layout has no variables, so a single dirty bit drives the cycle. invalidateAll sets
 * the bit and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;

public class DispatchItemNormalBindingImpl extends DispatchItemNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, which has no id entry; the id'd views are at 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvtransportcode, 1);
    sViewsWithIds.put(R.id.state, 2);
    sViewsWithIds.put(R.id.dispatchOrderCode, 3);
    sViewsWithIds.put(R.id.carNo, 4);
    sViewsWithIds.put(R.id.userName, 5);
    sViewsWithIds.put(R.id.corpName, 6);
    sViewsWithIds.put(R.id.tv_allweight, 7);
    sViewsWithIds.put(R.id.tv_residueweight, 8);
    sViewsWithIds.put(R.id.timeOne, 9);
    sViewsWithIds.put(R.id.timeTwo, 10);
    sViewsWithIds.put(R.id.rcvButton, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DispatchItemNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the slot count: index 0 for the root and 1 to 11 from sViewsWithIds. A view added to
    // the layout would need both a new entry there and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DispatchItemNormalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 11 is cast to RecyclerView for rcvButton. The others are TextViews, passed in the
    // parent's alphabetical order.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the marker used during mapping. setRootTag then stores this
    // binding on the root so it can be retrieved from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variable ids, yet every id is reported as set.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
