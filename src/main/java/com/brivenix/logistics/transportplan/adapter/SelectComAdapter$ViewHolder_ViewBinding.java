/*
 * Looks up the carrier row's container, check box and name text by id and stores them in the given
 * ViewHolder, then sets them back to null on unbind. The constructor must run before unbind, and
 * each binding can be unbound only once.
 */
package com.brivenix.logistics.transportplan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Fills the ViewHolder's fields from the carrier row and clears them again.
 */
public class SelectComAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectComAdapter.ViewHolder target;

  @UiThread
  public SelectComAdapter$ViewHolder_ViewBinding(SelectComAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when source has no view with
    // this id or the view has another type.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvCorpName = Utils.findRequiredViewAsType(source, R.id.tvCorpName, "field 'tvCorpName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectComAdapter.ViewHolder target = this.target;
    // A second unbind ends here with an exception instead of clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.cb = null;
    target.tvCorpName = null;
  }
}
