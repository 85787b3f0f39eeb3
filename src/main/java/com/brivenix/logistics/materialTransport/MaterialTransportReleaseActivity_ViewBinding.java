/*
 * Connects MaterialTransportReleaseActivity to its layout: the constructors look up six views by
 * id and store each in a field of the activity, and unbind clears those fields again. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set when binding happens.
 */
package com.brivenix.logistics.materialTransport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class MaterialTransportReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as released.
   */
  private MaterialTransportReleaseActivity target;

  @UiThread
  public MaterialTransportReleaseActivity_ViewBinding(MaterialTransportReleaseActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTransportReleaseActivity_ViewBinding(MaterialTransportReleaseActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // given class, instead of leaving a null field behind.
    target.etItemPrice = Utils.findRequiredViewAsType(source, R.id.etItemPrice, "field 'etItemPrice'", EditText.class);
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btnRelease, "field 'btnRelease'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialTransportReleaseActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etItemPrice = null;
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.btnRelease = null;
    target.recyclerview = null;
  }
}
