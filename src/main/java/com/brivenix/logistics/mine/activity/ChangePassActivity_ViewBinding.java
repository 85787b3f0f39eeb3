/*
 * Binds the eight views of ChangePassActivity, namely three password inputs, a checkbox and action
 * buttons, to the activity's fields by id, and clears them on unbind. The constructor must run
 * after the layout is set, and unbind may be called only once.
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
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be in place.
   */
  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target, View source) {
    // Saved so that unbind can later clear the fields of this same activity.
    this.target = target;

    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.etOldPass = Utils.findRequiredViewAsType(source, R.id.etOldPass, "field 'etOldPass'", EditText.class);
    target.etNewpass = Utils.findRequiredViewAsType(source, R.id.etNewpass, "field 'etNewpass'", EditText.class);
    target.etSurepass = Utils.findRequiredViewAsType(source, R.id.etSurepass, "field 'etSurepass'", EditText.class);
    // The resource id check_box differs from the field name checkBox; the quoted text names the
    // field so a failed lookup reports the Java field rather than the id.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", Button.class);
  }

  /**
   * Overrides must call through to this, since it is what frees the view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangePassActivity target = this.target;
    // Throws on a second call, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.etOldPass = null;
    target.etNewpass = null;
    target.etSurepass = null;
    target.checkBox = null;
    target.tvSave = null;
  }
}
