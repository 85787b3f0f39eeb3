/*
 * Shows a paged list of goods detail rows for one transport order, whose code comes from the
 * "transOrderCode" intent extra. getDatas only starts a request. Pages are applied when a
 * BaseEntity is posted on the "refresh_transport_listdatagoodsdetail" bus channel that intLiveData
 * observes. currPage is the shared state. Pull-to-refresh resets it to 1, and the posted page then
 * replaces the list. Load-more advances it, and the posted page is appended.
 */
package com.brivenix.logistics.carrier.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.BaseEntity;
import com.brivenix.logistics.bean.NormalEntity;
import com.brivenix.logistics.carrier.adapter.TransprtListDataGoodsDetailAdapter;
import com.brivenix.logistics.databinding.TransportListdatasGoodsDetailActivityBinding;
import com.brivenix.logistics.manager.GetNetDatasManagerNormal;
import com.brivenix.logistics.myview.NormalItemDecoration;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LiveDataBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 货物明细
 */
public class TransportListDataGoodsDetailActivity extends FragmentActivity implements OnRefreshLoadMoreListener {

    private TransportListdatasGoodsDetailActivityBinding binding;
    private String transOrderCode;
    private TransprtListDataGoodsDetailAdapter adapter;
    /**
     * Page number sent with each request, starting at 1. setAdapter and the bus observer both read
     * it to decide whether a posted page replaces or extends the list.
     */
    private int currPage = 1;
    private List<NormalEntity> listAll = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.transport_listdatas_goods_detail_activity);
        transOrderCode = getIntent().getStringExtra("transOrderCode");
        intView();
        addListener();
        intLiveData();
        getDatas();
    }

    private void intView() {
        //筛选隐藏掉
        binding.title.onclickLayoutRight.setText("筛选");
        binding.title.onclickLayoutRight.setVisibility(View.GONE);
        binding.title.actionbarText.setText("货物明细");

        //初始化刷新控件
        AppUtils.initRecyclerView(this,binding.recyclerContain);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerContain.setBackgroundColor(getResources().getColor(R.color.app_bg));
        binding.recyclerContain.addItemDecoration(new NormalItemDecoration());
    }
    private void addListener() {
        binding.title.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.onclickLayoutLeft:
                        finish();
                        break;
                }
            }
        });
    }
    private void intLiveData() {
        // Observing with this activity as the lifecycle owner limits delivery to while the
        // activity is active, and the observer is dropped when it is destroyed.
        LiveDataBus.get().with("refresh_transport_listdatagoodsdetail", BaseEntity.class).observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity baseEntity) {
                setAdapter(baseEntity.getData());
                // The currPage value when the page arrives picks which spinner to stop: 1 ends the
                // refresh, and anything higher ends the load-more.
                if (currPage == 1){
                    binding.refreshLayout.finishRefresh(true);
                }else {
                    binding.refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    private void setAdapter(List<NormalEntity> data) {
        // Page 1 takes the posted list itself as listAll and builds a new adapter over it. Later
        // pages are added into that same list object, so the adapter shows them after
        // notifyDataSetChanged. For example, a refresh followed by two load-mores of 10-row pages
        // gives 30 rows.
        if (currPage == 1){
            listAll = data;
            adapter = new TransprtListDataGoodsDetailAdapter(this, listAll);
            binding.recyclerContain.setAdapter(adapter);
        }else {
            listAll.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    private void getDatas() {
        // Page size is fixed at "10", and both page and size are sent as strings.
        GetNetDatasManagerNormal.transorderListDataGoodsDetail(this,currPage+"","10",transOrderCode);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no adapter yet, no page has been shown. Load-more is ended as failed and currPage
        // is left as it is.
        if (adapter == null) {
            refreshLayout.finishLoadMore(false);
            return;
        }
        currPage++;
        getDatas();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next posted page replace the whole list and adapter.
        currPage = 1;
        getDatas();
    }
}
