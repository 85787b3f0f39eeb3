/*
 * Concrete binding for the dispatch screen. The constructor maps the inflated views into five
 * slots, hands the title include and three id'd views to the abstract parent, tags the root and
 * schedules a first bind. A bit mask guarded by the instance lock records pending work:
 * invalidateAll and title changes set bits, and executeBindings clears them and forwards the bind
 * to the included title binding. The click listener is the only variable, set directly or through
 * setVariable with id 1.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;

public class ActivityDispatchNormalBindingImpl extends ActivityDispatchNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, which holds the include; the title binding goes into
    // slot 1 and the id'd views are at 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvdriver, 2);
    sViewsWithIds.put(R.id.tvcar, 3);
    sViewsWithIds.put(R.id.recycler_contain, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the mask.
   */
  private long mDirtyFlags = -1L;

  public ActivityDispatchNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityDispatchNormalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 local field, the title include, which onFieldChange observes as local field 0. The
    // view arguments follow the parent's parameter order, not slot order, so tvcar comes from slot
    // 3 and tvdriver from slot 2.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[4]
        , (IncludeTitleBinding) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the mask rather than ORing into it, dropping any earlier bits.
      mDirtyFlags = 0x4L;
    }
    // The title keeps its own flags, so it must be invalidated separately for a full rebind to
    // reach it.
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the binding id of clickListener
    if (1 == variableId) {
      // Null clears the listener; an object that is not a View.OnClickListener throws
      // ClassCastException here.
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
    // The clickable views take the listener at once, so the caller's switch on v.getId() sees
    // their own ids.
    this.tvdriver.setOnClickListener(ClickListener);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeTitleBinding Title, int fieldId) {
    // 0 is the id for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change that arrives while bindings run sets
      // bits again instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
}
