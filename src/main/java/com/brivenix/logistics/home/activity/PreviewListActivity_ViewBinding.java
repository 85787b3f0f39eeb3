/*
 * Connects the four annotated view fields of PreviewListActivity and routes clicks on the left
 * action-bar layout to its onClick method. The left layout is looked up once and used twice, as a
 * typed field and as the click source. A reference to it is kept so unbind can remove the listener
 * as well as null the fields. Missing ids or wrong view types throw while binding.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class PreviewListActivity_ViewBinding implements Unbinder {
    private PreviewListActivity target;

    /**
     * Kept only so that unbind can detach the click listener it set.
     */
    private View onclickLayoutLeftView;

    @UiThread
    public PreviewListActivity_ViewBinding(PreviewListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewListActivity_ViewBinding(final PreviewListActivity target, View source) {
        this.target = target;

        target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
        View view;
        // findRequiredView followed by castView is used because the same view is both stored in a
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft' and method 'onClick'");
        target.onclickLayoutLeft = Utils.castView(view, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
        onclickLayoutLeftView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewListActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind fails fast here
        // instead of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionbarText = null;
        target.onclickLayoutLeft = null;
        target.onclickLayoutRight = null;
        target.recyclerview = null;

        // Removing the listener drops the anonymous listener's hold on the activity.
        onclickLayoutLeftView.setOnClickListener(null);
        onclickLayoutLeftView = null;
    }
}
