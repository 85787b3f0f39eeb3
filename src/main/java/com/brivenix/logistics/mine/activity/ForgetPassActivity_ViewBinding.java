/*
 * Binds the views of a ForgetPassActivity layout to the activity's fields and sends clicks on
 * three of them to the activity's onViewClicked. The constructor looks up each view by id under a
 * root view, casts it to its widget type and stores it on the target. For the clickable views it
 * also keeps the view here and attaches a debouncing listener. unbind undoes this: it nulls every
 * field it set and detaches the listeners, and it can run only once per binding.
 */
package com.brivenix.logistics.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind clears it first, so a null here means the binding
   * is already released.
   */
  private ForgetPassActivity target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still remove their
   * listeners after the target's fields are nulled.
   */
  private View onclickLayoutLeftClick;
  private View tvGainmessageClick;
  private View subBtnClick;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not a TextView; the quoted text names the field in that message.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftClick = view;
    // All three clickable views share onViewClicked, so the activity must tell them apart by the
    // passed view's id; the debouncing listener drops a further click that arrives before the
    // current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.et_userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'et_userName'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_messagecode = Utils.findRequiredViewAsType(source, R.id.et_messagecode, "field 'et_messagecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gainmessage, "field 'tv_gainmessage' and method 'onViewClicked'");
    target.tv_gainmessage = Utils.castView(view, R.id.tv_gainmessage, "field 'tv_gainmessage'", TextView.class);
    tvGainmessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_surepass = Utils.findRequiredViewAsType(source, R.id.et_surepass, "field 'et_surepass'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", Button.class);
    subBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    // A second unbind call ends here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.et_userName = null;
    target.et_phone = null;
    target.et_messagecode = null;
    target.tv_gainmessage = null;
    target.et_password = null;
    target.et_surepass = null;
    target.checkBox = null;
    target.subBtn = null;

    // Clearing each listener releases the anonymous listener's captured reference to the activity.
    onclickLayoutLeftClick.setOnClickListener(null);
    onclickLayoutLeftClick = null;
    tvGainmessageClick.setOnClickListener(null);
    tvGainmessageClick = null;
    subBtnClick.setOnClickListener(null);
    subBtnClick = null;
  }
}
