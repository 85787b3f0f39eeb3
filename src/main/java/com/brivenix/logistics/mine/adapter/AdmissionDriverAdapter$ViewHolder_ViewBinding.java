/*
 * Fills the six annotated view fields of an AdmissionDriverAdapter.ViewHolder from one inflated
 * row and nulls them on unbind. There is no activity constructor: the caller passes the row's root
 * view, and every lookup searches only under that row.
 */
package com.brivenix.logistics.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class AdmissionDriverAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AdmissionDriverAdapter.ViewHolder target;

    @UiThread
    public AdmissionDriverAdapter$ViewHolder_ViewBinding(AdmissionDriverAdapter.ViewHolder target, View source) {
        this.target = target;

        // A row layout without one of these ids, or with a view of another type, makes the lookup
        // throw and names the quoted field.
        target.tvdrivercode = Utils.findRequiredViewAsType(source, R.id.tvdrivercode, "field 'tvdrivercode'", TextView.class);
        target.tvdrivername = Utils.findRequiredViewAsType(source, R.id.tvdrivername, "field 'tvdrivername'", TextView.class);
        target.tvdriverphone = Utils.findRequiredViewAsType(source, R.id.tvdriverphone, "field 'tvdriverphone'", TextView.class);
        target.tvSeeCar = Utils.findRequiredViewAsType(source, R.id.tvSeeCar, "field 'tvSeeCar'", TextView.class);
        target.tvcarNo = Utils.findRequiredViewAsType(source, R.id.tvcarNo, "field 'tvcarNo'", TextView.class);
        target.llSeeCar = Utils.findRequiredViewAsType(source, R.id.llSeeCar, "field 'llSeeCar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdmissionDriverAdapter.ViewHolder target = this.target;
        // A repeated unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvdrivercode = null;
        target.tvdrivername = null;
        target.tvdriverphone = null;
        target.tvSeeCar = null;
        target.tvcarNo = null;
        target.llSeeCar = null;
    }
}
