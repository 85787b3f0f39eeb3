/*
 * Connects an activity to its layout by looking up each view by id under a root view, casting it
 * to the expected widget type and storing it in the activity's fields. It also attaches click
 * listeners that forward to the activity's onViewClicked or onFilterClicked. Only views that get a
 * listener are also kept in this object's own fields, so unbind can detach the listener later.
 * unbind clears both the activity's fields and those listeners, and it works only once.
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

public class EntrustNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is what marks the bindings as
     * already cleared.
     */
    private EntrustNoticeActivity target;
    /**
     * This field and the ones below hold the views that get click listeners. unbind needs them to
     * detach the listeners after the activity's own view fields are nulled.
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

    /**
     * The content view must already be set before this runs, because every lookup searches below
     * the window's decor view.
     */
    @UiThread
    public EntrustNoticeActivity_ViewBinding(EntrustNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it. Each listener therefore
     * holds a reference to the activity until unbind removes it.
     */
    @UiThread
    public EntrustNoticeActivity_ViewBinding(final EntrustNoticeActivity target, View source) {
        this.target = target;

        // One local is reused for every view that needs both a lookup and a listener.
        View view;
        // findRequiredView throws if the id is absent. The description string names both the field
        // and the handler method so the failure message points at the failing binding.
        view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onViewClicked'");
        // castView checks that the found view is a Button and throws with the given description if
        // it is not.
        target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
        onclickLayoutRightView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still
        // pending on the main thread. This keeps a quick double tap from calling the handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here to the filter rows, views are only assigned to fields and get no listener, so
        // this object does not keep them.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.drawerContentLayout = Utils.findRequiredViewAsType(source, R.id.drawerContentLayout, "field 'drawerContentLayout'", LinearLayout.class);
        target.drawerFilterLayout = Utils.findRequiredViewAsType(source, R.id.drawerFilterLayout, "field 'drawerFilterLayout'", NestedScrollView.class);
        target.editNoticeNo = Utils.findRequiredViewAsType(source, R.id.editNoticeNo, "field 'editNoticeNo'", EditText.class);
        target.editPlanNo = Utils.findRequiredViewAsType(source, R.id.editPlanNo, "field 'editPlanNo'", EditText.class);
        target.editCarNo = Utils.findRequiredViewAsType(source, R.id.editCarNo, "field 'editCarNo'", EditText.class);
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
        // The filter rows have no field in the activity; they are looked up only to hook their
        // clicks. All of them share onFilterClicked, which receives the clicked view and so must
        // tell them apart by its id.
        view = Utils.findRequiredView(source, R.id.llFilterType, "method 'onFilterClicked'");
        llFilterTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
        // Same wiring as the row above, for the allowed-area row.
        view = Utils.findRequiredView(source, R.id.llFilterAllowArea, "method 'onFilterClicked'");
        llFilterAllowAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
        // Each of the six time-range rows, start and end for three times, is wired the same way to
        // the shared filter handler.
        view = Utils.findRequiredView(source, R.id.llFilterStartTimeStart, "method 'onFilterClicked'");
        llFilterStartTimeStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFilterStartTimeEnd, "method 'onFilterClicked'");
        llFilterStartTimeEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFilterEndTimeStart, "method 'onFilterClicked'");
        llFilterEndTimeStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFilterEndTimeEnd, "method 'onFilterClicked'");
        llFilterEndTimeEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFilterCreateTimeStart, "method 'onFilterClicked'");
        llFilterCreateTimeStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFilterCreateTimeEnd, "method 'onFilterClicked'");
        llFilterCreateTimeEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
        // The status row is the last filter row hooked to the shared handler.
        view = Utils.findRequiredView(source, R.id.llFilterStatus, "method 'onFilterClicked'");
        llFilterStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
        // Confirm and reset also go to onFilterClicked rather than their own methods, so that
        // handler must handle these two ids alongside the filter rows.
        view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onFilterClicked'");
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
        // Reset is the last binding. A missing id anywhere above throws before this line, leaving
        // the object only partly set up.
        view = Utils.findRequiredView(source, R.id.resetButton, "method 'onFilterClicked'");
        resetButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFilterClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is cleared, because the field has to be
        // nulled before the rest of the cleanup runs.
        EntrustNoticeActivity target = this.target;
        // A second call finds the field already null and throws instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the view tree be collected even if the activity
        // object itself is still referenced.
        target.onclickLayoutRight = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.drawerLayout = null;
        target.drawerContentLayout = null;
        target.drawerFilterLayout = null;
        target.editNoticeNo = null;
        target.editPlanNo = null;
        target.editCarNo = null;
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

        // Each listener captured the activity, so leaving it on a view would keep the activity
        // reachable through that view. Each view reference is cleared right after its listener is
        // removed.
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
        // Confirm and reset are detached the same way as the filter rows, since their listeners
        // also hold the activity.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        resetButtonView.setOnClickListener(null);
        resetButtonView = null;
    }
}
