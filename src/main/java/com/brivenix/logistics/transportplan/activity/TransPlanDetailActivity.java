/*
 * Shows a list of detail rows fetched for one goods bill code taken from the launching intent.
 * onCreate sets the layout, binds views, runs initView and then selectData, in that order, because
 * initView reads the code that the request sends. A success response replaces the list and builds
 * a new adapter. A response with code 2 opens the login screen, and a failed request shows a
 * network error toast.
 */
package com.brivenix.logistics.transportplan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transportplan.adapter.TransPlanDetailAdapter;
import com.brivenix.logistics.transportplan.entity.TransPlanDetailEntity;
import com.brivenix.logistics.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 倒运计划详情
*/
public class TransPlanDetailActivity extends BaseActivity {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Replaced, not filled, by the response data; the empty list only stands until the first
     * success.
     */
    private List<TransPlanDetailEntity.DataBean> list = new ArrayList<>();
    private TransPlanDetailAdapter transPlanDetailAdapter;
    /**
     * Overwritten in initView by the intent extra, which is null when the launching intent carries
     * no such extra.
     */
    private String goodsBillCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_plan_detail);
        // Must follow setContentView, since binding looks up views in the window's content.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because it sends goodsBillCode, which initView fills.
        selectData();
    }

    //接口请求
    private void selectData() {
        // The request is made once, for page 1 with up to 100 rows. Nothing requests further
        // data later.
        HttpUtils.selectTransPlanDetails("100", "1", goodsBillCode, new Consumer<TransPlanDetailEntity>() {
            @Override
            public void accept(TransPlanDetailEntity transPlanDetailEntity) throws Exception {
                // Codes other than 0 and 2 leave the screen unchanged and show no message.
                if ("0".equals(transPlanDetailEntity.getCode())) {
                    list = transPlanDetailEntity.getData();
                    setAdapter();
                } else if ("2".equals(transPlanDetailEntity.getCode())) {
                    AppUtils.launchActivity(TransPlanDetailActivity.this,LoginActivity.class);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyToastView.showToast(getResources().getString(R.string.net_exception), TransPlanDetailActivity.this);
            }
        });
    }

    //适配器
    private void setAdapter() {
        // A new adapter is built for each successful response instead of updating an existing one.
        transPlanDetailAdapter = new TransPlanDetailAdapter(this, list);
        recyclerview.setAdapter(transPlanDetailAdapter);
    }

    //视图初始化
    private void initView() {
        actionbarText.setText("倒运计划详情");
        AppUtils.initRecyclerView(this, recyclerview);
        // The right button and the bottom bar are hidden because this screen offers no action
        // besides going back.
        onclickLayoutRight.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        goodsBillCode = getIntent().getStringExtra("goodsBillCode");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.onclickLayoutLeft)
    public void onViewClicked(View view) {
        // Only the back area is handled; the binding attaches no other click listener here.
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
        }
    }
}
