/*
 * Connects VehicleModificationRecordActivity's seven annotated view fields, including the
 * driver-name and car-number inputs and the search button, to the views in its layout. A
 * constructor fills these fields from a root view, and unbind nulls the same fields, so both
 * halves must track the activity's field list together.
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

public class VehicleModificationRecordActivity_ViewBinding implements Unbinder {
    private VehicleModificationRecordActivity target;

    @UiThread
    public VehicleModificationRecordActivity_ViewBinding(VehicleModificationRecordActivity target) {
        // Uses the window's decor view as the search root, which requires setContentView to have
        // run, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VehicleModificationRecordActivity_ViewBinding(VehicleModificationRecordActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing under source
        // or the view found has a different type.
        target.actionbarText = Utils.findRequiredViewAsType(source, R.id.actionbarText, "field 'actionbarText'", TextView.class);
        target.onclickLayoutLeft = Utils.findRequiredViewAsType(source, R.id.onclickLayoutLeft, "field 'onclickLayoutLeft'", RelativeLayout.class);
        target.onclickLayoutRight = Utils.findRequiredViewAsType(source, R.id.onclickLayoutRight, "field 'onclickLayoutRight'", Button.class);
        target.etDriverName = Utils.findRequiredViewAsType(source, R.id.etDriverName, "field 'etDriverName'", EditText.class);
        target.etCarNo = Utils.findRequiredViewAsType(source, R.id.etCarNo, "field 'etCarNo'", EditText.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", Button.class);
        target.xl_list = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xl_list'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleModificationRecordActivity target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionbarText = null;
        target.onclickLayoutLeft = null;
        target.onclickLayoutRight = null;
        target.etDriverName = null;
        target.etCarNo = null;
        target.tvSelect = null;
        target.xl_list = null;
    }
}
