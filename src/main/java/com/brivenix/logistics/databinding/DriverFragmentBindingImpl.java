/*
 * Builds the driver list binding from six slots, two of which hold child bindings created from the
 * include tags: the filter panel inside the drawer root and the title inside the content
 * LinearLayout. Dirty bits split as 0x1 for a title change, 0x2 for a filter-panel change and 0x4
 * for a full invalidation. Invalidation, the pending check, the lifecycle owner and
 * executeBindings are each forwarded to both children in the same order, title first and then the
 * panel.
 */
package com.brivenix.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.myview.MyDrawerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DriverFragmentBindingImpl extends DriverFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 6 slots: the drawer root at 0, the content LinearLayout at 1 holding the title
    // include (binding at 2), the filter panel included in the root (binding at 3), and the
    // two id'd views at 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Parent slot 0 is the drawer root, so the filter panel is a direct child of it, and its
    // binding lands in slot 3.
    sIncludes.setIncludes(0, 
            new String[] {"include_screen_dispatch"},
            new int[] {3},
            new int[] {R.layout.include_screen_dispatch});
    // The title include sits inside the LinearLayout at slot 1, and its binding fills slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.recycler_contain, 5);
  }
  @NonNull
  private final LinearLayout mboundView1;
  private long mDirtyFlags = -1L;

  public DriverFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DriverFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 means two observed local fields: title at local id 0 and includeScreen at local id 1,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (MyDrawerLayout) bindings[0]
        , (IncludeScreenDispatchBinding) bindings[3]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[4]
        , (IncludeTitleBinding) bindings[2]
        );
    // The root drawer and the LinearLayout at slot 1 both lose their mapping tags before
    // setRootTag stores this binding on the root.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-invalidation bit 0x4 is set here; the children are invalidated through their
      // own calls below.
      mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    includeScreen.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent reports pending work if either child does, checking the title first.
    if (title.hasPendingBindings()) {
      return true;
    }
    if (includeScreen.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout declares no variables here, and any id is still reported as set.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
    // Both included layouts receive the same owner, so their observers follow this fragment's
    // lifecycle.
    includeScreen.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((IncludeTitleBinding) object, fieldId);
      case 1 :
        // The cast relies on local id 1 being used only for the filter panel binding.
        return onChangeIncludeScreen((IncludeScreenDispatchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeTitleBinding Title, int fieldId) {
    // 0 is the id for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
          // A full change in the title sets 0x1; single-field changes return false.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeScreen(IncludeScreenDispatchBinding IncludeScreen, int fieldId) {
    // 0 is the id for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
          // A full change in the panel sets 0x2, which keeps it apart from the title's 0x1;
          // single-field changes return false.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
    // Children flush in order, the title first and then the filter panel.
    executeBindingsOn(includeScreen);
  }
}
