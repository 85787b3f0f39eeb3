/*
 * Finds the six views that HomeFragment marks with @BindView and assigns them to its
 * package-visible fields; unbind sets those fields back to null.
 */
package com.brivenix.logistics.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.brivenix.logistics.imagecycleview.ImageCycleView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing from
        // source or the view has the wrong type.
        target.appName = Utils.findRequiredViewAsType(source, R.id.appName, "field 'appName'", TextView.class);
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.appVersion, "field 'appVersion'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.myIcon = Utils.findRequiredViewAsType(source, R.id.myIcon, "field 'myIcon'", ImageView.class);
        target.adViewHome = Utils.findRequiredViewAsType(source, R.id.adViewHome, "field 'adViewHome'", ImageCycleView.class);
        target.myhome_recycle = Utils.findRequiredViewAsType(source, R.id.myhome_recycle, "field 'myhome_recycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no references to views from its old layout.
        target.appName = null;
        target.appVersion = null;
        target.userName = null;
        target.myIcon = null;
        target.adViewHome = null;
        target.myhome_recycle = null;
    }
}
