/*
 * Binds MaterialTemplateDetailActivity's views to its fields and connects its single tap target.
 * The constructor looks up each id under the source view and throws if one is missing or has
 * another type. Only onclickLayoutLeft receives a listener, which forwards to the activity's
 * onClick. That view is kept in view7f09027d so unbind can detach the listener after nulling every
 * field the constructor set. A second unbind throws because target is already null.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class MaterialTemplateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state marks the binding as already released.
   */
  private MaterialTemplateDetailActivity target;

  /**
   * Held only so unbind can remove the listener attached in the constructor.
   */
  private View view7f09027d;

  @UiThread
  public MaterialTemplateDetailActivity_ViewBinding(MaterialTemplateDetailActivity target) {
    // Searches the window's decor view, so the layout must already be set; the activity calls
    // ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTemplateDetailActivity_ViewBinding(final MaterialTemplateDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // Looked up as a plain View so it can be both cast into the field and given a listener; the
    // debouncing listener means a quick double tap reaches onClick once.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onClick'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onclickLayoutRight is bound without a listener; the activity only hides it.
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    // The remaining text views are display-only and are filled later by the activity's setView
    // once the template response arrives.
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
    target.tvSendDeptCode = Utils.findRequiredViewAsType(source, R.id.tvSendDeptCode, "field 'tvSendDeptCode'", TextView.class);
    target.tvSendWarehouseCode = Utils.findRequiredViewAsType(source, R.id.tvSendWarehouseCode, "field 'tvSendWarehouseCode'", TextView.class);
    target.tvReceiveDeptCode = Utils.findRequiredViewAsType(source, R.id.tvReceiveDeptCode, "field 'tvReceiveDeptCode'", TextView.class);
    target.tvReceiveWarehouseCode = Utils.findRequiredViewAsType(source, R.id.tvReceiveWarehouseCode, "field 'tvReceiveWarehouseCode'", TextView.class);
    target.tvMaterialCode = Utils.findRequiredViewAsType(source, R.id.tvMaterialCode, "field 'tvMaterialCode'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tvMaterialName, "field 'tvMaterialName'", TextView.class);
    target.tvTransCompany = Utils.findRequiredViewAsType(source, R.id.tvTransCompany, "field 'tvTransCompany'", TextView.class);
    target.tvMeterageType = Utils.findRequiredViewAsType(source, R.id.tvMeterageType, "field 'tvMeterageType'", TextView.class);
    target.tvCallWeight = Utils.findRequiredViewAsType(source, R.id.tvCallWeight, "field 'tvCallWeight'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.tvRecordDate, "field 'tvRecordDate'", TextView.class);
    target.tvRecordUser = Utils.findRequiredViewAsType(source, R.id.tvRecordUser, "field 'tvRecordUser'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tvDeptName, "field 'tvDeptName'", TextView.class);
    target.tvMaterialStatus = Utils.findRequiredViewAsType(source, R.id.tvMaterialStatus, "field 'tvMaterialStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing it, so the nulling below can proceed while any
    // later call fails the check.
    MaterialTemplateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the views from staying reachable through the activity once
    // unbound.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.tvTaskCode = null;
    target.tvSendDeptCode = null;
    target.tvSendWarehouseCode = null;
    target.tvReceiveDeptCode = null;
    target.tvReceiveWarehouseCode = null;
    target.tvMaterialCode = null;
    target.tvMaterialName = null;
    target.tvTransCompany = null;
    target.tvMeterageType = null;
    target.tvCallWeight = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvRecordDate = null;
    target.tvRecordUser = null;
    target.tvDeptName = null;
    target.tvMaterialStatus = null;

    // view7f09027d is always set here, since the constructor either assigns it or throws before a
    // binder exists.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
  }
}
