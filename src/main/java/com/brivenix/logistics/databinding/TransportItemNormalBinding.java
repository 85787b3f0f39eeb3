/*
 * Holds typed references to the views of the transport_item_normal layout and offers static
 * factories that produce a binding for it. The inflate overloads inflate the layout and bind it in
 * one step, while bind attaches to a view that was already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. The concrete subclass finds the views and passes them to the protected
 * constructor, which stores them in public final fields that callers read directly.
 */
package com.brivenix.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;

/**
 * Abstract so that the concrete subclass locates the views; callers only use the fields and static
 * factories declared here.
 */
public abstract class TransportItemNormalBinding extends ViewDataBinding {
  /**
   * The subclass passes the view found at slot 15 of its bindings array.
   */
  @NonNull
  public final LinearLayout linearAdjustableWeight;

  /**
   * Root view of the layout; the subclass takes it from slot 0 of the bindings array and clears
   * its tag.
   */
  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final LinearLayout linearProcurementWeight;

  @NonNull
  public final LinearLayout linearVisible;

  @NonNull
  public final TextView myRound;

  /**
   * A nested list inside each item; nothing in this binding sets its adapter or contents, so
   * callers must.
   */
  @NonNull
  public final RecyclerView rcvButton;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView tvAccumulatedSurplusQuantity;

  @NonNull
  public final TextView tvAdjustableWeight;

  @NonNull
  public final TextView tvAllprice;

  @NonNull
  public final TextView tvAllweight;

  @NonNull
  public final TextView tvArrivalplanNo;

  @NonNull
  public final TextView tvCreattime;

  @NonNull
  public final TextView tvCumulativeDeliveredWeight;

  @NonNull
  public final TextView tvCumulativeDispatchingWeight;

  @NonNull
  public final TextView tvCumulativeSchedulingSurplus;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvNameOfReceivingCompany;

  @NonNull
  public final TextView tvNameOfTheMaterial;

  @NonNull
  public final TextView tvPrivcetype;

  @NonNull
  public final TextView tvPutGoodsPlace;

  @NonNull
  public final TextView tvResidueweight;

  @NonNull
  public final TextView tvSendform;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTargetPlace;

  @NonNull
  public final TextView tvTransportprice;

  @NonNull
  public final TextView tvsupplycode;

  @NonNull
  public final TextView tvtransportcode;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected TransportItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAdjustableWeight, LinearLayout linearItem,
      LinearLayout linearProcurementWeight, LinearLayout linearVisible, TextView myRound,
      RecyclerView rcvButton, TextView state, TextView tvAccumulatedSurplusQuantity,
      TextView tvAdjustableWeight, TextView tvAllprice, TextView tvAllweight,
      TextView tvArrivalplanNo, TextView tvCreattime, TextView tvCumulativeDeliveredWeight,
      TextView tvCumulativeDispatchingWeight, TextView tvCumulativeSchedulingSurplus,
      TextView tvMaterial, TextView tvNameOfReceivingCompany, TextView tvNameOfTheMaterial,
      TextView tvPrivcetype, TextView tvPutGoodsPlace, TextView tvResidueweight,
      TextView tvSendform, TextView tvSpec, TextView tvSupplierName, TextView tvTargetPlace,
      TextView tvTransportprice, TextView tvsupplycode, TextView tvtransportcode) {
    // The base constructor runs first; the assignments below only store the references they are
    // given and do no lookup of their own.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAdjustableWeight = linearAdjustableWeight;
    this.linearItem = linearItem;
    this.linearProcurementWeight = linearProcurementWeight;
    this.linearVisible = linearVisible;
    this.myRound = myRound;
    this.rcvButton = rcvButton;
    this.state = state;
    this.tvAccumulatedSurplusQuantity = tvAccumulatedSurplusQuantity;
    this.tvAdjustableWeight = tvAdjustableWeight;
    this.tvAllprice = tvAllprice;
    this.tvAllweight = tvAllweight;
    this.tvArrivalplanNo = tvArrivalplanNo;
    this.tvCreattime = tvCreattime;
    this.tvCumulativeDeliveredWeight = tvCumulativeDeliveredWeight;
    this.tvCumulativeDispatchingWeight = tvCumulativeDispatchingWeight;
    this.tvCumulativeSchedulingSurplus = tvCumulativeSchedulingSurplus;
    this.tvMaterial = tvMaterial;
    this.tvNameOfReceivingCompany = tvNameOfReceivingCompany;
    this.tvNameOfTheMaterial = tvNameOfTheMaterial;
    this.tvPrivcetype = tvPrivcetype;
    this.tvPutGoodsPlace = tvPutGoodsPlace;
    this.tvResidueweight = tvResidueweight;
    this.tvSendform = tvSendform;
    this.tvSpec = tvSpec;
    this.tvSupplierName = tvSupplierName;
    this.tvTargetPlace = tvTargetPlace;
    this.tvTransportprice = tvTransportprice;
    this.tvsupplycode = tvsupplycode;
    this.tvtransportcode = tvtransportcode;
  }

  /**
   * The inflated root takes root's layout params, and when attachToRoot is true it is also added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static TransportItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransportItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and returns the binding typed to this class; component may be
    // null.
    return ViewDataBinding.<TransportItemNormalBinding>inflateInternal(inflater, R.layout.transport_item_normal, root, attachToRoot, component);
  }

  @NonNull
  public static TransportItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransportItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransportItemNormalBinding>inflateInternal(inflater, R.layout.transport_item_normal, null, false, component);
  }

  /**
   * Binds a view that was already inflated from transport_item_normal instead of inflating a new
   * one.
   */
  public static TransportItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from transport_item_normal, so that the
    // lookup yields a binding of this type.
    return (TransportItemNormalBinding)bind(component, view, R.layout.transport_item_normal);
  }
}
