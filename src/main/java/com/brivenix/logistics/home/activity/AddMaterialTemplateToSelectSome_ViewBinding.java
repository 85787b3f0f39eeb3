/*
 * The constructor fills the activity's four view fields and puts debounced listeners on the back
 * and search views that call target.onClick. Those two views get no activity field, so only this
 * object keeps them. unbind nulls the fields, detaches both listeners and refuses a second call.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Binds the title, the right button, the search box and the list, and sends clicks on the back
 * button and the search button to target.onClick. unbind() undoes both steps.
 */
public class AddMaterialTemplateToSelectSome_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind.
   */
  private AddMaterialTemplateToSelectSome target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View onclickLayoutLeftView;

  private View tvSearchView;

  @UiThread
  public AddMaterialTemplateToSelectSome_ViewBinding(AddMaterialTemplateToSelectSome target) {
    // Searches the window decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMaterialTemplateToSelectSome_ViewBinding(final AddMaterialTemplateToSelectSome target, View source) {
    this.target = target;

    View view;
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    // Any missing id throws here, including views that only carry a click handler.
    view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "method 'onClick'");
    onclickLayoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run only once, on the UI thread.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddMaterialTemplateToSelectSome target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarText = null;
    target.onclickLayoutRight = null;
    target.etSearch = null;
    target.lvList = null;

    onclickLayoutLeftView.setOnClickListener(null);
    onclickLayoutLeftView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
