/*
 * Sales bill screen. It adds a SaleBillRecyclerFragment into fl_content in initWindow, titles the
 * screen and shows the right-hand button as a filter button in initWidget, and passes that
 * button's click to the fragment's openDrawer. Because BaseBackActivity calls initWindow before
 * initWidget, mFragment exists before the button can be clicked.
 */
package com.brivenix.logistics.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.home.fragment.SaleBillRecyclerFragment;
import com.brivenix.logistics.util.InitTopBar;

/**
 * 销售提单：显示 SaleBillRecyclerFragment，右上角按钮打开筛选抽屉。
 */
public class BillTakeActivity extends BaseBackActivity {
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    /**
     * Held so the filter button can open this fragment's drawer.
     */
    private SaleBillRecyclerFragment mFragment;

    public static void show(Context context) {
        context.startActivity(new Intent(context, BillTakeActivity.class));
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        mFragment = new SaleBillRecyclerFragment();
        // Committed asynchronously; the fragment's views appear once the transaction runs.
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this, "销售提单");
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bill_take;
    }

    @OnClick({R.id.onclickLayoutRight})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.onclickLayoutRight) {
            // Only this id is wired to the method, so other views never reach openDrawer.
            mFragment.openDrawer();
        }
    }
}
