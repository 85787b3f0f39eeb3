/*
 * Attaches views from the activity's layout to the activity's fields and sends clicks from six of
 * them to one shared onViewClicked method. The constructor does every lookup at once and keeps
 * each clickable view in a field of its own. unbind reverses this: it nulls every activity field
 * it set and removes each listener. One instance binds once and can be unbound only once.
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

public class TransPlanAddRawActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is what marks the
   * binding as already released.
   */
  private TransPlanAddRawActivity target;

  /**
   * The six View fields keep the clickable views so unbind can detach their listeners; each
   * listener captures the activity, so a listener left attached would keep the activity reachable
   * after unbind.
   */
  private View onclickLayoutLeftView;
  private View tvValidTimeView;
  private View tvPutGoodsPlaceView;
  private View tvUnloadPlaceView;
  private View btnDetailsView;
  private View btnSaveView;

  @UiThread
  public TransPlanAddRawActivity_ViewBinding(TransPlanAddRawActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransPlanAddRawActivity_ViewBinding(final TransPlanAddRawActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView checks its type, and
    // then it is stored for unbind.
    View view;
    // Each required lookup throws IllegalStateException when the id is missing under source or the
    // view has another type, so the layout must contain every id bound here.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    // The debouncing listener ignores further clicks until its posted re-enable step runs, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six handlers call the same method with the clicked view, so the activity must tell
        // them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.tvTransplanNo = Utils.findRequiredViewAsType(source, R.id.tvTransplanNo, "field 'tvTransplanNo'", TextView.class);
    target.tvTransType = Utils.findRequiredViewAsType(source, R.id.tvTransType, "field 'tvTransType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvValidTime, "field 'tvValidTime' and method 'onViewClicked'");
    target.tvValidTime = Utils.castView(view, R.id.tvValidTime, "field 'tvValidTime'", TextView.class);
    tvValidTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPutGoodsPlace, "field 'tvPutGoodsPlace' and method 'onViewClicked'");
    target.tvPutGoodsPlace = Utils.castView(view, R.id.tvPutGoodsPlace, "field 'tvPutGoodsPlace'", TextView.class);
    tvPutGoodsPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPutGoodsAddress = Utils.findRequiredViewAsType(source, R.id.etPutGoodsAddress, "field 'etPutGoodsAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvUnloadPlace, "field 'tvUnloadPlace' and method 'onViewClicked'");
    target.tvUnloadPlace = Utils.castView(view, R.id.tvUnloadPlace, "field 'tvUnloadPlace'", TextView.class);
    tvUnloadPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etUnloadAddress = Utils.findRequiredViewAsType(source, R.id.etUnloadAddress, "field 'etUnloadAddress'", EditText.class);
    target.etSettlementMethod = Utils.findRequiredViewAsType(source, R.id.etSettlementMethod, "field 'etSettlementMethod'", TextView.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    target.llCompanyLayout = Utils.findRequiredViewAsType(source, R.id.llCompanyLayout, "field 'llCompanyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDetails, "field 'btnDetails' and method 'onViewClicked'");
    target.btnDetails = Utils.castView(view, R.id.btnDetails, "field 'btnDetails'", Button.class);
    btnDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPut = Utils.findRequiredViewAsType(source, R.id.llPut, "field 'llPut'", LinearLayout.class);
    target.llUnload = Utils.findRequiredViewAsType(source, R.id.llUnload, "field 'llUnload'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransPlanAddRawActivity target = this.target;
    // A second call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.tvTransplanNo = null;
    target.tvTransType = null;
    target.tvValidTime = null;
    target.tvPutGoodsPlace = null;
    target.etPutGoodsAddress = null;
    target.tvUnloadPlace = null;
    target.etUnloadAddress = null;
    target.etSettlementMethod = null;
    target.etNotes = null;
    target.llCompanyLayout = null;
    target.btnDetails = null;
    target.btnSave = null;
    target.llPut = null;
    target.llUnload = null;

    // Removing each listener drops the anonymous handler and its captured activity reference; the
    // view field is then cleared as well.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
    tvValidTimeView.setOnClickListener(null);
    tvValidTimeView = null;
    tvPutGoodsPlaceView.setOnClickListener(null);
    tvPutGoodsPlaceView = null;
    tvUnloadPlaceView.setOnClickListener(null);
    tvUnloadPlaceView = null;
    btnDetailsView.setOnClickListener(null);
    btnDetailsView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
