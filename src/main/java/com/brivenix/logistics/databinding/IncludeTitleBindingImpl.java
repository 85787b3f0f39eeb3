/*
 * Implements the title-bar binding. It maps the bar's hierarchy into four slots through a
 * three-entry id table, gives the three id'd views to the parent and keeps the root privately.
 * setClickListener puts the listener on the left area and the right button only, so the title text
 * gets no click handling from it. Dirty flags only mark that a rebind is pending, and
 * executeBindings clears them.
 */
package com.brivenix.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivenix.logistics.R;

public class IncludeTitleBindingImpl extends IncludeTitleBinding {

  /**
   * No nested include, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the bar's root, which has no id entry; the three id'd views are at 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.onclickLayoutLeft, 1);
    sViewsWithIds.put(R.id.actionbarText, 2);
    sViewsWithIds.put(R.id.onclickLayoutRight, 3);
  }
  /**
   * The parent has no public field for the root, so it is held here to clear its tag.
   */
  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public IncludeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and the three views of sViewsWithIds at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IncludeTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed first because the parent lists actionbarText before the two click targets.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (Button) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind as pending.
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
      // Any id other than 1 is not taken, and false is returned.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    // The clickable views take the listener at once, so the caller's switch on v.getId() sees
    // their own ids.
    this.onclickLayoutLeft.setOnClickListener(ClickListener);
    this.onclickLayoutRight.setOnClickListener(ClickListener);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
