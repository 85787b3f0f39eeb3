/*
 * Connects EntrustProcessCarActivity to its layout by looking up each view it uses by id, storing
 * it into the activity's fields, and wiring clicks to two activity methods. The right-hand button
 * goes to onViewClicked. The nine filter rows and the confirm and reset buttons all go to
 * onFilterClicked, which receives the clicked view and has to tell these sources apart by its id.
 * Every view given a listener is also kept in a field here, so that unbind can detach it later.
 * Binding happens once in the constructor, and unbind may then be called once; a second call
 * throws.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bindings for one activity instance, from construction until unbind.
 */
public class EntrustProcessCarActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it, and unbind uses null here to
   * detect that it already ran.
   */
  private EntrustProcessCarActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can remove the listeners, each of which
   * captures the activity.
   */
  private View onclickLayoutRightView;
  private View llFilterTypeView;
  private View llFilterAllowAreaView;
  private View llFilterStartTimeStartView;
  private View llFilterStartTimeEndView;
  private View llFilterEndTimeStartView;
  private View llFilterEndTimeEndView;
  private View llFilterCreateTimeStartView;
  private View llFilterCreateTimeEndView;
  private View llFilterStatusView;
  private View confirmButtonView;
  private View resetButtonView;

  @UiThread
  public EntrustProcessCarActivity_ViewBinding(EntrustProcessCarActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustProcessCarActivity_ViewBinding(final EntrustProcessCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description in its message, when the id is absent
    // from source. A layout missing any of these ids therefore fails here at bind time rather than
    // later through a null field.
    view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onViewClicked'");
    // castView checks the found view's type and throws naming the field if it is not a Button.
    target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
    onclickLayoutRightView = view;
    // DebouncingOnClickListener blocks further clicks until the main thread re-enables them, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only looked up and typed; they get no listener, so they need no holder field
    // in this class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContentLayout = Utils.findRequiredViewAsType(source, R.id.drawerContentLayout, "field 'drawerContentLayout'", LinearLayout.class);
    target.drawerFilterLayout = Utils.findRequiredViewAsType(source, R.id.drawerFilterLayout, "field 'drawerFilterLayout'", NestedScrollView.class);
    target.editPlanNo = Utils.findRequiredViewAsType(source, R.id.editPlanNo, "field 'editPlanNo'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.editMaterialName = Utils.findRequiredViewAsType(source, R.id.editMaterialName, "field 'editMaterialName'", EditText.class);
    target.editLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.editLogisticsCompany, "field 'editLogisticsCompany'", EditText.class);
    target.editStartCompany = Utils.findRequiredViewAsType(source, R.id.editStartCompany, "field 'editStartCompany'", EditText.class);
    target.editEndCompany = Utils.findRequiredViewAsType(source, R.id.editEndCompany, "field 'editEndCompany'", EditText.class);
    target.editSum = Utils.findRequiredViewAsType(source, R.id.editSum, "field 'editSum'", EditText.class);
    target.editStartAddress = Utils.findRequiredViewAsType(source, R.id.editStartAddress, "field 'editStartAddress'", EditText.class);
    target.editEndAddress = Utils.findRequiredViewAsType(source, R.id.editEndAddress, "field 'editEndAddress'", EditText.class);
    target.tvAllowArea = Utils.findRequiredViewAsType(source, R.id.tvAllowArea, "field 'tvAllowArea'", TextView.class);
    target.tvStartTimeStart = Utils.findRequiredViewAsType(source, R.id.tvStartTimeStart, "field 'tvStartTimeStart'", TextView.class);
    target.tvStartTimeEnd = Utils.findRequiredViewAsType(source, R.id.tvStartTimeEnd, "field 'tvStartTimeEnd'", TextView.class);
    target.tvEndTimeStart = Utils.findRequiredViewAsType(source, R.id.tvEndTimeStart, "field 'tvEndTimeStart'", TextView.class);
    target.tvEndTimeEnd = Utils.findRequiredViewAsType(source, R.id.tvEndTimeEnd, "field 'tvEndTimeEnd'", TextView.class);
    target.tvCreateTimeStart = Utils.findRequiredViewAsType(source, R.id.tvCreateTimeStart, "field 'tvCreateTimeStart'", TextView.class);
    target.tvCreateTimeEnd = Utils.findRequiredViewAsType(source, R.id.tvCreateTimeEnd, "field 'tvCreateTimeEnd'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // The filter rows are bound for clicks only and have no field in the activity. Each row, plus
    // confirm and reset, calls the same onFilterClicked, so any new row added here must be handled
    // by id in that method.
    view = Utils.findRequiredView(source, R.id.llFilterType, "method 'onFilterClicked'");
    llFilterTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFilterAllowArea, "method 'onFilterClicked'");
    llFilterAllowAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFilterStartTimeStart, "method 'onFilterClicked'");
    llFilterStartTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFilterStartTimeEnd, "method 'onFilterClicked'");
    llFilterStartTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFilterEndTimeStart, "method 'onFilterClicked'");
    llFilterEndTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFilterEndTimeEnd, "method 'onFilterClicked'");
    llFilterEndTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFilterCreateTimeStart, "method 'onFilterClicked'");
    llFilterCreateTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFilterCreateTimeEnd, "method 'onFilterClicked'");
    llFilterCreateTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFilterStatus, "method 'onFilterClicked'");
    llFilterStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    // Confirm and reset share the rows' handler, each passing its own view.
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onFilterClicked'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetButton, "method 'onFilterClicked'");
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustProcessCarActivity target = this.target;
    // Guards against a second unbind. target is nulled right after this check, so a repeat call
    // reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout once unbinding is
    // done.
    target.onclickLayoutRight = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.drawerLayout = null;
    target.drawerContentLayout = null;
    target.drawerFilterLayout = null;
    target.editPlanNo = null;
    target.tvType = null;
    target.editMaterialName = null;
    target.editLogisticsCompany = null;
    target.editStartCompany = null;
    target.editEndCompany = null;
    target.editSum = null;
    target.editStartAddress = null;
    target.editEndAddress = null;
    target.tvAllowArea = null;
    target.tvStartTimeStart = null;
    target.tvStartTimeEnd = null;
    target.tvEndTimeStart = null;
    target.tvEndTimeEnd = null;
    target.tvCreateTimeStart = null;
    target.tvCreateTimeEnd = null;
    target.tvStatus = null;

    // Each held view loses its listener, which references the activity, and then its holder field
    // is cleared. All twelve holders are non-null at this point, because the constructor either
    // sets every one or throws.
    onclickLayoutRightView.setOnClickListener(null);
    onclickLayoutRightView = null;
    llFilterTypeView.setOnClickListener(null);
    llFilterTypeView = null;
    llFilterAllowAreaView.setOnClickListener(null);
    llFilterAllowAreaView = null;
    llFilterStartTimeStartView.setOnClickListener(null);
    llFilterStartTimeStartView = null;
    llFilterStartTimeEndView.setOnClickListener(null);
    llFilterStartTimeEndView = null;
    llFilterEndTimeStartView.setOnClickListener(null);
    llFilterEndTimeStartView = null;
    llFilterEndTimeEndView.setOnClickListener(null);
    llFilterEndTimeEndView = null;
    llFilterCreateTimeStartView.setOnClickListener(null);
    llFilterCreateTimeStartView = null;
    llFilterCreateTimeEndView.setOnClickListener(null);
    llFilterCreateTimeEndView = null;
    llFilterStatusView.setOnClickListener(null);
    llFilterStatusView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
  }
}
