/*
 * Binds TakePhotoActivity's view fields to views found by id under a source view, and sends clicks
 * on three of them to the activity's onViewClicked. The constructor looks up and casts each
 * required view, keeping the clickable ones; unbind later clears the activity's fields and
 * detaches those listeners, and can run only once per binding.
 */
package com.brivenix.logistics.transport.activity;

import android.view.View;
import android.widget.Button;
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

public class TakePhotoActivity_ViewBinding implements Unbinder {
  private TakePhotoActivity target;

  /**
   * Kept so unbind can still reach the clickable views and detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View onclickLayoutLeftView;
  private View btnTakePhotosView;
  private View btnUploadView;

  @UiThread
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    // Searches the activity's window decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // The view is found as a plain View and then cast, so the untyped reference can be kept for
    // listener removal while the field gets the RelativeLayout type.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    // Each click reaches doClick with the clicked view, which is passed on so the one
    // onViewClicked handler can tell the three clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gvPhotos, "field 'gvPhotos'", GridView.class);
    // Bound as a field only; no click listener is attached to this button here.
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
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
    // Reading target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of clearing the fields again.
    TakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.gvPhotos = null;
    target.onclickLayoutRight = null;
    target.btnTakePhotos = null;
    target.btnUpload = null;
    target.llBottom = null;

    // The activity's fields are already null, so listeners are removed through the references kept
    // by the constructor.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
    btnTakePhotosView.setOnClickListener(null);
    btnTakePhotosView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
