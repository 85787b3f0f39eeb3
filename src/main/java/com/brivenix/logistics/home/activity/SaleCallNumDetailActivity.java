/*
 * Shows the detail list for one goods entry. show puts a goods code, an isTop flag and an origin
 * place into the intent, and initBundle reads them into fields. initWindow passes all three to a
 * SaleCallNumDetailRecyclerFragment in fl_content. The top bar gets a title and a visible right
 * button, whose clicks open the fragment's drawer.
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
import com.brivenix.logistics.home.fragment.SaleCallNumDetailRecyclerFragment;
import com.brivenix.logistics.util.InitTopBar;

/**
 * 销售查看详情页
 */
public class SaleCallNumDetailActivity extends BaseBackActivity {

    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;

    private SaleCallNumDetailRecyclerFragment mFragment;

    /**
     * Each of these is null when show passed null or the key is missing. The values go to the
     * fragment unchanged.
     */
    private String goodsCode;
    private String isTop;
    private String originPlace;

    /**
     * The bundle keys here must match the keys read in initBundle.
     */
    public static void show(Context context, String goodsCode, String isTop, String originPlace) {
        Intent intent = new Intent(context, SaleCallNumDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsCode", goodsCode);
        bundle.putString("isTop", isTop);
        bundle.putString("originPlace", originPlace);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // Must be read here, before initWindow passes them to the fragment.
        goodsCode = bundle.getString("goodsCode");
        isTop = bundle.getString("isTop");
        originPlace = bundle.getString("originPlace");
        return super.initBundle(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sale_callnum_detail;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // The instance is kept so that onViewClicked can reach the same fragment later.
        mFragment = SaleCallNumDetailRecyclerFragment.newInstance(goodsCode, isTop, originPlace);
        addFragment(R.id.fl_content, mFragment);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this, "查看详情页面");
        onclickLayoutRight.setText("筛选");
        onclickLayoutRight.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.onclickLayoutRight)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.onclickLayoutRight) {
            // The filter button opens the fragment's drawer; the activity keeps no filter state.
            mFragment.openDrawer();
        }
    }
}
