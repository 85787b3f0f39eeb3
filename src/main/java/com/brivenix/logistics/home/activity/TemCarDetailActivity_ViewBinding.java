/*
 * Assigns TemCarDetailActivity's twelve TextView fields from a root view and nulls them in unbind.
 * It keeps no views or listeners of its own, only the target. That target reference also guards
 * against unbinding twice.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TemCarDetailActivity_ViewBinding implements Unbinder {
  private TemCarDetailActivity target;

  /**
   * Uses the activity window's decor view as the root, so the ids must be present in the
   * activity's current layout.
   */
  @UiThread
  public TemCarDetailActivity_ViewBinding(TemCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view that is not a TextView, makes the lookup throw. The quoted text names
   * the field in that error.
   */
  @UiThread
  public TemCarDetailActivity_ViewBinding(TemCarDetailActivity target, View source) {
    this.target = target;

    target.carManagerDept = Utils.findRequiredViewAsType(source, R.id.carManagerDept, "field 'carManagerDept'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.contractorDriverName = Utils.findRequiredViewAsType(source, R.id.contractorDriverName, "field 'contractorDriverName'", TextView.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.carModel, "field 'carModel'", TextView.class);
    target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.purchaseDate, "field 'purchaseDate'", TextView.class);
    target.carFielType = Utils.findRequiredViewAsType(source, R.id.carFielType, "field 'carFielType'", TextView.class);
    target.scrapDate = Utils.findRequiredViewAsType(source, R.id.scrapDate, "field 'scrapDate'", TextView.class);
    target.exhaustStageName = Utils.findRequiredViewAsType(source, R.id.exhaustStageName, "field 'exhaustStageName'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.carStatusName = Utils.findRequiredViewAsType(source, R.id.carStatusName, "field 'carStatusName'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemCarDetailActivity target = this.target;
    // After the first call target is null, so any second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, initData in the activity would throw on them, so unbind must come
    // only after the screen stops updating its views.
    target.carManagerDept = null;
    target.driverName = null;
    target.carType = null;
    target.contractorDriverName = null;
    target.carModel = null;
    target.purchaseDate = null;
    target.carFielType = null;
    target.scrapDate = null;
    target.exhaustStageName = null;
    target.carNo = null;
    target.carStatusName = null;
    target.remark = null;
  }
}
