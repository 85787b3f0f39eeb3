/*
 * Binds RegisterActivity's view fields to the views of its layout and clears them again. The
 * constructor looks up each id with Utils.findRequiredViewAsType, which throws when the view is
 * missing or not of the given class, and stores it in the matching field. unbind nulls the same
 * fields and can succeed only once.
 */
package com.brivenix.logistics.loginandreg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Holds the activity until unbind. It is paired with the activity's fields one-to-one, so a field
 * added to RegisterActivity needs a lookup here and a matching null in unbind.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the flag that makes a second unbind throw.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so it must run after the activity's layout is set, or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message if the lookup fails.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    // The view with this id in the layout must be a Button, whatever the field name suggests.
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.tv_drivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tv_drivername'", TextView.class);
    target.et_drivername = Utils.findRequiredViewAsType(source, R.id.et_drivername, "field 'et_drivername'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_surepass = Utils.findRequiredViewAsType(source, R.id.et_surepass, "field 'et_surepass'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_messagecode = Utils.findRequiredViewAsType(source, R.id.et_messagecode, "field 'et_messagecode'", EditText.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.ll_companyinfo = Utils.findRequiredViewAsType(source, R.id.ll_companyinfo, "field 'll_companyinfo'", LinearLayout.class);
    target.et_companyname = Utils.findRequiredViewAsType(source, R.id.et_companyname, "field 'et_companyname'", EditText.class);
    target.et_companyshortname = Utils.findRequiredViewAsType(source, R.id.et_companyshortname, "field 'et_companyshortname'", EditText.class);
    target.et_personname = Utils.findRequiredViewAsType(source, R.id.et_personname, "field 'et_personname'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_gainmessage = Utils.findRequiredViewAsType(source, R.id.tv_gainmessage, "field 'tv_gainmessage'", TextView.class);
    target.subBtn = Utils.findRequiredViewAsType(source, R.id.subBtn, "field 'subBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind ends here with an exception instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first; the local copy is used to clear the fields below.
    this.target = null;

    // After this the activity no longer holds its views, so any later use of these fields throws
    // NullPointerException.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.tv_drivername = null;
    target.et_drivername = null;
    target.et_password = null;
    target.et_surepass = null;
    target.tv_phone = null;
    target.et_messagecode = null;
    target.tv_login = null;
    target.ll_companyinfo = null;
    target.et_companyname = null;
    target.et_companyshortname = null;
    target.et_personname = null;
    target.et_phone = null;
    target.tv_gainmessage = null;
    target.subBtn = null;
  }
}
