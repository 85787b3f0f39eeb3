/*
 * Binds the eleven views of MaterialTransportAppointmentActivity's layout to its fields and clears
 * them on unbind. The constructor looks each id up under a root view and casts it to the field's
 * type. unbind sets the same fields to null, and it may run only once.
 */
package com.brivenix.logistics.materialTransport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class MaterialTransportAppointmentActivity_ViewBinding implements Unbinder {
  private MaterialTransportAppointmentActivity target;

  @UiThread
  public MaterialTransportAppointmentActivity_ViewBinding(
      MaterialTransportAppointmentActivity target) {
    // With only the activity given, the window's decor view is used as the root, so lookups cover
    // the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTransportAppointmentActivity_ViewBinding(
      MaterialTransportAppointmentActivity target, View source) {
    this.target = target;

    // Each id must exist with the stated type, or the lookup throws an IllegalStateException
    // naming the field. etDriverName and etDriverPhone are bound as TextView, matching their
    // declared field type.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvInsideNo = Utils.findRequiredViewAsType(source, R.id.tvInsideNo, "field 'tvInsideNo'", TextView.class);
    target.tvInAndOut = Utils.findRequiredViewAsType(source, R.id.tvInAndOut, "field 'tvInAndOut'", TextView.class);
    target.tvDetermine = Utils.findRequiredViewAsType(source, R.id.tvDetermine, "field 'tvDetermine'", TextView.class);
    target.tvIsWeigh = Utils.findRequiredViewAsType(source, R.id.tvIsWeigh, "field 'tvIsWeigh'", TextView.class);
    target.etDriverName = Utils.findRequiredViewAsType(source, R.id.etDriverName, "field 'etDriverName'", TextView.class);
    target.etDriverPhone = Utils.findRequiredViewAsType(source, R.id.etDriverPhone, "field 'etDriverPhone'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local so its fields can be cleared after this.target is set to null.
    MaterialTransportAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this to null first makes a second unbind fail the check above.
    this.target = null;

    // Releases the activity's references to every bound view. After this, any code that reads
    // these fields gets null.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.tvCarNo = null;
    target.tvInsideNo = null;
    target.tvInAndOut = null;
    target.tvDetermine = null;
    target.tvIsWeigh = null;
    target.etDriverName = null;
    target.etDriverPhone = null;
    target.etWeight = null;
  }
}
