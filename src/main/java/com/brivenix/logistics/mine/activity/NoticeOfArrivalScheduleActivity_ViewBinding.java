/*
 * Connects the activity's four view fields to the views with matching ids and clears them again on
 * unbind. Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which fails with an error
 * naming the field when the view is absent or of another type.
 */
package com.brivenix.logistics.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.brivenix.logistics.view.xlistview.XListView;

public class NoticeOfArrivalScheduleActivity_ViewBinding implements Unbinder {
  private NoticeOfArrivalScheduleActivity target;

  @UiThread
  public NoticeOfArrivalScheduleActivity_ViewBinding(NoticeOfArrivalScheduleActivity target) {
    // With only the activity given, views are searched under its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeOfArrivalScheduleActivity_ViewBinding(NoticeOfArrivalScheduleActivity target,
      View source) {
    this.target = target;

    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.xl_list = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xl_list'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeOfArrivalScheduleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the state check above catches any later call.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.xl_list = null;
  }
}
