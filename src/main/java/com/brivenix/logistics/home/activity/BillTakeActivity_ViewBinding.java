/*
 * Connects BillTakeActivity's onclickLayoutRight field to the view with that id and sends its
 * clicks to onViewClicked; unbind reverses both. The one-argument constructor looks in the decor
 * view, so setContentView must already have run, as BaseBackActivity ensures before
 * ButterKnife.bind.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

/**
 * Binds onclickLayoutRight of BillTakeActivity and routes its clicks to onViewClicked.
 */
public class BillTakeActivity_ViewBinding implements Unbinder {
    private BillTakeActivity target;

    /**
     * Kept so unbind can detach the listener from the same view.
     */
    private View onclickLayoutRightView;

    @UiThread
    public BillTakeActivity_ViewBinding(BillTakeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillTakeActivity_ViewBinding(final BillTakeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight' and method 'onViewClicked'");
        target.onclickLayoutRight = Utils.castView(view, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
        onclickLayoutRightView = view;
        // Clicks arriving before the previous one is handled are ignored, so a double tap opens
        // the drawer once.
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
        BillTakeActivity target = this.target;
        // Unbinding twice fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onclickLayoutRight = null;

        // Clearing the listener drops the view's reference to the activity.
        onclickLayoutRightView.setOnClickListener(null);
        onclickLayoutRightView = null;
    }
}
