/*
 * Concrete binding for transport_item_normal that finds each view once and hands it to the parent
 * constructor. The public constructor calls mapBindings to walk the view tree into a 29-slot
 * array, using sViewsWithIds to place each view that has an id at its index and using slot 0 for
 * the root. The private constructor then casts each slot to its field type. The layout declares no
 * variables or observable fields, so the rebind cycle only sets and clears mDirtyFlags and never
 * writes to a view.
 */
package com.brivenix.logistics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;

public class TransportItemNormalBindingImpl extends TransportItemNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root and has no entry, so
    // the indexes run from 1 to 28, one below the 29 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvtransportcode, 1);
    sViewsWithIds.put(R.id.myRound, 2);
    sViewsWithIds.put(R.id.state, 3);
    sViewsWithIds.put(R.id.tvsupplycode, 4);
    sViewsWithIds.put(R.id.linear_visible, 5);
    sViewsWithIds.put(R.id.tvArrivalplanNo, 6);
    sViewsWithIds.put(R.id.tvNameOfReceivingCompany, 7);
    sViewsWithIds.put(R.id.tvSupplierName, 8);
    sViewsWithIds.put(R.id.tvNameOfTheMaterial, 9);
    sViewsWithIds.put(R.id.tvMaterial, 10);
    sViewsWithIds.put(R.id.tvSpec, 11);
    sViewsWithIds.put(R.id.tv_targetPlace, 12);
    sViewsWithIds.put(R.id.tv_putGoodsPlace, 13);
    sViewsWithIds.put(R.id.tv_allweight, 14);
    sViewsWithIds.put(R.id.linear_adjustable_weight, 15);
    sViewsWithIds.put(R.id.tvAdjustableWeight, 16);
    sViewsWithIds.put(R.id.linear_procurement_weight, 17);
    sViewsWithIds.put(R.id.tvCumulativeDispatchingWeight, 18);
    sViewsWithIds.put(R.id.tvCumulativeSchedulingSurplus, 19);
    sViewsWithIds.put(R.id.tvCumulativeDeliveredWeight, 20);
    sViewsWithIds.put(R.id.tvAccumulatedSurplusQuantity, 21);
    sViewsWithIds.put(R.id.tv_residueweight, 22);
    sViewsWithIds.put(R.id.tv_sendform, 23);
    sViewsWithIds.put(R.id.tv_privcetype, 24);
    sViewsWithIds.put(R.id.tv_transportprice, 25);
    sViewsWithIds.put(R.id.tv_allprice, 26);
    sViewsWithIds.put(R.id.tv_creattime, 27);
    sViewsWithIds.put(R.id.rcvButton, 28);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll call replaces this with 1, so a
   * first rebind is still pending.
   */
  private long mDirtyFlags = -1L;

  public TransportItemNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private TransportItemNormalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 15 becomes
    // linearAdjustableWeight and slot 1 becomes tvtransportcode. Swapping two TextView slots would
    // still compile but would point the fields at the wrong views. The 0 means there are no
    // observable local fields.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[28]
        , (TextView) bindings[3]
        , (TextView) bindings[21]
        , (TextView) bindings[16]
        , (TextView) bindings[26]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[27]
        , (TextView) bindings[20]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[24]
        , (TextView) bindings[13]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[25]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // The root's tag is cleared, and setRootTag then records this binding on the root view.
    this.linearItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial 1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false in every case, because no local fields are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock, so a later invalidation starts a new rebind; no
    // view is updated afterward.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
