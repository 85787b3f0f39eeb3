/*
 * Connects MainActivity to its layout. The constructor looks up the three tab frames, the three
 * tab labels and the unread badge, and stores them in the activity's fields. Each tab label gets a
 * debounced listener that forwards to onViewClicked. unbind reverses this, nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Binds the three tab frames, the tab buttons and the unread badge of MainActivity, and routes the
 * tab buttons' clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * These views are kept only so that unbind can remove their listeners.
     */
    private View tvTabHomeView;
    private View tvTabTransportView;
    private View tvTabMineView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The lookup searches the decor view, so setContentView must run first, as
        // MainActivity.onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type, so a
        // layout change fails at bind time rather than on first use.
        target.flHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'flHome'", FrameLayout.class);
        target.flTransport = Utils.findRequiredViewAsType(source, R.id.fl_transport, "field 'flTransport'", FrameLayout.class);
        target.flMine = Utils.findRequiredViewAsType(source, R.id.fl_mine, "field 'flMine'", FrameLayout.class);
        // One lookup serves both the field and the click handler. All three tabs share
        // onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onViewClicked'");
        target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
        tvTabHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_transport, "field 'tvTabTransport' and method 'onViewClicked'");
        target.tvTabTransport = Utils.castView(view, R.id.tv_tab_transport, "field 'tvTabTransport'", TextView.class);
        tvTabTransportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine' and method 'onViewClicked'");
        target.tvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
        tvTabMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flHome = null;
        target.flTransport = null;
        target.flMine = null;
        target.tvTabHome = null;
        target.tvTabTransport = null;
        target.tvTabMine = null;
        target.tvUnread = null;

        // Detaching the listeners drops the references they hold to the activity and stops late
        // clicks from reaching it.
        tvTabHomeView.setOnClickListener(null);
        tvTabHomeView = null;
        tvTabTransportView.setOnClickListener(null);
        tvTabTransportView = null;
        tvTabMineView.setOnClickListener(null);
        tvTabMineView = null;
    }
}
