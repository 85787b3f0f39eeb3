/*
 * Connects the carrier-name field of SelectCarrierAdapter.ViewHolder to its TextView when a row
 * view is created, and clears it on unbind.
 */
package com.brivenix.logistics.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class SelectCarrierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCarrierAdapter.ViewHolder target;

  @UiThread
  public SelectCarrierAdapter$ViewHolder_ViewBinding(SelectCarrierAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no tvCarrierName view or if that view is not a TextView.
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tvCarrierName, "field 'tvCarrierName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarrierAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarrierName = null;
  }
}
