/*
 * Concrete binding for transport_tree_fragment. The public constructor has mapBindings fill a
 * two-slot array, with slot 0 holding the LinearLayout root and slot 1 the FrameLayout mapped from
 * three_center_layout. The private constructor hands slot 1 to the parent and keeps the root in a
 * private field. It observes no local fields and binds no expressions, so its rebind cycle only
 * sets and clears mDirtyFlags, and setVariable accepts only the clickListener id.
 */
package com.brivenix.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivenix.logistics.R;

public class TransportTreeFragmentBindingImpl extends TransportTreeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // This is the only view tracked by id; its slot 1 plus the root's slot 0 give the size of 2
    // passed to mapBindings.
    sViewsWithIds.put(R.id.three_center_layout, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits stay set until the constructor calls invalidateAll, which leaves only 0x2.
   */
  private long mDirtyFlags = -1L;

  public TransportTreeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TransportTreeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; no other bit is ever set here.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 1 is the binding id of clickListener
    if (1 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every id falls through to default.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the pending flags; no view is written afterward.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
