/*
 * Binds the sale-bill fragment's views using ButterKnife. The constructor runs the base binding
 * first. It then looks up each required view in the source tree by resource id and stores it, cast
 * to the declared type, in the matching field of the target fragment. Ten of those views also get
 * a debounced click listener that forwards to target.onViewClicked. unbind reverses this: it nulls
 * the target's fields, detaches the ten listeners and finally runs the base unbind, so the base
 * bindings bracket this class's own.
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

public class SaleBillRecyclerFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  /**
   * Set only between construction and unbind, and null afterwards, which is how a second unbind is
   * detected.
   */
  private SaleBillRecyclerFragment target;

  /**
   * These ten fields keep their own reference to each view that got a listener, so unbind can
   * still detach the listener after the fragment's typed fields have been nulled.
   */
  private View tvCreateTimeStrView;
  private View tvCreateTimeEndView;
  private View tvTakeTimeStrView;
  private View tvTakeTimeEndView;
  private View tvContractTypeView;
  private View tvTransTypeView;
  private View tvBillStatusView;
  private View tvBillTypeView;
  private View resetButtonView;
  private View confirmButtonView;

  @UiThread
  public SaleBillRecyclerFragment_ViewBinding(final SaleBillRecyclerFragment target, View source) {
    // The base binding attaches the inherited views first, and if it throws, none of the views
    // below are bound.
    super(target, source);

    this.target = target;

    // One scratch variable is reused for every view that needs both a field and a click listener.
    View view;
    // findRequiredView throws if the id is absent from source, and the description string is what
    // that error names, so it must stay in step with the field and method it describes.
    view = Utils.findRequiredView(source, R.id.tvCreateTimeStr, "field 'tvCreateTimeStr' and method 'onViewClicked'");
    // castView throws, naming the field, if the view found under this id is not a TextView.
    target.tvCreateTimeStr = Utils.castView(view, R.id.tvCreateTimeStr, "field 'tvCreateTimeStr'", TextView.class);
    tvCreateTimeStrView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same handler, so the fragment must tell them apart by
        // p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateTimeEnd, "field 'tvCreateTimeEnd' and method 'onViewClicked'");
    target.tvCreateTimeEnd = Utils.castView(view, R.id.tvCreateTimeEnd, "field 'tvCreateTimeEnd'", TextView.class);
    tvCreateTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTakeTimeStr, "field 'tvTakeTimeStr' and method 'onViewClicked'");
    target.tvTakeTimeStr = Utils.castView(view, R.id.tvTakeTimeStr, "field 'tvTakeTimeStr'", TextView.class);
    tvTakeTimeStrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTakeTimeEnd, "field 'tvTakeTimeEnd' and method 'onViewClicked'");
    target.tvTakeTimeEnd = Utils.castView(view, R.id.tvTakeTimeEnd, "field 'tvTakeTimeEnd'", TextView.class);
    tvTakeTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input fields that have no click handler are only looked up and cast, so no separate view
    // reference is kept for them.
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.etProductName, "field 'etProductName'", EditText.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
    target.etTexture = Utils.findRequiredViewAsType(source, R.id.etTexture, "field 'etTexture'", EditText.class);
    target.etSpecification = Utils.findRequiredViewAsType(source, R.id.etSpecification, "field 'etSpecification'", EditText.class);
    target.etLength = Utils.findRequiredViewAsType(source, R.id.etLength, "field 'etLength'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvContractType, "field 'tvContractType' and method 'onViewClicked'");
    target.tvContractType = Utils.castView(view, R.id.tvContractType, "field 'tvContractType'", TextView.class);
    tvContractTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBuyer = Utils.findRequiredViewAsType(source, R.id.etBuyer, "field 'etBuyer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvTransType, "field 'tvTransType' and method 'onViewClicked'");
    target.tvTransType = Utils.castView(view, R.id.tvTransType, "field 'tvTransType'", TextView.class);
    tvTransTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOutContNum = Utils.findRequiredViewAsType(source, R.id.etOutContNum, "field 'etOutContNum'", EditText.class);
    target.etOutTakeNum = Utils.findRequiredViewAsType(source, R.id.etOutTakeNum, "field 'etOutTakeNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBillStatus, "field 'tvBillStatus' and method 'onViewClicked'");
    target.tvBillStatus = Utils.castView(view, R.id.tvBillStatus, "field 'tvBillStatus'", TextView.class);
    tvBillStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBillType, "field 'tvBillType' and method 'onViewClicked'");
    target.tvBillType = Utils.castView(view, R.id.tvBillType, "field 'tvBillType'", TextView.class);
    tvBillTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onViewClicked'");
    // Reset and confirm are bound as TextView, so any TextView subclass placed under these ids in
    // the layout passes the cast.
    target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", TextView.class);
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBillPerson = Utils.findRequiredViewAsType(source, R.id.etBillPerson, "field 'etBillPerson'", EditText.class);
    target.etTakeGoodsNum = Utils.findRequiredViewAsType(source, R.id.etTakeGoodsNum, "field 'etTakeGoodsNum'", EditText.class);
    // The drawer and its side menu are bound without listeners, and the fragment opens and closes
    // the drawer through these fields.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaleBillRecyclerFragment target = this.target;
    // A second unbind fails fast here instead of failing later on the already-nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call hits the guard even if a later step throws.
    this.target = null;

    // Nulling the fields stops the fragment from keeping the views after its view tree is gone, so
    // any use after unbind sees null.
    target.tvCreateTimeStr = null;
    target.tvCreateTimeEnd = null;
    target.tvTakeTimeStr = null;
    target.tvTakeTimeEnd = null;
    target.etProductName = null;
    target.etCarNo = null;
    target.etTexture = null;
    target.etSpecification = null;
    target.etLength = null;
    target.tvContractType = null;
    target.etBuyer = null;
    target.tvTransType = null;
    target.etOutContNum = null;
    target.etOutTakeNum = null;
    target.tvBillStatus = null;
    target.tvBillType = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.etBillPerson = null;
    target.etTakeGoodsNum = null;
    target.drawerLayout = null;
    target.menuRight = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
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
    tvTransTypeView.setOnClickListener(null);
    tvTransTypeView = null;
    tvBillStatusView.setOnClickListener(null);
    tvBillStatusView = null;
    tvBillTypeView.setOnClickListener(null);
    tvBillTypeView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    // The base unbind runs last, mirroring the constructor, where the base binding ran first.
    super.unbind();
  }
}
