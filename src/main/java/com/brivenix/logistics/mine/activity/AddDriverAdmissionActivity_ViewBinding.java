/*
 * Binds the six view fields of AddDriverAdmissionActivity to their views by id through
 * ButterKnife, and clears them again. The one-argument constructor looks the views up under the
 * activity's decor view. unbind nulls every field and may run only once.
 */
package com.brivenix.logistics.mine.activity;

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

public class AddDriverAdmissionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a second unbind call finds null and throws.
   */
  private AddDriverAdmissionActivity target;

  @UiThread
  public AddDriverAdmissionActivity_ViewBinding(AddDriverAdmissionActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDriverAdmissionActivity_ViewBinding(AddDriverAdmissionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", Button.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDriverAdmissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.etPhone = null;
    target.tvSelect = null;
    target.lvList = null;
  }
}
