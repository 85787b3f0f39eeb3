/*
 * Binds twenty views of a ChangeDriverInfoActivity to the activity's fields by resource id,
 * covering the driver's contact, identity, address, password and photo inputs, and releases them
 * on unbind. Constructing the binding fills every field at once, and each lookup is required, so
 * the activity's layout must be in place first. unbind nulls the same fields and then refuses
 * further calls, using the private target reference as its only state.
 */
package com.brivenix.logistics.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class ChangeDriverInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings were already released.
   */
  private ChangeDriverInfoActivity target;

  /**
   * Delegates to the two-argument constructor with the window's decor view as the root, so the
   * lookups search the whole window hierarchy and depend on the content view being set already.
   */
  @UiThread
  public ChangeDriverInfoActivity_ViewBinding(ChangeDriverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDriverInfoActivity_ViewBinding(ChangeDriverInfoActivity target, View source) {
    // Recorded first so the later unbind reaches the same activity whose fields are filled here.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has a different
    // class, naming the field from the quoted text. A mismatch between a field's declared type and
    // the view in the layout therefore fails here during binding, not later in the activity.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.etlinkPhone = Utils.findRequiredViewAsType(source, R.id.etlinkPhone, "field 'etlinkPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.etCertificateNum = Utils.findRequiredViewAsType(source, R.id.etCertificateNum, "field 'etCertificateNum'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.etDetails = Utils.findRequiredViewAsType(source, R.id.etDetails, "field 'etDetails'", EditText.class);
    target.etIdcardNo = Utils.findRequiredViewAsType(source, R.id.etIdcardNo, "field 'etIdcardNo'", EditText.class);
    target.tvDriverLicensePhoto = Utils.findRequiredViewAsType(source, R.id.tvDriverLicensePhoto, "field 'tvDriverLicensePhoto'", Button.class);
    target.ivDriverLicensePhoto = Utils.findRequiredViewAsType(source, R.id.ivDriverLicensePhoto, "field 'ivDriverLicensePhoto'", ImageView.class);
    target.llDriverLicensePhoto = Utils.findRequiredViewAsType(source, R.id.llDriverLicensePhoto, "field 'llDriverLicensePhoto'", LinearLayout.class);
    target.tvIdCardPhoto = Utils.findRequiredViewAsType(source, R.id.tvIdCardPhoto, "field 'tvIdCardPhoto'", Button.class);
    target.ivIdCardPhoto = Utils.findRequiredViewAsType(source, R.id.ivIdCardPhoto, "field 'ivIdCardPhoto'", ImageView.class);
    target.llCarPhoto = Utils.findRequiredViewAsType(source, R.id.llCarPhoto, "field 'llCarPhoto'", LinearLayout.class);
    target.subBtn = Utils.findRequiredViewAsType(source, R.id.subBtn, "field 'subBtn'", Button.class);
    // The password and confirmation fields are bound like the other inputs; nothing here compares
    // their contents.
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.etPassWord, "field 'etPassWord'", EditText.class);
    target.etSurePassWord = Utils.findRequiredViewAsType(source, R.id.etSurePassWord, "field 'etSurePassWord'", EditText.class);
    target.llMainAll = Utils.findRequiredViewAsType(source, R.id.llMainAll, "field 'llMainAll'", LinearLayout.class);
  }

  /**
   * Any subclass override must call this method, because it is the step that drops the activity's
   * view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeDriverInfoActivity target = this.target;
    // Guards against a double unbind, which would otherwise pass unnoticed because this method
    // only assigns nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the field loop, so the binding no longer holds the activity while its fields
    // are being cleared.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.etlinkPhone = null;
    target.etName = null;
    target.tvSex = null;
    target.etCertificateNum = null;
    target.tvAddress = null;
    target.etDetails = null;
    target.etIdcardNo = null;
    target.tvDriverLicensePhoto = null;
    target.ivDriverLicensePhoto = null;
    target.llDriverLicensePhoto = null;
    target.tvIdCardPhoto = null;
    target.ivIdCardPhoto = null;
    target.llCarPhoto = null;
    target.subBtn = null;
    target.etPassWord = null;
    target.etSurePassWord = null;
    target.llMainAll = null;
  }
}
