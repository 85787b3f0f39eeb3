/*
 * Binds the item holder's text and image fields from the inflated cell view when the holder is
 * built, and clears both fields on unbind, which must be called at most once.
 */
package com.brivenix.logistics.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class MyHomeRecycleAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MyHomeRecycleAdapter.ItemViewHolder target;

  @UiThread
  public MyHomeRecycleAdapter$ItemViewHolder_ViewBinding(MyHomeRecycleAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw at once if the layout lacks the id or the view has another type, so
    // holder creation fails rather than leaving a field null.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeRecycleAdapter.ItemViewHolder target = this.target;
    // A second unbind call lands here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.ivItem = null;
  }
}
