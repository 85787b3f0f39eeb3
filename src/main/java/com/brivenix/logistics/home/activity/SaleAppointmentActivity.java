/*
 * Hosts a sale appointment list. initWindow creates a SaleAppointmentRecyclerFragment with no
 * arguments and places it in fl_content. initWidget sets the title and turns the right-hand
 * top-bar button into a visible filter control, and a tap on that button opens the fragment's
 * drawer. initBundle reads nothing, so both show overloads open the same screen.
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
import com.brivenix.logistics.home.fragment.SaleAppointmentRecyclerFragment;
import com.brivenix.logistics.util.InitTopBar;

/**
 * 销售预约
 */
public class SaleAppointmentActivity extends BaseBackActivity {

    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;

    /**
     * Created in initWindow and kept so the filter button can reach openDrawer.
     */
    private SaleAppointmentRecyclerFragment mFragment;

    public static void show(Context context) {
        Intent intent = new Intent(context, SaleAppointmentActivity.class);
        context.startActivity(intent);
    }

    public static void show(Context context, String str) {
        Intent intent = new Intent(context, SaleAppointmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("000", str);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {

        return super.initBundle(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sale_appointment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // The fragment gets no arguments here, unlike the purchase detail screen, which passes a
        // goods name.
        mFragment = new SaleAppointmentRecyclerFragment();
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this, "销售预约");
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setVisibility(View.VISIBLE);
    }

    /**
     * The only case is the filter button; any other id falls to the empty default.
     */
    @OnClick(R.id.onclickLayoutRight)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutRight:
                mFragment.openDrawer();
                break;
            default:
                break;
        }
    }
}
