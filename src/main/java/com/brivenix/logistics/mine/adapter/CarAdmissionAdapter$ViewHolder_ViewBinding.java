/*
 * Fills the ten annotated view fields of a CarAdmissionAdapter.ViewHolder from one inflated row
 * and nulls them on unbind. The caller supplies the row's root view, and every lookup searches
 * only under that view, so the row layout must contain each id with the matching view type.
 */
package com.brivenix.logistics.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;

public class CarAdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarAdmissionAdapter.ViewHolder target;

    @UiThread
    public CarAdmissionAdapter$ViewHolder_ViewBinding(CarAdmissionAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, and the quoted field name
        // appears in the error.
        target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
        target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tvCarWeight, "field 'tvCarWeight'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
        target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tvCarLength, "field 'tvCarLength'", TextView.class);
        target.tvCarAxle = Utils.findRequiredViewAsType(source, R.id.tvCarAxle, "field 'tvCarAxle'", TextView.class);
        target.tvTransportNo = Utils.findRequiredViewAsType(source, R.id.tvTransportNo, "field 'tvTransportNo'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        // The view with id tvRelieve must be a Button or a subclass; a plain TextView there fails
        // the type check.
        target.tvRelieve = Utils.findRequiredViewAsType(source, R.id.tvRelieve, "field 'tvRelieve'", Button.class);
        target.lldiaodu = Utils.findRequiredViewAsType(source, R.id.lldiaodu, "field 'lldiaodu'", LinearLayout.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'llAll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarAdmissionAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarNo = null;
        target.tvCarWeight = null;
        target.tvCarType = null;
        target.tvCarLength = null;
        target.tvCarAxle = null;
        target.tvTransportNo = null;
        target.tvCompany = null;
        target.tvRelieve = null;
        target.lldiaodu = null;
        target.llAll = null;
    }
}
