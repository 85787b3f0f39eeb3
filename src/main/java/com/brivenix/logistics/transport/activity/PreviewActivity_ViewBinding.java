/*
 * Binds PreviewActivity's three fields by id and routes the back button to onClick.
 */
package com.brivenix.logistics.transport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Binds the title, the right button and the bill text, plus the back button's click. unbind()
 * reverses all of it.
 */
public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  /**
   * Kept so unbind can detach the click listener after the target is gone.
   */
  private View onclickLayoutLeftView;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // Lookups use the decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tvBill, "field 'tvBill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "method 'onClick'");
    onclickLayoutLeftView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the check above.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutRight = null;
    target.tvBill = null;

    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
  }
}
