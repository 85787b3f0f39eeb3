/*
 * Lets the user pick carriers from a list fetched over HTTP and hands the picked ones back to the
 * screen that opened it. onCreate binds the views, then initData reads the carriers chosen before
 * from the "data" extra and calls selectData. selectData fetches carriers, keeps those whose
 * corpName contains the search text, and marks the ones whose corpCode matches an incoming entry.
 * It then shows alllist through the adapter. The search button sets page to 1 and fetches again.
 * The confirm button gathers the checked entries of alllist and returns them under the same "data"
 * key.
 */
package com.brivenix.logistics.transportplan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transportplan.adapter.SelectComAdapter;
import com.brivenix.logistics.transportplan.entity.CarrierEntity;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择承运商
 */
public class SelectCompanyActivity extends BaseActivity {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvSearch)
    Button tvSearch;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SelectComAdapter selectComAdapter;
    private LoadingDialog mLoadingDialog;
    private List<CarrierEntity> fromList;//传过来的选中的数据列表
    /**
     * At 1, the next reply replaces alllist instead of adding to it, and the reply ends the
     * refresh animation rather than the load-more one.
     */
    private int page = 1;
    /**
     * Holds the raw, unfiltered reply of the latest request.
     */
    private List<CarrierEntity> list = new ArrayList<>();
    /**
     * Rebuilt on each confirm; this is the list returned to the caller.
     */
    private List<CarrierEntity> checkedList = new ArrayList<>();
    /**
     * The filtered list on screen. The adapter is built on this same instance, so it is cleared
     * and refilled in place, never replaced.
     */
    private List<CarrierEntity> alllist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_company);
        ButterKnife.bind(this);
        initView();
        //加载数据
        initData();

    }

    //加载数据
    private void initData() {
        // These entries are only compared by corpCode to pre-check rows; they are not shown
        // themselves.
        fromList = (List<CarrierEntity>) getIntent().getSerializableExtra("data");
        //请求数据
        selectData();
    }

    private void selectData() {
        // The dialog is dismissed in both the success and the error callback.
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        HttpUtils.selectCarriers(new Consumer<BaseBean<CarrierEntity>>() {
            @Override
            public void accept(BaseBean<CarrierEntity> carrierBaseBean) throws Exception {
                //清空原始数据
                if (page == 1) {
                    // A later page keeps the earlier rows and appends to them; a search sets page
                    // to 1, so its results start fresh.
                    alllist.clear();
                }
                list = carrierBaseBean.getData();
                //按搜索框的名称筛选
                String search = etSearch.getText().toString().trim();
                for (CarrierEntity carrier : list) {
                    // An empty search keeps every carrier. Otherwise the test is a case-sensitive
                    // substring match: search "ab" keeps a corpName "xaby" but drops "Ab" and a
                    // null name.
                    if (search.isEmpty() || (carrier.getCorpName() != null && carrier.getCorpName().contains(search))) {
                        alllist.add(carrier);
                    }
                }
                //把传过来的选中项对应列表的选中项
                for (int i = 0; i < alllist.size(); i++) {
                    for (int j = 0; j < fromList.size(); j++) {
                        if (fromList.get(j).getCorpCode().equals(alllist.get(i).getCorpCode())) {
                            alllist.get(i).setChecked(true);
                        }
                    }

                }
                setAdapter();
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                mLoadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败：" + throwable.getMessage(), SelectCompanyActivity.this);
            }
        });

    }

    /**
     * Builds the adapter once on alllist, and later calls only notify it. That works because
     * alllist stays the same list object.
     */
    private void setAdapter() {
        if (selectComAdapter == null) {
            selectComAdapter = new SelectComAdapter(this, alllist);
            recyclerview.setAdapter(selectComAdapter);
        } else {
            selectComAdapter.notifyDataSetChanged();
        }

    }

    //初始化控件
    private void initView() {
        actionbarText.setText("选择承运商");
        onclickLayoutRight.setVisibility(View.VISIBLE);
        onclickLayoutRight.setText("确定");
        AppUtils.initRecyclerView(SelectCompanyActivity.this, recyclerview);
    }

    //点击事件监听
    @OnClick({R.id.onclickLayoutLeft, R.id.onclickLayoutRight, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                //返回
                finish();
                break;
            case R.id.onclickLayoutRight:
                // The adapter's check list only decides whether to go on; the returned list is
                // rebuilt from the checked flags in alllist.
                if (selectComAdapter == null || selectComAdapter.getCheckList().size() == 0) {
                    AppUtils.showToast("请选择承运商", this);
                    return;
                }
                // Clearing keeps entries from an earlier confirm out of the result.
                checkedList.clear();
                Intent intent = new Intent(this, TransPlanPublishActivity.class);
                //把选中项传回去
                for (int i = 0; i < alllist.size(); i++) {
                    if (alllist.get(i).isChecked()) {
                        checkedList.add(alllist.get(i));
                    }
                }
                // The cast holds because checkedList is an ArrayList, and it goes out under the
                // same "data" key that initData reads.
                intent.putExtra("data", (Serializable) checkedList);
                // The opening screen receives this result code together with the intent.
                setResult(10086, intent);
                finish();
                break;
            case R.id.tvSearch:
                //搜索,初始化数据
                page = 1;
                // With page at 1, the reply clears alllist and then refills it using the new
                // search text.
                selectData();
                break;
        }
    }
}
