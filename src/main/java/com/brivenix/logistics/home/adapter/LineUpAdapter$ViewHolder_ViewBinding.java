/*
 * Connects the four text views and the row container of a queue-list holder to their layout ids,
 * and clears them again on unbind. Construction must come first, and unbind works only once.
 */
package com.brivenix.logistics.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class LineUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; afterwards null, which marks the bindings as cleared.
   */
  private LineUpAdapter.ViewHolder target;

  @UiThread
  public LineUpAdapter$ViewHolder_ViewBinding(LineUpAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class. The error message
    // names the field.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvAppoinTime = Utils.findRequiredViewAsType(source, R.id.tvAppoinTime, "field 'tvAppoinTime'", TextView.class);
    target.tvLineUpTime = Utils.findRequiredViewAsType(source, R.id.tvLineUpTime, "field 'tvLineUpTime'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineUpAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNo = null;
    target.tvOrderNo = null;
    target.tvAppoinTime = null;
    target.tvLineUpTime = null;
    target.llAll = null;
  }
}
