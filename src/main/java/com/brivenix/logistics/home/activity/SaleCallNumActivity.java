/*
 * Opens a sales call-number list for one callType. show packs the type into the intent, and
 * initBundle reads it back. initWindow hands it to a SaleCallNumRecyclerFragment placed in
 * fl_content. The right top-bar button, made visible in initWidget, opens that fragment's drawer.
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
import com.brivenix.logistics.home.fragment.SaleCallNumRecyclerFragment;
import com.brivenix.logistics.util.InitTopBar;

/**
 * 销售叫号：显示给定 callType（"单装叫号" 或 "混装叫号"）的 SaleCallNumRecyclerFragment，右上角按钮打开筛选抽屉。
 */
public class SaleCallNumActivity extends BaseBackActivity {
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    private SaleCallNumRecyclerFragment mFragment;
    /**
     * The empty-string start is overwritten by the bundle value, which is null when the key is
     * absent.
     */
    private String callType = "";

    public static void show(Context context, String result) {
        Intent it = new Intent(context, SaleCallNumActivity.class);
        Bundle bundle = new Bundle();
        // The key "callType" must match the key that initBundle reads.
        bundle.putString("callType", result);
        it.putExtras(bundle);
        context.startActivity(it);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        callType = bundle.getString("callType");
        return super.initBundle(bundle);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // The fragment receives callType through newInstance.
        mFragment = SaleCallNumRecyclerFragment.newInstance(callType);
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this, "销售叫号");
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sale_callnum;
    }

    @OnClick({R.id.onclickLayoutRight})
    public void onViewClicked(View view) {
        // Only the right button is bound to this handler, so the id check always passes for bound
        // clicks.
        if (view.getId() == R.id.onclickLayoutRight) {
            // mFragment is assigned in initWindow.
            mFragment.openDrawer();
        }
    }
}
