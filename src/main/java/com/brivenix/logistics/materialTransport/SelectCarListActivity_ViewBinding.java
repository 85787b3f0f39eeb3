/*
 * Connects SelectCarListActivity to its layout: the constructors look up the title, the two
 * action-bar controls, the list and the refresh layout by id and store each in a field of the
 * activity. unbind clears those five fields and then refuses a second call.
 */
package com.brivenix.logistics.materialTransport;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCarListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards means released.
   */
  private SelectCarListActivity target;

  @UiThread
  public SelectCarListActivity_ViewBinding(SelectCarListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarListActivity_ViewBinding(SelectCarListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the given class.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarListActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutRight = null;
    target.onclickLayoutLeft = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
