/*
 * Looks up nineteen views of a ChangeCarInfoActivity by resource id and stores each one in the
 * activity's matching field, then clears those fields again on unbind. Either constructor has to
 * run after the activity's layout exists, because every lookup is required. The private target
 * field, shared by the constructor and unbind, marks whether the binding is still live, so unbind
 * can succeed only once per instance.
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

public class ChangeCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private ChangeCarInfoActivity target;

  /**
   * Searches the window's decor view, so every view in the window is in scope; the content view
   * must already be set on the activity or the required lookups below throw.
   */
  @UiThread
  public ChangeCarInfoActivity_ViewBinding(ChangeCarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCarInfoActivity_ViewBinding(ChangeCarInfoActivity target, View source) {
    // Stored before any lookup so that unbind later clears fields on this same activity instance.
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted field text is used only in that error message. Assignments run in order, so a
    // failure partway leaves the earlier fields set and the later ones unassigned.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
    target.etCarTransportNo = Utils.findRequiredViewAsType(source, R.id.etCarTransportNo, "field 'etCarTransportNo'", EditText.class);
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.etOwnerName, "field 'etOwnerName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCarAxle = Utils.findRequiredViewAsType(source, R.id.etCarAxle, "field 'etCarAxle'", EditText.class);
    target.etTonnage = Utils.findRequiredViewAsType(source, R.id.etTonnage, "field 'etTonnage'", EditText.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tvCarLength, "field 'tvCarLength'", TextView.class);
    target.tvDriverLicensePhoto = Utils.findRequiredViewAsType(source, R.id.tvDriverLicensePhoto, "field 'tvDriverLicensePhoto'", Button.class);
    target.ivDriverLicensePhoto = Utils.findRequiredViewAsType(source, R.id.ivDriverLicensePhoto, "field 'ivDriverLicensePhoto'", ImageView.class);
    target.llDriverLicensePhoto = Utils.findRequiredViewAsType(source, R.id.llDriverLicensePhoto, "field 'llDriverLicensePhoto'", LinearLayout.class);
    target.tvCarPhoto = Utils.findRequiredViewAsType(source, R.id.tvCarPhoto, "field 'tvCarPhoto'", Button.class);
    target.ivCarPhoto = Utils.findRequiredViewAsType(source, R.id.ivCarPhoto, "field 'ivCarPhoto'", ImageView.class);
    target.llCarPhoto = Utils.findRequiredViewAsType(source, R.id.llCarPhoto, "field 'llCarPhoto'", LinearLayout.class);
    target.llMainAll = Utils.findRequiredViewAsType(source, R.id.llMainAll, "field 'llMainAll'", LinearLayout.class);
    target.subBtn = Utils.findRequiredViewAsType(source, R.id.subBtn, "field 'subBtn'", Button.class);
  }

  /**
   * Overrides of this method must call it, since it is what releases the activity's references to
   * its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeCarInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this instance counts as unbound from this point on.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.etCarNo = null;
    target.etCarTransportNo = null;
    target.etOwnerName = null;
    target.etPhone = null;
    target.etCarAxle = null;
    target.etTonnage = null;
    target.tvCarType = null;
    target.tvCarLength = null;
    target.tvDriverLicensePhoto = null;
    target.ivDriverLicensePhoto = null;
    target.llDriverLicensePhoto = null;
    target.tvCarPhoto = null;
    target.ivCarPhoto = null;
    target.llCarPhoto = null;
    target.llMainAll = null;
    target.subBtn = null;
  }
}
