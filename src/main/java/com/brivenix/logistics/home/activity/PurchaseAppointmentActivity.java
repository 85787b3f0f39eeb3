/*
 * Screen that hosts PurchaseAppointmentRecyclerFragment in fl_content and turns the top bar's
 * right button into a filter button. BaseBackActivity drives setup through the overridden hooks:
 * getContentView supplies the layout, initWindow creates and adds the fragment, and initWidget
 * sets the title and shows the button. A tap on the button opens the fragment's drawer.
 */
package com.brivenix.logistics.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.home.fragment.PurchaseAppointmentRecyclerFragment;
import com.brivenix.logistics.util.InitTopBar;

public class PurchaseAppointmentActivity extends BaseBackActivity {
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    private PurchaseAppointmentRecyclerFragment mFragment;

    public static void show(Context context) {
        context.startActivity(new Intent(context, PurchaseAppointmentActivity.class));
    }

    /**
     * Puts result under the key "000". The initBundle override here only delegates to the
     * superclass.
     */
    public static void show(Context context,String result) {
        Intent it = new Intent(context, PurchaseAppointmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("000",result);
        it.putExtras(bundle);
        context.startActivity(it);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // A single fragment is created and kept in mFragment so the filter button can reach it.
        mFragment = new PurchaseAppointmentRecyclerFragment();
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this,"采购预约");
        // The right button is reused as a filter button: it gets a label and is made visible.
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_appointment;
    }


    @OnClick({R.id.onclickLayoutRight})
    public void onViewClicked(View view) {
        // R.id.onclickLayoutRight
        if (view.getId() == R.id.onclickLayoutRight) {
            // Depends on initWindow having set mFragment before the button can be tapped.
            mFragment.openDrawer();
        }
    }
}
