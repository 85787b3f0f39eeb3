/*
 * Connects CarAdmissionActivity's view fields to the views in its layout and later clears them.
 * The one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor looks up each view by id and casts it to the field's type. unbind releases every
 * field and can run only once per binding.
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
import com.brivenix.logistics.view.xlistview.XListView;

public class CarAdmissionActivity_ViewBinding implements Unbinder {
  private CarAdmissionActivity target;

  @UiThread
  public CarAdmissionActivity_ViewBinding(CarAdmissionActivity target) {
    // Uses the decor view as the search root, so the content view must already be set, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarAdmissionActivity_ViewBinding(CarAdmissionActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws an exception whose
    // message names the field given in the string.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.mjhyEdit = Utils.findRequiredViewAsType(source, R.id.mjhyEdit, "field 'mjhyEdit'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", Button.class);
    target.linearMjhyEdit = Utils.findRequiredViewAsType(source, R.id.linear_mjhy_edit, "field 'linearMjhyEdit'", LinearLayout.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xlList, "field 'xlList'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdmissionActivity target = this.target;
    // The first unbind nulls target, so a second call on the same binding throws here instead of
    // touching an activity whose views are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be freed once
    // the activity is finished.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.mjhyEdit = null;
    target.tvSearch = null;
    target.linearMjhyEdit = null;
    target.xlList = null;
  }
}
