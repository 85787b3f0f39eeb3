/*
 * Builds the filter-panel binding from eleven slots, the root menuRight at 0 and ten id'd views at
 * 1 to 10, and carries one variable, clickListener. Setting that variable, directly or through
 * setVariable with id 1, stores it and installs it at once on the five TextViews, so clicks reach
 * the listener before any binding pass. The dirty bit 0x2 marks a full invalidation, and
 * executeBindings only clears the flags.
 */
package com.brivenix.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivenix.logistics.R;

public class IncludeScreenDispatchBindingImpl extends IncludeScreenDispatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, menuRight. Its id is replaced by the include's id, so it has no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvStartTime, 1);
    sViewsWithIds.put(R.id.tvEndTime, 2);
    sViewsWithIds.put(R.id.tvStatus, 3);
    sViewsWithIds.put(R.id.etGoodsNo, 4);
    sViewsWithIds.put(R.id.etTransNo, 5);
    sViewsWithIds.put(R.id.etCarNo, 6);
    sViewsWithIds.put(R.id.etCarrier, 7);
    sViewsWithIds.put(R.id.etAddress, 8);
    sViewsWithIds.put(R.id.resetButton, 9);
    sViewsWithIds.put(R.id.confirmButton, 10);
  }
  private long mDirtyFlags = -1L;

  public IncludeScreenDispatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 covers the root plus the ten entries of sViewsWithIds. This layout has no includes, so
    // sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private IncludeScreenDispatchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is alphabetical by field; for example, etAddress is bindings[8] because
    // R.id.etAddress maps to 8.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (EditText) bindings[8]
        , (EditText) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // menuRight is the root. Its mapping tag is cleared before setRootTag stores this binding on
    // it.
    this.menuRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is set alone as the full-invalidation bit, replacing the initial -1L.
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
      // Unknown ids return false, so a caller can tell the variable was not applied.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Passing null stores null here and removes the handler from all five views below, though
    // setOnClickListener still leaves each view clickable.
    this.mClickListener = ClickListener;
    // The clickable views take the listener at once, so the caller's switch on v.getId() sees
    // their own ids.
    this.tvStartTime.setOnClickListener(ClickListener);
    this.tvEndTime.setOnClickListener(ClickListener);
    this.tvStatus.setOnClickListener(ClickListener);
    this.resetButton.setOnClickListener(ClickListener);
    this.confirmButton.setOnClickListener(ClickListener);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change marks this binding dirty.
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
