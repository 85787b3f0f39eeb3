/*
 * Connects AdmissionDriverSeeCarActivity's six view fields to the matching views by id and
 * releases them in unbind. The layout must already be in place when the constructor runs, and
 * unbind can be called only once.
 */
package com.brivenix.logistics.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class AdmissionDriverSeeCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  private AdmissionDriverSeeCarActivity target;

  @UiThread
  public AdmissionDriverSeeCarActivity_ViewBinding(AdmissionDriverSeeCarActivity target) {
    // Looks views up under the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionDriverSeeCarActivity_ViewBinding(AdmissionDriverSeeCarActivity target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type; the quoted name
    // labels that failure.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    // mjhyEdit is cast to EditText, so the layout must supply an editable view under that id.
    target.mjhyEdit = Utils.findRequiredViewAsType(source, R.id.mjhyEdit, "field 'mjhyEdit'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionDriverSeeCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so calling unbind again throws instead of clearing twice.
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.mjhyEdit = null;
    target.tvSearch = null;
    target.lvList = null;
  }
}
