/*
 * Binds the views of MaterialTransportActivity's layout to that activity's fields and later clears
 * them. The constructor looks up each view by its id under a root view and assigns it to the
 * matching field on the target. unbind() nulls the same fields. It can run only once per binding,
 * because the target reference is dropped first and a second call finds it null.
 */
package com.brivenix.logistics.materialTransport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity between binding and unbinding; a null target marks the binding as already
 * cleared.
 */
public class MaterialTransportActivity_ViewBinding implements Unbinder {
  private MaterialTransportActivity target;

  @UiThread
  public MaterialTransportActivity_ViewBinding(MaterialTransportActivity target) {
    // The window's decor view is used as the search root, so the lookup covers the whole window
    // and not just one content subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTransportActivity_ViewBinding(MaterialTransportActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception if the id is missing or the view has another
    // type, and the quoted field description names the culprit, so a layout change shows up at
    // bind time rather than as a later null.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.bottomLinear = Utils.findRequiredViewAsType(source, R.id.bottomLinear, "field 'bottomLinear'", LinearLayout.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.etTransPlanNo = Utils.findRequiredViewAsType(source, R.id.etTransPlanNo, "field 'etTransPlanNo'", EditText.class);
    target.etTaskCode = Utils.findRequiredViewAsType(source, R.id.etTaskCode, "field 'etTaskCode'", EditText.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tvMaterialName, "field 'tvMaterialName'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvIsItWeighed = Utils.findRequiredViewAsType(source, R.id.tvIsItWeighed, "field 'tvIsItWeighed'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", TextView.class);
    target.linearIsItWeighed = Utils.findRequiredViewAsType(source, R.id.linearIsItWeighed, "field 'linearIsItWeighed'", LinearLayout.class);
    target.linearStatus = Utils.findRequiredViewAsType(source, R.id.linearStatus, "field 'linearStatus'", LinearLayout.class);
    // This one is looked up without a type check, so any view kind with this id is accepted and
    // stored as a plain View.
    target.linearStatusline = Utils.findRequiredView(source, R.id.linearStatusline, "field 'linearStatusline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialTransportActivity target = this.target;
    // A second unbind() lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity before clearing its fields, so this object holds no reference
    // to it afterwards.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btnAdd = null;
    target.bottomLinear = null;
    target.menuRight = null;
    target.drawerLayout = null;
    target.etTransPlanNo = null;
    target.etTaskCode = null;
    target.tvStatus = null;
    target.tvMaterialName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvIsItWeighed = null;
    target.confirmButton = null;
    target.resetButton = null;
    target.linearIsItWeighed = null;
    target.linearStatus = null;
    target.linearStatusline = null;
  }
}
