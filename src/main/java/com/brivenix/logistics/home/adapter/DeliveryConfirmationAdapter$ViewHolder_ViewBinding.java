/*
 * Connects the eight views of a delivery-confirmation row holder to their layout ids, and later
 * clears them. The constructor looks up each id in the row view and stores the result in the
 * holder's matching field. unbind sets those same fields back to null. The constructor must run
 * before unbind, and unbind succeeds only once.
 */
package com.brivenix.logistics.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class DeliveryConfirmationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is set to null by unbind, and that null is how a later
   * call detects that the bindings are already cleared.
   */
  private DeliveryConfirmationAdapter.ViewHolder target;

  @UiThread
  public DeliveryConfirmationAdapter$ViewHolder_ViewBinding(
      DeliveryConfirmationAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated row or the view is not
    // of the given class. The row layout must therefore contain every one of these eight views
    // with the listed types.
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tvBillNo, "field 'tvBillNo'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsMaterial = Utils.findRequiredViewAsType(source, R.id.tvGoodsMaterial, "field 'tvGoodsMaterial'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.statusName, "field 'statusName'", TextView.class);
    target.recycleBtn = Utils.findRequiredViewAsType(source, R.id.recycleBtn, "field 'recycleBtn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryConfirmationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNo = null;
    target.tvName = null;
    target.tvBillNo = null;
    target.tvGoodsName = null;
    target.tvGoodsSpec = null;
    target.tvGoodsMaterial = null;
    target.statusName = null;
    target.recycleBtn = null;
  }
}
