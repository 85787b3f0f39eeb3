/*
 * Wires the goods-detail screen by mapping five slots, two of which come from sIncludes; the
 * included title's slot holds its child binding rather than a view. Bit 0x1 marks a change
 * reported by the title binding, and 0x4 marks a full invalidation. Invalidation, the pending
 * check, the lifecycle owner and the binding pass are each forwarded to title, so parent and child
 * move through the same cycle.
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

public class DispatchListdatasGoodsDetailActivityBindingImpl extends DispatchListdatasGoodsDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 5 slots: the drawer root at 0, the LinearLayout holding the include at 1, the
    // title binding at 2, and the two id'd views at 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recycler_contain, 4);
  }
  @NonNull
  private final LinearLayout mboundView1;
  private long mDirtyFlags = -1L;

  public DispatchListdatasGoodsDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DispatchListdatasGoodsDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields: the title binding at local id 0, which is why
    // onFieldChange handles case 0.
    super(bindingComponent, root, 1
        , (MyDrawerLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        , (IncludeTitleBinding) bindings[2]
        );
    // drawerLayout is the root, slot 0. Its mapping tag is cleared like that of the LinearLayout
    // at slot 1.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-invalidation bit 0x4 is set alone, replacing the initial -1L; title is
      // invalidated separately on the next line.
      mDirtyFlags = 0x4L;
    }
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
    // A pending title binding counts as pending here too, so a flush from the parent also covers
    // the child.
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
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    // Stores the listener without setting a dirty bit or requesting a rebind.
    this.mClickListener = ClickListener;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included layout observe LiveData with the same lifecycle as
    // this screen.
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
          // Only the all-fields id sets bit 0x1. A change to a single field returns false and
          // leaves the flags as they were.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This class has no expressions of its own, so flushing the title's pending bindings is the
    // only work done here.
    executeBindingsOn(title);
  }
}
