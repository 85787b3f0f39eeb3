/*
 * Binds the appointment list fragment's filter drawer views to its fields and sends taps on seven
 * of them to one shared onViewClicked handler; unbind later undoes both. The constructor first
 * lets the base binding do its own work, then finds each view in source by resource id, casts it
 * and assigns it to the target. Clickable views are also kept in private fields so their listeners
 * can be removed later. unbind may run only once, after the constructor, and it clears this
 * class's references before calling the base unbind.
 */
package com.brivenix.logistics.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseRecyclerViewFragment_ViewBinding;

public class SaleAppointmentRecyclerFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected
     * and rejected.
     */
    private SaleAppointmentRecyclerFragment target;
    /**
     * Each of these seven fields keeps a clickable view found in the constructor so unbind can
     * detach its listener; nothing else reads them.
     */
    private View view7f09036e;
    private View view7f09036c;
    private View view7f0903bc;
    private View view7f09034f;
    private View view7f090350;
    private View view7f0902b1;
    private View view7f0900ce;

    @UiThread
    public SaleAppointmentRecyclerFragment_ViewBinding(final SaleAppointmentRecyclerFragment target, View source) {
        // The base binding runs first, so the fields it handles are set before this subclass binds
        // the filter views.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method from this
        // description, when the id is absent from source, so a layout missing any of these views
        // fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tvCreateTimeStr, "field 'tvCreateTimeStr' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, so the layout must declare this id
        // as a TextView or a subclass of it.
        target.tvCreateTimeStr = Utils.castView(view, R.id.tvCreateTimeStr, "field 'tvCreateTimeStr'", TextView.class);
        view7f09036e = view;
        // The debouncing listener ignores a rapid repeat click; every clickable view forwards to
        // the same onViewClicked, which must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCreateTimeEnd, "field 'tvCreateTimeEnd' and method 'onViewClicked'");
        target.tvCreateTimeEnd = Utils.castView(view, R.id.tvCreateTimeEnd, "field 'tvCreateTimeEnd'", TextView.class);
        view7f09036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no click handler are looked up and cast in one call, with the same
        // missing-view and wrong-type failures.
        target.etProductName = Utils.findRequiredViewAsType(source, R.id.etProductName, "field 'etProductName'", EditText.class);
        target.etTexture = Utils.findRequiredViewAsType(source, R.id.etTexture, "field 'etTexture'", EditText.class);
        target.etSpecification = Utils.findRequiredViewAsType(source, R.id.etSpecification, "field 'etSpecification'", EditText.class);
        target.etLength = Utils.findRequiredViewAsType(source, R.id.etLength, "field 'etLength'", EditText.class);
        target.etBuyer = Utils.findRequiredViewAsType(source, R.id.etBuyer, "field 'etBuyer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvMeasuerType, "field 'tvMeasuerType' and method 'onViewClicked'");
        target.tvMeasuerType = Utils.castView(view, R.id.tvMeasuerType, "field 'tvMeasuerType'", TextView.class);
        view7f0903bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDutyOrderNum = Utils.findRequiredViewAsType(source, R.id.etDutyOrderNum, "field 'etDutyOrderNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvBillStatus, "field 'tvBillStatus' and method 'onViewClicked'");
        target.tvBillStatus = Utils.castView(view, R.id.tvBillStatus, "field 'tvBillStatus'", TextView.class);
        view7f09034f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBillType, "field 'tvBillType' and method 'onViewClicked'");
        target.tvBillType = Utils.castView(view, R.id.tvBillType, "field 'tvBillType'", TextView.class);
        view7f090350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // resetButton and confirmButton are bound as TextView, so the layout may use any TextView
        // subclass for them.
        view = Utils.findRequiredView(source, R.id.resetButton, "field 'resetButton' and method 'onViewClicked'");
        target.resetButton = Utils.castView(view, R.id.resetButton, "field 'resetButton'", TextView.class);
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onViewClicked'");
        target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", TextView.class);
        view7f0900ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTakeGoodsNum = Utils.findRequiredViewAsType(source, R.id.etTakeGoodsNum, "field 'etTakeGoodsNum'", EditText.class);
        // The drawer and its right-hand menu panel are bound last; the fragment uses them to open
        // and close the filter panel.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SaleAppointmentRecyclerFragment target = this.target;
        // A second unbind call finds target already null and throws instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from holding views after its layout is torn down.
        target.tvCreateTimeStr = null;
        target.tvCreateTimeEnd = null;
        target.etProductName = null;
        target.etTexture = null;
        target.etSpecification = null;
        target.etLength = null;
        target.etBuyer = null;
        target.tvMeasuerType = null;
        target.etDutyOrderNum = null;
        target.tvBillStatus = null;
        target.tvBillType = null;
        target.resetButton = null;
        target.confirmButton = null;
        target.etTakeGoodsNum = null;
        target.drawerLayout = null;
        target.menuRight = null;

        // Removing each listener breaks the link from the view back to the anonymous listener,
        // which captures target; the field is then cleared as well.
        view7f09036e.setOnClickListener(null);
        view7f09036e = null;
        view7f09036c.setOnClickListener(null);
        view7f09036c = null;
        view7f0903bc.setOnClickListener(null);
        view7f0903bc = null;
        view7f09034f.setOnClickListener(null);
        view7f09034f = null;
        view7f090350.setOnClickListener(null);
        view7f090350 = null;
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;

        // The base unbind runs last, after this class's own references are gone.
        super.unbind();
    }
}
