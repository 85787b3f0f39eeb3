/*
 * Connects the number and car-number text views of a queue-detail holder to their layout ids, and
 * clears them on unbind. unbind can run only once, and only after construction.
 */
package com.brivenix.logistics.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class LineUpDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LineUpDetailAdapter.ViewHolder target;

  @UiThread
  public LineUpDetailAdapter$ViewHolder_ViewBinding(LineUpDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tvCarNo or tvNo is absent from the row layout or is not a TextView.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineUpDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNo = null;
    target.tvNo = null;
  }
}
