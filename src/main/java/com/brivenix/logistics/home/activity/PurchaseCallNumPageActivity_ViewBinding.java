/*
 * Wires PurchaseCallNumPageActivity to its layout. The constructor looks up nine views under the
 * given root and assigns each to the matching field on the activity. Five of them, the three
 * pickers and the cancel and commit buttons, also get a debouncing listener that forwards to the
 * one onViewClicked method, which branches on the view id. Each of these five views is also kept
 * in a field of this binding. unbind nulls all nine activity fields and then detaches the five
 * listeners through those stored references. It throws if called a second time.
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

public class PurchaseCallNumPageActivity_ViewBinding implements Unbinder {
  private PurchaseCallNumPageActivity target;

  /**
   * One field per clickable view, held only so unbind can clear its listener.
   */
  private View view2131296430;

  private View view2131296653;

  private View view2131296652;

  private View view2131296433;

  private View view2131296461;

  @UiThread
  public PurchaseCallNumPageActivity_ViewBinding(PurchaseCallNumPageActivity target) {
    // Uses the decor view as the search root, so the layout has to be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseCallNumPageActivity_ViewBinding(final PurchaseCallNumPageActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain fields with no click handling are looked up and cast in a single step.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.queueNum = Utils.findRequiredViewAsType(source, R.id.queueNum, "field 'queueNum'", TextView.class);
    target.callNum = Utils.findRequiredViewAsType(source, R.id.callNum, "field 'callNum'", EditText.class);
    // Clickable views are looked up first as a View, so the same reference can be cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.callFactory, "field 'callFactory' and method 'onViewClicked'");
    target.callFactory = Utils.castView(view, R.id.callFactory, "field 'callFactory'", TextView.class);
    view2131296430 = view;
    // All five listeners call the same onViewClicked, which tells them apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.factoryGuardIn, "field 'factoryGuardIn' and method 'onViewClicked'");
    target.factoryGuardIn = Utils.castView(view, R.id.factoryGuardIn, "field 'factoryGuardIn'", TextView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.factoryGuard, "field 'factoryGuard' and method 'onViewClicked'");
    target.factoryGuard = Utils.castView(view, R.id.factoryGuard, "field 'factoryGuard'", TextView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // callWeight is an input field only, so it gets no listener.
    target.callWeight = Utils.findRequiredViewAsType(source, R.id.callWeight, "field 'callWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view2131296461 = view;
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
    PurchaseCallNumPageActivity target = this.target;
    // Nulling target just below turns any repeat call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and the listeners are then removed through this
    // binding's own references, which do not depend on those fields.
    target.goodsName = null;
    target.queueNum = null;
    target.callNum = null;
    target.callFactory = null;
    target.factoryGuardIn = null;
    target.factoryGuard = null;
    target.callWeight = null;
    target.cancel = null;
    target.commit = null;

    // Removing each listener drops the anonymous class's hold on the activity.
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
