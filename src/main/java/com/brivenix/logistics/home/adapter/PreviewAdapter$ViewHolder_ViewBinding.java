/*
 * Binds a preview row's two ImageViews and its TextView into the holder's fields by id.
 * Construction fails if any id is missing from the source view or has another type. unbind may run
 * once, since a second call finds the target already null and throws.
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

public class PreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreviewAdapter.ViewHolder target;

  @UiThread
  public PreviewAdapter$ViewHolder_ViewBinding(PreviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivStartPhoto = Utils.findRequiredViewAsType(source, R.id.ivStartPhoto, "field 'ivStartPhoto'", ImageView.class);
    target.ivEndPhoto = Utils.findRequiredViewAsType(source, R.id.ivEndPhoto, "field 'ivEndPhoto'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are, so any repeat unbind stops at the check above.
    this.target = null;

    target.ivStartPhoto = null;
    target.ivEndPhoto = null;
    target.tvTime = null;
  }
}
