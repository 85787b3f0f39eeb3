/*
 * Connects LoginActivity's view fields to views in its layout by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. unbind can run only once; a second call throws because the target
 * reference has already been cleared.
 */
package com.brivenix.logistics.loginandreg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The views exist only if setContentView has already run, as LoginActivity ensures before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type. The quoted
    // field name appears in the exception thrown when the view is missing or of the wrong type.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'et_password'", EditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.subBtn, "field 'btn_login'", Button.class);
    target.cbIsLogin = Utils.findRequiredViewAsType(source, R.id.cbIsLogin, "field 'cbIsLogin'", CheckBox.class);
    target.btCarAdd = Utils.findRequiredViewAsType(source, R.id.btCarAdd, "field 'btCarAdd'", TextView.class);
    target.loginPanel = Utils.findRequiredViewAsType(source, R.id.loginPanel, "field 'loginPanel'", LinearLayout.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before the fields makes this check fail for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.etNumber = null;
    target.et_password = null;
    target.btn_login = null;
    target.cbIsLogin = null;
    target.btCarAdd = null;
    target.loginPanel = null;
    target.screen = null;
  }
}
