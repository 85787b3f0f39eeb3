/*
 * Fills four view fields of LineUpDetailActivity from the source view and wires the
 * onclickLayoutLeft view's clicks to onClick; unbind clears the fields and the listener. The back
 * view gets no field, only a listener, so the binding keeps its own reference to it for unbind.
 * The one-argument constructor searches the decor view, so the activity's content must already be
 * set.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Binds the title, the right button, the list and the position text, plus the back button's
 * click. unbind() reverses all of it.
 */
public class LineUpDetailActivity_ViewBinding implements Unbinder {
  private LineUpDetailActivity target;

  /**
   * The only view whose listener is set, so the only one unbind must detach.
   */
  private View onclickLayoutLeftView;

  @UiThread
  public LineUpDetailActivity_ViewBinding(LineUpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineUpDetailActivity_ViewBinding(final LineUpDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails here, not later on first use.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tvCurrentPosition, "field 'tvCurrentPosition'", TextView.class);
    // A missing view throws here with the message naming onClick, not a field.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "method 'onClick'");
    onclickLayoutLeftView = view;
    // Clicks arriving before the previous one is handled are dropped, so a double tap on back
    // calls onClick once.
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
    LineUpDetailActivity target = this.target;
    // Unbinding twice fails here instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutRight = null;
    target.recyclerview = null;
    // Nulling the fields stops the activity from holding views after unbind.
    target.tvCurrentPosition = null;

    // Removing the listener drops the back view's reference to the activity.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
  }
}
