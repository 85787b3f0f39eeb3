/*
 * Binds UseVehicleUploadPhoto's view fields to views found under a root view, and sends clicks on
 * five of those views to the activity's single onClick method, which tells them apart by view id.
 * The constructor must run on the UI thread after the layout is in place. unbind undoes both the
 * field assignments and the click listeners, and it may be called only once.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class UseVehicleUploadPhoto_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses that null to detect a second call.
   */
  private UseVehicleUploadPhoto target;

  /**
   * Each of these View fields keeps a clicked view only so that unbind can remove its listener
   * later.
   */
  private View onclickLayoutLeftView;

  private View onclickLayoutRightView;

  private View ivStartPhotoOneView;

  private View btnPhotoView;

  private View btnUploadView;

  @UiThread
  public UseVehicleUploadPhoto_ViewBinding(UseVehicleUploadPhoto target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseVehicleUploadPhoto_ViewBinding(final UseVehicleUploadPhoto target, View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onClick'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    onclickLayoutLeftView = view;
    // The debouncing listener ignores further clicks until a re-enable step it posts to the main
    // thread has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onClick'");
    target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    onclickLayoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStartPhotoOne, "field 'ivStartPhotoOne' and method 'onClick'");
    target.ivStartPhotoOne = Utils.castView(view, R.id.ivStartPhotoOne, "field 'ivStartPhotoOne'", ImageView.class);
    ivStartPhotoOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhoto, "field 'btnPhoto' and method 'onClick'");
    target.btnPhoto = Utils.castView(view, R.id.btnPhoto, "field 'btnPhoto'", Button.class);
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onClick'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", Button.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UseVehicleUploadPhoto target = this.target;
    // A second unbind call throws instead of doing nothing, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.ivStartPhotoOne = null;
    target.btnPhoto = null;
    target.btnUpload = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so these
    // views no longer reach it.
    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
    onclickLayoutRightView.setOnClickListener(null);
    onclickLayoutRightView = null;
    ivStartPhotoOneView.setOnClickListener(null);
    ivStartPhotoOneView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
