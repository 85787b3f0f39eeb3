/*
 * Finds each annotated view of AddProductListActivity under a root view, stores it in the matching
 * activity field, and sends clicks on the five clickable views to onViewClicked.
 * ButterKnife.bind(this) in the activity creates it with the window's decor view as root. The
 * clickable views are also kept here so unbind can detach their listeners and drop every
 * reference, and unbind may run only once.
 */
package com.brivenix.logistics.transportplan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class AddProductListActivity_ViewBinding implements Unbinder {
    private AddProductListActivity target;

    private View onclickLayoutLeftView;
    private View onclickLayoutRightView;
    private View btnAddLineView;
    private View btnDelctView;
    private View btnSureAddView;

    @UiThread
    public AddProductListActivity_ViewBinding(AddProductListActivity target) {
        // Uses the whole window as the search root, so ids anywhere in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddProductListActivity_ViewBinding(final AddProductListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view has another type, so a layout mismatch fails at bind time instead of on first use.
        target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onViewClicked'");
        target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
        onclickLayoutLeftView = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
        // tap does not, for example, start TemplateActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onViewClicked'");
        target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
        onclickLayoutRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The activity's initView later sets its own listener on this view, which replaces the one
        // attached here.
        view = Utils.findRequiredView(source, R.id.btnAddLine, "field 'btnAddLine' and method 'onViewClicked'");
        target.btnAddLine = Utils.castView(view, R.id.btnAddLine, "field 'btnAddLine'", LinearLayout.class);
        btnAddLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDelct, "field 'btnDelct' and method 'onViewClicked'");
        target.btnDelct = Utils.castView(view, R.id.btnDelct, "field 'btnDelct'", Button.class);
        btnDelctView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnSureAdd has no activity field, so only its view is kept, for unbind to remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.btnSureAdd, "method 'onViewClicked'");
        btnSureAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddProductListActivity target = this.target;
        // A second unbind fails here instead of touching references that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionbarText = null;
        target.onclickLayoutLeft = null;
        target.onclickLayoutRight = null;
        target.recyclerview = null;
        target.btnAddLine = null;
        target.btnDelct = null;

        // Removing the listeners drops their hold on the activity through target, not just the
        // fields.
        onclickLayoutLeftView.setOnClickListener(null);
        onclickLayoutLeftView = null;
        onclickLayoutRightView.setOnClickListener(null);
        onclickLayoutRightView = null;
        btnAddLineView.setOnClickListener(null);
        btnAddLineView = null;
        btnDelctView.setOnClickListener(null);
        btnDelctView = null;
        btnSureAddView.setOnClickListener(null);
        btnSureAddView = null;
    }
}
