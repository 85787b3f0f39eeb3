/*
 * Concrete binding for the web screen. The constructor maps four view slots, passes the title
 * binding, progress bar and WebView to the parent, tags the root and calls invalidateAll to
 * schedule the first bind. Pending work lives in a bit mask guarded by the instance lock:
 * invalidateAll sets bit 0x2, a title change ORs in 0x1, and executeBindings clears the mask and
 * runs the title's own bindings. There are no variables to hold.
 */
package com.brivenix.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivenix.logistics.R;

public class ActivityWebhtmlWithtitleBindingImpl extends ActivityWebhtmlWithtitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, which holds the include; the title binding goes into
    // slot 1 and the two id'd views are at 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myProgressBar, 2);
    sViewsWithIds.put(R.id.webview, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1 marks every bit pending until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityWebhtmlWithtitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityWebhtmlWithtitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes one local field, the includeTitle binding, which onFieldChange sees as id 0.
    super(bindingComponent, root, 1
        , (IncludeTitleBinding) bindings[1]
        , (ProgressBar) bindings[2]
        , (WebView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The title tracks its own dirty state, so it is invalidated explicitly to rebind with this
    // screen.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending title bind counts as pending here even when this binding's own mask is clear.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id while storing nothing, since this binding has no variable
    // setters.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included title observes the same lifecycle.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTitle);
  }
}
