/*
 * Binds the views of the transport-plan publish screen into fields of a TransPlanPublishActivity
 * and wires its click handlers through Butter Knife, then undoes both in unbind. The constructor
 * looks up every field by resource id under a root view. Six of those views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and each is kept in a view7f…
 * field. That lets unbind detach the listeners after the activity's own fields have been nulled.
 * The constructor must run first, and unbind may run only once per instance.
 */
package com.brivenix.logistics.transportplan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TransPlanPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind recognises that the
   * bindings were already cleared.
   */
  private TransPlanPublishActivity target;

  /**
   * Holds the onclickLayoutLeft view so unbind can remove its listener without reading the
   * activity field it nulls first.
   */
  private View view7f09027d;

  /**
   * This and the following view fields follow the same pattern for tvItemSplit, tvValidTime,
   * tvTaskType, btnPublish and btnCom, in that order.
   */
  private View view7f0903ac;

  private View view7f090421;

  private View view7f09040d;

  private View view7f090090;

  private View view7f090088;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * activity's layout must already be attached there, or the required lookups below fail.
   */
  @UiThread
  public TransPlanPublishActivity_ViewBinding(TransPlanPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransPlanPublishActivity_ViewBinding(final TransPlanPublishActivity target, View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // Clickable views are found as a plain View and then cast. The same reference then serves the
    // typed field, the stored view field and the listener.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    view7f09027d = view;
    // All six listeners call the same onViewClicked, so that method has to tell the views apart by
    // the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // onclickLayoutRight is bound as a field only and gets no listener here, unlike
    // onclickLayoutLeft.
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.tvTransplanNo = Utils.findRequiredViewAsType(source, R.id.tvTransplanNo, "field 'tvTransplanNo'", TextView.class);
    target.tvTargetPlace = Utils.findRequiredViewAsType(source, R.id.tvTargetPlace, "field 'tvTargetPlace'", TextView.class);
    target.tvTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tvTotalQuantity, "field 'tvTotalQuantity'", TextView.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tvTotalWeight, "field 'tvTotalWeight'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvGoodsOrderType = Utils.findRequiredViewAsType(source, R.id.tvGoodsOrderType, "field 'tvGoodsOrderType'", TextView.class);
    target.tvItemPriceType = Utils.findRequiredViewAsType(source, R.id.tvItemPriceType, "field 'tvItemPriceType'", TextView.class);
    target.etItemPrice = Utils.findRequiredViewAsType(source, R.id.etItemPrice, "field 'etItemPrice'", EditText.class);
    target.tvItemTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvItemTotalPrice, "field 'tvItemTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvItemSplit, "field 'tvItemSplit' and method 'onViewClicked'");
    target.tvItemSplit = Utils.castView(view, R.id.tvItemSplit, "field 'tvItemSplit'", TextView.class);
    view7f0903ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etLinkmanMobile = Utils.findRequiredViewAsType(source, R.id.etLinkmanMobile, "field 'etLinkmanMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvValidTime, "field 'tvValidTime' and method 'onViewClicked'");
    target.tvValidTime = Utils.castView(view, R.id.tvValidTime, "field 'tvValidTime'", TextView.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTaskType, "field 'tvTaskType' and method 'onViewClicked'");
    target.tvTaskType = Utils.castView(view, R.id.tvTaskType, "field 'tvTaskType'", TextView.class);
    view7f09040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.etCarNum, "field 'etCarNum'", EditText.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.llProduct, "field 'llProduct'", LinearLayout.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    target.llCompanyLayout = Utils.findRequiredViewAsType(source, R.id.llCompanyLayout, "field 'llCompanyLayout'", LinearLayout.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.llCar, "field 'llCar'", LinearLayout.class);
    target.llGrabbingOrders = Utils.findRequiredViewAsType(source, R.id.llGrabbingOrders, "field 'llGrabbingOrders'", LinearLayout.class);
    // btnPublish and btnCom below are wired the same way as the earlier clickable views.
    view = Utils.findRequiredView(source, R.id.btnPublish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btnPublish, "field 'btnPublish'", Button.class);
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCom, "field 'btnCom' and method 'onViewClicked'");
    target.btnCom = Utils.castView(view, R.id.btnCom, "field 'btnCom'", Button.class);
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears every field this binding set and detaches the six listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransPlanPublishActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field work, so an instance counts as unbound from this
    // point on.
    this.target = null;

    // Nulling the fields drops the activity's references to the views bound above.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.tvTransplanNo = null;
    target.tvTargetPlace = null;
    target.tvTotalQuantity = null;
    target.tvTotalWeight = null;
    target.tvRemark = null;
    target.tvGoodsOrderType = null;
    target.tvItemPriceType = null;
    target.etItemPrice = null;
    target.tvItemTotalPrice = null;
    target.tvItemSplit = null;
    target.etLinkmanMobile = null;
    target.tvValidTime = null;
    target.tvTaskType = null;
    target.etCarNum = null;
    target.llProduct = null;
    target.etNotes = null;
    target.llCompanyLayout = null;
    target.llCar = null;
    target.llGrabbingOrders = null;
    target.btnPublish = null;
    target.btnCom = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable. These calls assume the constructor stored all six views,
    // which holds whenever it completed.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f09040d.setOnClickListener(null);
    view7f09040d = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
