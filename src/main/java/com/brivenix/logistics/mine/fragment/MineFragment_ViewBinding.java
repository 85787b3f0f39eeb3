/*
 * Connects MineFragment's annotated fields to the views of its inflated layout and later releases
 * them. The constructor looks up each id in source and assigns it to the field of the declared
 * type. Utils.findRequiredViewAsType fails with an exception, quoting the field description
 * string, when a view is missing or has the wrong type. unbind clears the stored target and sets
 * every bound field to null. A second call to unbind throws, because the target is already null.
 */
package com.brivenix.logistics.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how the
   * class knows the bindings were cleared.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The quoted field description only appears in the error message if the lookup fails.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvLoginCode = Utils.findRequiredViewAsType(source, R.id.tvLoginCode, "field 'tvLoginCode'", TextView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tvCheckStatus, "field 'tvCheckStatus'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.llPersonCar = Utils.findRequiredViewAsType(source, R.id.llPersonCar, "field 'llPersonCar'", LinearLayout.class);
    target.llPersonDriver = Utils.findRequiredViewAsType(source, R.id.llPersonDriver, "field 'llPersonDriver'", LinearLayout.class);
    target.llSocialInclusion = Utils.findRequiredViewAsType(source, R.id.llSocialInclusion, "field 'llSocialInclusion'", LinearLayout.class);
    target.llCenterLayout = Utils.findRequiredViewAsType(source, R.id.llCenterLayout, "field 'llCenterLayout'", LinearLayout.class);
    target.llCarManage = Utils.findRequiredViewAsType(source, R.id.llCarManage, "field 'llCarManage'", LinearLayout.class);
    target.llCarLayout = Utils.findRequiredViewAsType(source, R.id.llCarLayout, "field 'llCarLayout'", LinearLayout.class);
    target.llTel = Utils.findRequiredViewAsType(source, R.id.llTel, "field 'llTel'", LinearLayout.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.llNews, "field 'llNews'", LinearLayout.class);
    target.llChangePass = Utils.findRequiredViewAsType(source, R.id.llChangePass, "field 'llChangePass'", LinearLayout.class);
    // llTitle is typed as a ConstraintLayout. The view with this id must be that type, or the
    // lookup throws.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", ConstraintLayout.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tvExit, "field 'tvExit'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // This guards against a second unbind and against unbinding after the target has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding on to the views after the bindings are
    // released.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.tvname = null;
    target.tvLoginCode = null;
    target.tvCheckStatus = null;
    target.llInfo = null;
    target.llPersonCar = null;
    target.llPersonDriver = null;
    target.llSocialInclusion = null;
    target.llCenterLayout = null;
    target.llCarManage = null;
    target.llCarLayout = null;
    target.llTel = null;
    target.llNews = null;
    target.llChangePass = null;
    target.llTitle = null;
    target.tvExit = null;
    target.tvVersion = null;
  }
}
