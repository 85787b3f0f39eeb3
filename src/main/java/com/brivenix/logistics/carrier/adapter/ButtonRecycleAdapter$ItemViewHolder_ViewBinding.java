/*
 * Finds the tvSingeBgBtn TextView in a row view and stores it on the given ItemViewHolder. unbind
 * clears that reference again.
 */
package com.brivenix.logistics.carrier.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class ButtonRecycleAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ButtonRecycleAdapter.ItemViewHolder target;

  @UiThread
  public ButtonRecycleAdapter$ItemViewHolder_ViewBinding(ButtonRecycleAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
    // names the field in the message.
    target.tvSingeBgBtn = Utils.findRequiredViewAsType(source, R.id.tvSingeBgBtn, "field 'tvSingeBgBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonRecycleAdapter.ItemViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSingeBgBtn = null;
  }
}
