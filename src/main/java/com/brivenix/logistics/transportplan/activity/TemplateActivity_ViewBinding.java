/*
 * Binds the views of a TemplateActivity layout into the activity's fields and clears them again.
 * The one-argument constructor searches from the window's decor view, while the two-argument one
 * accepts any root view. Each lookup fails with an exception naming the field when the id is
 * absent or the view has another type. unbind must be called at most once after construction: it
 * nulls every bound field, and a second call throws.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TemplateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which also serves as the marker
   * that the bindings are already cleared.
   */
  private TemplateActivity target;

  @UiThread
  public TemplateActivity_ViewBinding(TemplateActivity target) {
    // Uses the decor view as the root so the lookups cover the whole window content. The window
    // must already have its content set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateActivity_ViewBinding(TemplateActivity target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of an incompatible class stops
    // construction with an exception. The layout must therefore contain all fifteen ids with
    // matching types.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.menu_right = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menu_right'", LinearLayout.class);
    target.tvDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCompany, "field 'tvDeliveryCompany'", TextView.class);
    target.tvDeliveryYard = Utils.findRequiredViewAsType(source, R.id.tvDeliveryYard, "field 'tvDeliveryYard'", TextView.class);
    target.tvReceiveCompany = Utils.findRequiredViewAsType(source, R.id.tvReceiveCompany, "field 'tvReceiveCompany'", TextView.class);
    target.tvReceiveYard = Utils.findRequiredViewAsType(source, R.id.tvReceiveYard, "field 'tvReceiveYard'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    target.etMaterialName = Utils.findRequiredViewAsType(source, R.id.etMaterialName, "field 'etMaterialName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateActivity target = this.target;
    // A second call throws rather than doing nothing, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call.
    this.target = null;

    // Drops the activity's references to the views so they can go away with the old hierarchy. The
    // fields are null afterwards and must not be used.
    target.actionbarText = null;
    target.onclickLayoutRight = null;
    target.recyclerview = null;
    target.onclickLayoutLeft = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.menu_right = null;
    target.tvDeliveryCompany = null;
    target.tvDeliveryYard = null;
    target.tvReceiveCompany = null;
    target.tvReceiveYard = null;
    target.tvStatus = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.etMaterialName = null;
  }
}
