/*
 * Binds SaleCallNumDetailActivity's onclickLayoutRight Button and sends its clicks to
 * onViewClicked; unbind clears the field and the listener. The one-argument constructor searches
 * the decor view, so the activity's content view must already be set when binding runs.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Binds the top-bar right button of SaleCallNumDetailActivity and sends its clicks to
 * onViewClicked.
 */
public class SaleCallNumDetailActivity_ViewBinding implements Unbinder {
  private SaleCallNumDetailActivity target;

  /**
   * view2131296894 keeps the right button so unbind can remove its listener.
   */
  private View view2131296894;

  @UiThread
  public SaleCallNumDetailActivity_ViewBinding(SaleCallNumDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCallNumDetailActivity_ViewBinding(
      final SaleCallNumDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the field and method.
    view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onViewClicked'");
    // Fails if the view is not a Button, naming the field in the message.
    target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    view2131296894 = view;
    // Clicks arriving before the previous one is handled are ignored, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCallNumDetailActivity target = this.target;
    // Unbinding twice fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onclickLayoutRight = null;

    // Clearing the listener drops the button's reference to the activity.
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
  }
}
