/*
 * Assigns TransportDetailActivity's four bound view fields from views found by id under a source
 * view, and clears them on unbind. No click listeners are attached here; the activity wires its
 * left-area click itself in initview.
 */
package com.brivenix.logistics.transport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class TransportDetailActivity_ViewBinding implements Unbinder {
  private TransportDetailActivity target;

  @UiThread
  public TransportDetailActivity_ViewBinding(TransportDetailActivity target) {
    // Uses the window decor view as the search root, which works because onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportDetailActivity_ViewBinding(TransportDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type, so a layout change fails at bind time.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a second unbind throw IllegalStateException.
    TransportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.lv_list = null;
  }
}
