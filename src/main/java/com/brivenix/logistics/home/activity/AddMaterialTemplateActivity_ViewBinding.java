/*
 * The constructor looks up each required view in source, casts it into the matching activity
 * field, and for ten views also keeps the view and attaches a debounced listener that calls
 * target.onClick. A missing id or a view of the wrong type throws while binding, so the layout
 * must hold all fourteen views. unbind nulls the activity fields, then removes the ten listeners
 * and drops the kept views.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Binds AddMaterialTemplateActivity's views and sends clicks on ten views to target.onClick.
 * unbind() undoes both steps.
 */
public class AddMaterialTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private AddMaterialTemplateActivity target;
  /**
   * Each of these ten fields keeps a clickable view so unbind can still remove its listener after
   * the activity field is nulled.
   */
  private View onclickLayoutLeftView;
  private View tvSendUnitView;
  private View tvMaterialNameView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View btnCommitView;
  private View tvReceiveMaterialView;
  private View tvSendMaterialView;
  private View tvReceiveUnitView;
  private View tvMeteringTypeView;

  @UiThread
  public AddMaterialTemplateActivity_ViewBinding(AddMaterialTemplateActivity target) {
    // Searches the window decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMaterialTemplateActivity_ViewBinding(final AddMaterialTemplateActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the string
    // names the field in that error.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    // Clickable views are found as plain Views and then cast, so the listener goes on the same
    // object the activity field receives.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onClick'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    // The debouncing listener drops further clicks until the first has been handled, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views share target.onClick, which has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendUnit, "field 'tvSendUnit' and method 'onClick'");
    target.tvSendUnit = Utils.castView(view, R.id.tvSendUnit, "field 'tvSendUnit'", TextView.class);
    tvSendUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMaterialCode gets no listener, so unbind only nulls its field.
    target.tvMaterialCode = Utils.findRequiredViewAsType(source, R.id.tvMaterialCode, "field 'tvMaterialCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMaterialName, "field 'tvMaterialName' and method 'onClick'");
    target.tvMaterialName = Utils.castView(view, R.id.tvMaterialName, "field 'tvMaterialName'", TextView.class);
    tvMaterialNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnCommit must be a Button in the layout or the cast throws.
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiveMaterial, "field 'tvReceiveMaterial' and method 'onClick'");
    target.tvReceiveMaterial = Utils.castView(view, R.id.tvReceiveMaterial, "field 'tvReceiveMaterial'", TextView.class);
    tvReceiveMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendMaterial, "field 'tvSendMaterial' and method 'onClick'");
    target.tvSendMaterial = Utils.castView(view, R.id.tvSendMaterial, "field 'tvSendMaterial'", TextView.class);
    tvSendMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceiveUnit, "field 'tvReceiveUnit' and method 'onClick'");
    target.tvReceiveUnit = Utils.castView(view, R.id.tvReceiveUnit, "field 'tvReceiveUnit'", TextView.class);
    tvReceiveUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMeteringType, "field 'tvMeteringType' and method 'onClick'");
    target.tvMeteringType = Utils.castView(view, R.id.tvMeteringType, "field 'tvMeteringType'", TextView.class);
    tvMeteringTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etCarrierName, like tvMaterialCode, is bound without a click listener.
    target.etCarrierName = Utils.findRequiredViewAsType(source, R.id.etCarrierName, "field 'etCarrierName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMaterialTemplateActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call finds null and throws.
    this.target = null;

    // After this the activity holds no references to these views.
    target.actionbarText = null;
    target.onclickLayoutRight = null;
    target.onclickLayoutLeft = null;
    target.tvSendUnit = null;
    target.tvMaterialCode = null;
    target.tvMaterialName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnCommit = null;
    target.tvReceiveMaterial = null;
    target.tvSendMaterial = null;
    target.tvReceiveUnit = null;
    target.tvMeteringType = null;
    target.etCarrierName = null;

    // Removing each listener drops the anonymous class's reference to the activity before the kept
    // view is released.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
    tvSendUnitView.setOnClickListener(null);
    tvSendUnitView = null;
    tvMaterialNameView.setOnClickListener(null);
    tvMaterialNameView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvReceiveMaterialView.setOnClickListener(null);
    tvReceiveMaterialView = null;
    tvSendMaterialView.setOnClickListener(null);
    tvSendMaterialView = null;
    tvReceiveUnitView.setOnClickListener(null);
    tvReceiveUnitView = null;
    tvMeteringTypeView.setOnClickListener(null);
    tvMeteringTypeView = null;
  }
}
