/*
 * Screen that hosts PurchaseCallNumRecyclerFragment in fl_content, with a filter button in the top
 * bar. show(context, result) passes result under "callType", and initBundle copies it into
 * callType. initWindow builds the fragment with newInstance(callType), so the fragment gets
 * whatever callType holds at that moment. A tap on the right button opens the fragment's drawer.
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
import com.brivenix.logistics.home.fragment.PurchaseCallNumRecyclerFragment;
import com.brivenix.logistics.util.InitTopBar;

public class PurchaseCallNumActivity extends BaseBackActivity {
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    private PurchaseCallNumRecyclerFragment mFragment;
    /**
     * Starts as "", but initBundle overwrites it with null when the bundle has no "callType" key,
     * as with the one-argument show.
     */
    private String callType = "";

    public static void show(Context context) {
        context.startActivity(new Intent(context, PurchaseCallNumActivity.class));
    }

    public static void show(Context context,String result) {
        Intent it = new Intent(context, PurchaseCallNumActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("callType",result);
        it.putExtras(bundle);
        context.startActivity(it);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        callType = bundle.getString("callType");
        return super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // newInstance receives the call type, so one fragment class can list different call types.
        mFragment = PurchaseCallNumRecyclerFragment.newInstance(callType);
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this,"采购叫号");
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_callnum;
    }


    @OnClick({R.id.onclickLayoutRight})
    public void onViewClicked(View view) {
        // R.id.onclickLayoutRight
        if (view.getId() == R.id.onclickLayoutRight) {
            // Depends on initWindow having created mFragment before the button is tapped.
            mFragment.openDrawer();
        }
    }
}
