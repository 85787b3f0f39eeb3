/*
 * Connects DispatchDeteilActivity's @BindView fields to its views and releases them again. The
 * constructor looks up each view by id under a root view and assigns it to the matching field.
 * unbind nulls those fields and may run only once per instance.
 */
package com.brivenix.logistics.transport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class DispatchDeteilActivity_ViewBinding implements Unbinder {
  private DispatchDeteilActivity target;

  @UiThread
  public DispatchDeteilActivity_ViewBinding(DispatchDeteilActivity target) {
    // With no root given, the window's decor view is used, so every view in the content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchDeteilActivity_ViewBinding(DispatchDeteilActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.lv_list_bill = Utils.findRequiredViewAsType(source, R.id.lv_list_bill, "field 'lv_list_bill'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchDeteilActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above treats this binding as already
    // used.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.lv_list = null;
    target.lv_list_bill = null;
  }
}
