/*
 * Connects CarManageActivity's view fields, including the refresh layout, the search box, the
 * status picker and the RecyclerView, to the views in its layout, and clears them later. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * looks up each view by id and casts it. unbind releases the fields and works only once.
 */
package com.brivenix.logistics.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarManageActivity_ViewBinding implements Unbinder {
  private CarManageActivity target;

  @UiThread
  public CarManageActivity_ViewBinding(CarManageActivity target) {
    // Uses the decor view as the root, so this must run after setContentView, or every lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarManageActivity_ViewBinding(CarManageActivity target, View source) {
    this.target = target;

    // Each field is required: a missing id or a wrong view type throws an exception naming the
    // field, so a layout change that drops one of these ids fails as soon as binding runs.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // refreshLayout must be a SmartRefreshLayout, because the activity sets its refresh and
    // load-more listener on it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManageActivity target = this.target;
    // After the first unbind the target is null, so calling unbind again throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to its views; none of them may be
    // used after unbind.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.etCarNo = null;
    target.tvStatus = null;
    target.tvSearch = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
