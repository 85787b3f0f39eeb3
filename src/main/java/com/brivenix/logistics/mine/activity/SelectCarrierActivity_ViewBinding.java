/*
 * Connects SelectCarrierActivity's annotated view fields to the views in its layout and releases
 * them again. A constructor fills six fields of the target from a root view, and unbind nulls
 * those same six fields, so both must change together whenever the activity's bound fields change.
 */
package com.brivenix.logistics.mine.activity;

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
import com.brivenix.logistics.view.xlistview.XListView;

public class SelectCarrierActivity_ViewBinding implements Unbinder {
    private SelectCarrierActivity target;

    @UiThread
    public SelectCarrierActivity_ViewBinding(SelectCarrierActivity target) {
        // Searches the activity window's decor view, so the content view must already be set when
        // this runs or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCarrierActivity_ViewBinding(SelectCarrierActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is absent under source
        // or the view found has another type.
        target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
        target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
        target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
        target.mjhyEdit = Utils.findRequiredViewAsType(source, R.id.mjhyEdit, "field 'mjhyEdit'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", Button.class);
        target.xl_list = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xl_list'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCarrierActivity target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionbarText = null;
        target.onclickLayoutLeft = null;
        target.onclickLayoutRight = null;
        target.mjhyEdit = null;
        target.tvSearch = null;
        target.xl_list = null;
    }
}
