/*
 * Shows purchase call-number details for one goods name. show(Context, String) puts the name in
 * the intent extras, and initBundle reads it back. initWindow passes that name to a
 * PurchaseCallNumDetailRecyclerFragment, which it places in fl_content. initWidget sets the title
 * and shows the right-hand top-bar button, and tapping that button opens the fragment's drawer, so
 * the fragment has to be created before any click arrives. Starting through show(Context) leaves
 * goodsName null, and the fragment then receives null.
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
import com.brivenix.logistics.home.fragment.PurchaseCallNumDetailRecyclerFragment;
import com.brivenix.logistics.util.InitTopBar;

/**
 * 采购查看详情页
 */
public class PurchaseCallNumDetailActivity extends BaseBackActivity {

    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;

    private PurchaseCallNumDetailRecyclerFragment mFragment;

    /**
     * Set from the "goodsName" extra in initBundle and used only when the fragment is built.
     */
    private String goodsName;

    public static void show(Context context) {
        Intent intent = new Intent(context, PurchaseCallNumDetailActivity.class);
        context.startActivity(intent);
    }

    public static void show(Context context, String str) {
        Intent intent = new Intent(context, PurchaseCallNumDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsName", str);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {

        // The key has to match the one used in show(Context, String).
        goodsName = bundle.getString("goodsName");

        return super.initBundle(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sale_callnum_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // The fragment is built here, in initWindow, and stored in mFragment because onViewClicked
        // calls its openDrawer later.
        mFragment = PurchaseCallNumDetailRecyclerFragment.newInstance(goodsName);
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this, "查看详情页面");
        // The button comes from the shared top bar and is shown here as a filter control.
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setVisibility(View.VISIBLE);
    }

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
