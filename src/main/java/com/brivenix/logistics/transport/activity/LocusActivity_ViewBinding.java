/*
 * Fills LocusActivity's view fields, including the WebView and progress bar, from its layout and
 * clears them on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws if the id is missing or has the wrong type. A second unbind throws because the
 * target is already cleared.
 */
package com.brivenix.logistics.transport.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class LocusActivity_ViewBinding implements Unbinder {
  private LocusActivity target;

  @UiThread
  public LocusActivity_ViewBinding(LocusActivity target) {
    // Uses the whole window content as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocusActivity_ViewBinding(LocusActivity target, View source) {
    this.target = target;

    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    // Bound here first. LocusActivity.setUrl later replaces this field with the WebView returned
    // by its helper.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocusActivity target = this.target;
    // Nulling target first makes any later unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.wvContent = null;
    target.myProgressBar = null;
  }
}
