/*
 * Binds SaleCallNumPageActivity's views from a root view into its fields and sends clicks on five
 * of them (callFactory, factoryGuardIn, factoryGuard, cancel, commit) to one method,
 * onViewClicked. The constructor does every lookup up front, and unbind undoes them. Each
 * clickable view is also kept in a field of this class so that unbind can detach its listener. A
 * binding can be unbound only once; after that the target's view fields are null.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class SaleCallNumPageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SaleCallNumPageActivity target;

  /**
   * This raw view is kept only so that unbind can remove its click listener. The other four view
   * fields below serve the same purpose.
   */
  private View callFactoryView;

  private View factoryGuardInView;

  private View factoryGuardView;

  private View cancelView;

  private View commitView;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * current layout.
   */
  @UiThread
  public SaleCallNumPageActivity_ViewBinding(SaleCallNumPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type. The quoted description
   * names the field in that error.
   */
  @UiThread
  public SaleCallNumPageActivity_ViewBinding(final SaleCallNumPageActivity target, View source) {
    this.target = target;

    View view;
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.queueNum = Utils.findRequiredViewAsType(source, R.id.queueNum, "field 'queueNum'", TextView.class);
    target.callNum = Utils.findRequiredViewAsType(source, R.id.callNum, "field 'callNum'", EditText.class);
    // Looked up as a plain View first because the same object is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.callFactory, "field 'callFactory' and method 'onViewClicked'");
    target.callFactory = Utils.castView(view, R.id.callFactory, "field 'callFactory'", TextView.class);
    callFactoryView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself on the main
    // thread, so a fast double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.factoryGuardIn, "field 'factoryGuardIn' and method 'onViewClicked'");
    target.factoryGuardIn = Utils.castView(view, R.id.factoryGuardIn, "field 'factoryGuardIn'", TextView.class);
    factoryGuardInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.factoryGuard, "field 'factoryGuard' and method 'onViewClicked'");
    target.factoryGuard = Utils.castView(view, R.id.factoryGuard, "field 'factoryGuard'", TextView.class);
    factoryGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input field only: it gets no listener, so unbind keeps no extra view for it.
    target.callWeight = Utils.findRequiredViewAsType(source, R.id.callWeight, "field 'callWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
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
    SaleCallNumPageActivity target = this.target;
    // Because target is cleared first, any second call hits this exception instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.queueNum = null;
    target.callNum = null;
    target.callFactory = null;
    target.factoryGuardIn = null;
    target.factoryGuard = null;
    target.callWeight = null;
    target.cancel = null;
    target.commit = null;

    // Removing the listeners drops the anonymous callbacks, each of which holds the target
    // activity.
    callFactoryView.setOnClickListener(null);
    callFactoryView = null;
    factoryGuardInView.setOnClickListener(null);
    factoryGuardInView = null;
    factoryGuardView.setOnClickListener(null);
    factoryGuardView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
