/*
 * Binds the thirteen views of a sales call-number row to the fields of
 * SaleCallNumRecyclerAdapter.NoamalViewHolder, and releases them when unbound. The constructor
 * looks up each view by its id in the row view and stores it in the matching holder field.
 * unbind() is the only way back: it drops the holder and sets every one of those fields to null.
 */
package com.brivenix.logistics.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class SaleCallNumRecyclerAdapter$NoamalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind() sets it to null, which marks the binding as spent.
   */
  private SaleCallNumRecyclerAdapter.NoamalViewHolder target;

  @UiThread
  public SaleCallNumRecyclerAdapter$NoamalViewHolder_ViewBinding(
      SaleCallNumRecyclerAdapter.NoamalViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class. The quoted name is used only in that error message.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.goodsMaterial = Utils.findRequiredViewAsType(source, R.id.goodsMaterial, "field 'goodsMaterial'", TextView.class);
    target.goodsSpec = Utils.findRequiredViewAsType(source, R.id.goodsSpec, "field 'goodsSpec'", TextView.class);
    target.goodsLength = Utils.findRequiredViewAsType(source, R.id.goodsLength, "field 'goodsLength'", TextView.class);
    target.originPlace = Utils.findRequiredViewAsType(source, R.id.originPlace, "field 'originPlace'", TextView.class);
    target.queueNum = Utils.findRequiredViewAsType(source, R.id.queueNum, "field 'queueNum'", TextView.class);
    target.callNum = Utils.findRequiredViewAsType(source, R.id.callNum, "field 'callNum'", TextView.class);
    target.factoryNum = Utils.findRequiredViewAsType(source, R.id.factoryNum, "field 'factoryNum'", TextView.class);
    target.isTopName = Utils.findRequiredViewAsType(source, R.id.isTopName, "field 'isTopName'", TextView.class);
    target.measureTypeName = Utils.findRequiredViewAsType(source, R.id.measureTypeName, "field 'measureTypeName'", TextView.class);
    // The two buttons are bound as plain fields with no click listener; row actions are handled
    // through the nested button list bound below.
    target.btDetail = Utils.findRequiredViewAsType(source, R.id.btDetail, "field 'btDetail'", Button.class);
    target.btCallNum = Utils.findRequiredViewAsType(source, R.id.btCallNum, "field 'btCallNum'", Button.class);
    target.recycleBtn = Utils.findRequiredViewAsType(source, R.id.recycleBtn, "field 'recycleBtn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so the fields can still be cleared after this.target
    // is set to null.
    SaleCallNumRecyclerAdapter.NoamalViewHolder target = this.target;
    // unbind() may run only once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.goodsName = null;
    target.goodsMaterial = null;
    target.goodsSpec = null;
    target.goodsLength = null;
    target.originPlace = null;
    target.queueNum = null;
    target.callNum = null;
    target.factoryNum = null;
    target.isTopName = null;
    target.measureTypeName = null;
    target.btDetail = null;
    target.btCallNum = null;
    target.recycleBtn = null;
  }
}
