/*
 * Connects NoPermissionFragment's annotated fields to their views and later releases them. The
 * constructor looks up each view by id in the given root and fails if one is missing or of the
 * wrong type. unbind clears the fields.
 */
package com.brivenix.logistics.carrier.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class NoPermissionFragment_ViewBinding implements Unbinder {
  private NoPermissionFragment target;

  @UiThread
  public NoPermissionFragment_ViewBinding(NoPermissionFragment target, View source) {
    this.target = target;

    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", TextView.class);
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPermissionFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws, so callers must
    // unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onclickLayoutRight = null;
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
  }
}
