/*
 * Looks up each bound view by id under the given root, assigns it to the activity's field, and
 * throws with the named field when a view is missing or has the wrong type. The three clickable
 * views get debouncing listeners that all forward to onViewClicked, which tells them apart by view
 * id. These views are kept in fields so unbind can remove their listeners; unbind clears every
 * field and may run only once.
 */
package com.brivenix.logistics.home.activity;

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

public class DuringOperationPhotoActivity_ViewBinding implements Unbinder {
  private DuringOperationPhotoActivity target;

  private View view2131296893;

  private View view2131296407;

  private View view2131296409;

  @UiThread
  public DuringOperationPhotoActivity_ViewBinding(DuringOperationPhotoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuringOperationPhotoActivity_ViewBinding(final DuringOperationPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
    target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    view2131296893 = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btnTakePhotos, "field 'btnTakePhotos' and method 'onViewClicked'");
    target.btnTakePhotos = Utils.castView(view, R.id.btnTakePhotos, "field 'btnTakePhotos'", Button.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", Button.class);
    view2131296409 = view;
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
    DuringOperationPhotoActivity target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.gvPhoto = null;
    target.btnTakePhotos = null;
    target.btnUpload = null;
    target.llBottom = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
