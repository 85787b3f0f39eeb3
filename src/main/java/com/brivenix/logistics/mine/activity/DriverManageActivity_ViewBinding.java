/*
 * Binds DriverManageActivity's view fields to the views of its layout for ButterKnife and clears
 * them again on unbind. ButterKnife.bind(activity) reaches the one-argument constructor, which
 * searches the window's decor view, while the two-argument one takes any root view. Each field is
 * looked up by id and cast to its declared type, so the layout must contain every id with a
 * matching view class. unbind nulls the same fields and may run only once.
 */
package com.brivenix.logistics.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DriverManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private DriverManageActivity target;

  @UiThread
  public DriverManageActivity_ViewBinding(DriverManageActivity target) {
    // Uses the whole window's view tree, so setContentView must have run before binding, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverManageActivity_ViewBinding(DriverManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another class, so dropping or retyping one of these ids in the layout
    // fails at bind time.
    target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
    target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
    target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tvAccountType, "field 'tvAccountType'", TextView.class);
    target.tvDriverType = Utils.findRequiredViewAsType(source, R.id.tvDriverType, "field 'tvDriverType'", TextView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetButton, "field 'resetButton'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    // These two fields use the layout ids bottom_bar_slide and menu_right, so their names differ
    // from their ids.
    target.bottomBarSlide = Utils.findRequiredViewAsType(source, R.id.bottom_bar_slide, "field 'bottomBarSlide'", LinearLayout.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etDriverName = Utils.findRequiredViewAsType(source, R.id.etDriverName, "field 'etDriverName'", EditText.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnUpload'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManageActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any later use of them in
    // the activity throws NullPointerException.
    target.actionbarText = null;
    target.onclickLayoutLeft = null;
    target.onclickLayoutRight = null;
    target.recyclerview = null;
    target.tvAccountType = null;
    target.tvDriverType = null;
    target.resetButton = null;
    target.confirmButton = null;
    target.bottomBarSlide = null;
    target.menuRight = null;
    target.drawerLayout = null;
    target.etPhone = null;
    target.etDriverName = null;
    target.btnUpload = null;
    target.refreshLayout = null;
  }
}
