/*
 * Wires the six annotated view fields of PreliminaryReviewActivity to views of a layout, and
 * clears them again in unbind. The one-argument constructor searches the activity window's decor
 * view. Each lookup throws if the id is missing or the view has the wrong type, so a layout
 * without one of these ids fails at binding time rather than later. unbind nulls target first, so
 * a second call throws IllegalStateException.
 */
package com.brivenix.logistics.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class PreliminaryReviewActivity_ViewBinding implements Unbinder {
    private PreliminaryReviewActivity target;

    @UiThread
    public PreliminaryReviewActivity_ViewBinding(PreliminaryReviewActivity target) {
        // Uses the whole window's decor view as the search root, which holds the content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreliminaryReviewActivity_ViewBinding(PreliminaryReviewActivity target, View source) {
        this.target = target;

        target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
        target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
        target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
        target.tvMeteringType = Utils.findRequiredViewAsType(source, R.id.tvMeteringType, "field 'tvMeteringType'", TextView.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", EditText.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreliminaryReviewActivity target = this.target;
        // A null target means unbind already ran; throwing makes a double unbind visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionbarText = null;
        target.onclickLayoutLeft = null;
        target.onclickLayoutRight = null;
        target.tvMeteringType = null;
        target.etWeight = null;
        target.btnCommit = null;
    }
}
