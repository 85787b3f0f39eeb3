/*
 * Binds AddCarAdmissionActivity's view fields to the views in its layout by id and clears them
 * again on unbind; onCreate creates it through ButterKnife.bind after setContentView, so the ids
 * can resolve.
 */
package com.brivenix.logistics.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class AddCarAdmissionActivity_ViewBinding implements Unbinder {
  private AddCarAdmissionActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search all the content the activity
   * has set.
   */
  @UiThread
  public AddCarAdmissionActivity_ViewBinding(AddCarAdmissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarAdmissionActivity_ViewBinding(AddCarAdmissionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is not found or the view is not of the given class,
    // and it puts the quoted field name into that error.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
    target.etTransCard = Utils.findRequiredViewAsType(source, R.id.etTransCard, "field 'etTransCard'", EditText.class);
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.etOwnerName, "field 'etOwnerName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCarType = Utils.findRequiredViewAsType(source, R.id.etCarType, "field 'etCarType'", EditText.class);
    target.etCarLength = Utils.findRequiredViewAsType(source, R.id.etCarLength, "field 'etCarLength'", EditText.class);
    target.llMainAll = Utils.findRequiredViewAsType(source, R.id.llMainAll, "field 'llMainAll'", LinearLayout.class);
  }

  /**
   * Clears target first so a second call throws instead of running twice, then nulls every bound
   * field so the activity stops holding its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCarAdmissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.etCarNo = null;
    target.etTransCard = null;
    target.etOwnerName = null;
    target.etPhone = null;
    target.etCarType = null;
    target.etCarLength = null;
    target.llMainAll = null;
  }
}
