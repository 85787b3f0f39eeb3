/*
 * Attaches five views from the detail activity's layout to its fields and sends clicks on the back
 * area to its onViewClicked method. The constructor looks up each view under the given root and
 * keeps the clickable one. unbind nulls each field, detaches that listener and refuses any further
 * call.
 */
package com.brivenix.logistics.transportplan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TransPlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call checks this and throws.
   */
  private TransPlanDetailActivity target;

  private View onclickLayoutLeftView;

  @UiThread
  public TransPlanDetailActivity_ViewBinding(TransPlanDetailActivity target) {
    // The decor view is only searchable after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransPlanDetailActivity_ViewBinding(final TransPlanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view has a different type.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransPlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released before the fields are nulled.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.recyclerview = null;
    target.llBottom = null;

    // Detaching the listener drops its captured reference to the activity.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
  }
}
