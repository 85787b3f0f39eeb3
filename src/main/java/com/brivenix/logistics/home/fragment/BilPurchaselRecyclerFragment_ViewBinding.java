/*
 * Binds the filter views of BilPurchaselRecyclerFragment's layout to its fields and sends clicks
 * on the clickable ones to the fragment's single onViewClicked handler. It adds these bindings on
 * top of those the base recycler binding sets up. The constructor calls the base constructor
 * first, then looks up each view by id and fails at once if a required view is missing or has the
 * wrong type. Views that take clicks are also kept in private fields so unbind can detach their
 * listeners later. unbind may run only once: it clears the target's fields and listeners, then
 * hands off to the base class.
 */
package com.brivenix.logistics.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseRecyclerViewFragment_ViewBinding;

public class BilPurchaselRecyclerFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; once it is null the binding counts as cleared.
   */
  private BilPurchaselRecyclerFragment target;

  /**
   * Each of these keeps the raw View of a clickable field, so unbind can remove its listener after
   * the fragment's typed field has already been set to null.
   */
  private View tvCreateTimeStrView;
  private View tvCreateTimeEndView;
  private View tvTakeTimeStrView;
  private View tvTakeTimeEndView;
  private View tvContractTypeView;
  private View tvBillStatusView;
  private View tvBillTypeView;
  private View tvDeliveryTypeView;
  private View resetButtonView;
  private View confirmButtonView;

  @UiThread
  public BilPurchaselRecyclerFragment_ViewBinding(final BilPurchaselRecyclerFragment target,
      View source) {
    // The base constructor runs first and binds what the base fragment declares; only then does
    // this class bind its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not in
    // source. A layout without tvCreateTimeStr therefore fails at bind time, not later with a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.tvCreateTimeStr, "field 'tvCreateTimeStr' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws, naming the field, if it is
    // not.
    target.tvCreateTimeStr = Utils.castView(view, R.id.tvCreateTimeStr, "field 'tvCreateTimeStr'", TextView.class);
    tvCreateTimeStrView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap reaches onViewClicked once. The clicked view is passed through so
    // the one handler can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateTimeEnd, "field 'tvCreateTimeEnd' and method 'onViewClicked'");
    target.tvCreateTimeEnd = Utils.castView(view, R.id.tvCreateTimeEnd, "field 'tvCreateTimeEnd'", TextView.class);
    tvCreateTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTakeTimeStr, "field 'tvTakeTimeStr' and method 'onViewClicked'");
    target.tvTakeTimeStr = Utils.castView(view, R.id.tvTakeTimeStr, "field 'tvTakeTimeStr'", TextView.class);
    tvTakeTimeStrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTakeTimeEnd, "field 'tvTakeTimeEnd' and method 'onViewClicked'");
    target.tvTakeTimeEnd = Utils.castView(view, R.id.tvTakeTimeEnd, "field 'tvTakeTimeEnd'", TextView.class);
    tvTakeTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // EditText fields take no clicks, so each is found and cast in one call and is not kept for
    // unbind.
    target.etContractNum = Utils.findRequiredViewAsType(source, R.id.etContractNum, "field 'etContractNum'", EditText.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.etProductName, "field 'etProductName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvContractType, "field 'tvContractType' and method 'onViewClicked'");
    target.tvContractType = Utils.castView(view, R.id.tvContractType, "field 'tvContractType'", TextView.class);
    tvContractTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSupplyer = Utils.findRequiredViewAsType(source, R.id.etSupplyer, "field 'etSupplyer'", EditText.class);
    target.etPurcharser = Utils.findRequiredViewAsType(source, R.id.etPurcharser, "field 'etPurcharser'", EditText.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBillStatus, "field 'tvBillStatus' and method 'onViewClicked'");
    target.tvBillStatus = Utils.castView(view, R.id.tvBillStatus, "field 'tvBillStatus'", TextView.class);
    tvBillStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBillType, "field 'tvBillType' and method 'onViewClicked'");
    target.tvBillType = Utils.castView(view, R.id.tvBillType, "field 'tvBillType'", TextView.class);
    tvBillTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeliveryType, "field 'tvDeliveryType' and method 'onViewClicked'");
    target.tvDeliveryType = Utils.castView(view, R.id.tvDeliveryType, "field 'tvDeliveryType'", TextView.class);
    tvDeliveryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etTakeGoodsNum = Utils.findRequiredViewAsType(source, R.id.etTakeGoodsNum, "field 'etTakeGoodsNum'", EditText.class);
    // The reset and confirm controls are cast as TextView, so any TextView subclass in the layout
    // passes the check.
    view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onViewClicked'");
    target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", TextView.class);
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The drawer and its right menu are plain lookups with no listener attached.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BilPurchaselRecyclerFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment keeps no references to views from a layout that
    // may have been torn down.
    target.tvCreateTimeStr = null;
    target.tvCreateTimeEnd = null;
    target.tvTakeTimeStr = null;
    target.tvTakeTimeEnd = null;
    target.etContractNum = null;
    target.etProductName = null;
    target.tvContractType = null;
    target.etSupplyer = null;
    target.etPurcharser = null;
    target.etCarNo = null;
    target.tvBillStatus = null;
    target.tvBillType = null;
    target.tvDeliveryType = null;
    target.etTakeGoodsNum = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.drawerLayout = null;
    target.menuRight = null;

    // Each anonymous listener captured target, so removing it breaks the path from the view back
    // to the fragment.
    tvCreateTimeStrView.setOnClickListener(null);
    tvCreateTimeStrView = null;
    tvCreateTimeEndView.setOnClickListener(null);
    tvCreateTimeEndView = null;
    tvTakeTimeStrView.setOnClickListener(null);
    tvTakeTimeStrView = null;
    tvTakeTimeEndView.setOnClickListener(null);
    tvTakeTimeEndView = null;
    tvContractTypeView.setOnClickListener(null);
    tvContractTypeView = null;
    tvBillStatusView.setOnClickListener(null);
    tvBillStatusView = null;
    tvBillTypeView.setOnClickListener(null);
    tvBillTypeView = null;
    tvDeliveryTypeView.setOnClickListener(null);
    tvDeliveryTypeView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    // The base class is cleared last, after this class has released its own bindings.
    super.unbind();
  }
}
