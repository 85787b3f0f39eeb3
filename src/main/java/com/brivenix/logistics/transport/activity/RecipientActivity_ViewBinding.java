/*
 * Binds the views of a RecipientActivity layout into the activity's fields and sends clicks on
 * three of those views to the activity's onViewClicked method. The constructor looks each id up
 * under a root view, stores the result in the target's field and keeps its own reference to each
 * clickable view. unbind clears the target's fields, removes those listeners and then refuses a
 * second call, so it must follow exactly one successful construction.
 */
package com.brivenix.logistics.transport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Holds the activity until unbind; a null value marks the bindings as already cleared.
 */
public class RecipientActivity_ViewBinding implements Unbinder {
  private RecipientActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View onclickLayoutLeftView;

  private View btnTakePhotosView;

  private View btnUploadView;

  @UiThread
  public RecipientActivity_ViewBinding(RecipientActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipientActivity_ViewBinding(final RecipientActivity target, View source) {
    this.target = target;

    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    View view;
    // Throws if the id is missing from the layout; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    // Rapid repeat taps are filtered out before the activity sees a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.etQuality = Utils.findRequiredViewAsType(source, R.id.etQuality, "field 'etQuality'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", EditText.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btnTakePhotos, "field 'btnTakePhotos' and method 'onViewClicked'");
    target.btnTakePhotos = Utils.castView(view, R.id.btnTakePhotos, "field 'btnTakePhotos'", Button.class);
    btnTakePhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", Button.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipientActivity target = this.target;
    // A second unbind fails loudly instead of clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.etQuality = null;
    target.etWeight = null;
    target.gvPhoto = null;
    target.btnTakePhotos = null;
    target.btnUpload = null;
    target.llBottom = null;

    // Removing the listeners ends the views' references to the anonymous listeners, which hold the
    // activity.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
    btnTakePhotosView.setOnClickListener(null);
    btnTakePhotosView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
