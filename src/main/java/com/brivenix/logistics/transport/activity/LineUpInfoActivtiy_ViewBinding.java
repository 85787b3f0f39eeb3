/*
 * Fills LineUpInfoActivtiy's view fields from its layout and routes clicks on the left action bar
 * area to onViewClicked. The click target is kept in its own field so unbind can detach the
 * listener. unbind clears the fields and the listener, and throws if it is called a second time.
 */
package com.brivenix.logistics.transport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.brivenix.logistics.view.xlistview.XListView;

public class LineUpInfoActivtiy_ViewBinding implements Unbinder {
  private LineUpInfoActivtiy target;

  /**
   * Kept separately because unbind nulls the target's field first, yet still needs this view to
   * remove the listener.
   */
  private View onclickLayoutLeftView;

  @UiThread
  public LineUpInfoActivtiy_ViewBinding(LineUpInfoActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineUpInfoActivtiy_ViewBinding(final LineUpInfoActivtiy target, View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // Looked up once and used for both the field and the click listener. The message names both
    // uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap
    // cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.xListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xListView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineUpInfoActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.xListView = null;

    // Removes the listener so the view no longer holds the anonymous class, which refers to the
    // unbound activity.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
  }
}
