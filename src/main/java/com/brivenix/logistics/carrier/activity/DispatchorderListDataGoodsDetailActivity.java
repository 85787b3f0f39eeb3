/*
 * Lists the goods lines of one dispatch order, taken from the "dispatchOrderCode" extra, 10 per
 * page. getDatas requests page currPage. The reply arrives on the LiveDataBus key
 * "refresh_dispatchorder_listdatagoodsdetail", where setAdapter replaces the list on page 1 and
 * appends otherwise, and the matching pull indicator is then closed. Pull-to-refresh resets to
 * page 1, and load-more moves to the next page.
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
import com.brivenix.logistics.carrier.adapter.DispatchListDataGoodsDetailAdapter;
import com.brivenix.logistics.databinding.DispatchListdatasGoodsDetailActivityBinding;
import com.brivenix.logistics.manager.GetNetDatasManagerNormal;
import com.brivenix.logistics.myview.NormalItemDecoration;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LiveDataBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/***** 调度单货物详情
 */
public class DispatchorderListDataGoodsDetailActivity extends FragmentActivity implements OnRefreshLoadMoreListener {
    private DispatchListdatasGoodsDetailActivityBinding binding;
    private List<NormalEntity> listAll = new ArrayList<>();
    /**
     * Shared between the request and the reply handler. It must still hold the requested page when
     * the reply arrives, because the handler uses it to decide between replacing and appending and
     * which indicator to finish.
     */
    private int currPage = 1;
    private DispatchListDataGoodsDetailAdapter adapter;
    private String dispatchOrderCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dispatch_listdatas_goods_detail_activity);
        dispatchOrderCode = getIntent().getStringExtra("dispatchOrderCode");
        intView();
        addListener();
        intLiveData();
        getDatas();
    }

    private void intView() {
        binding.title.onclickLayoutRight.setText("筛选");
        // The right title button is hidden, so back is the only title action handled below.
        binding.title.onclickLayoutRight.setVisibility(View.GONE);
        binding.title.actionbarText.setText("货物详情");
        AppUtils.initRecyclerView(this, binding.recyclerContain);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerContain.setBackgroundColor(getResources().getColor(R.color.app_bg));
        binding.recyclerContain.addItemDecoration(new NormalItemDecoration());
    }

    private void addListener() {
        binding.title.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.onclickLayoutLeft:
                        finish();
                        break;
                }
            }
        });
    }

    private void intLiveData() {
        LiveDataBus.get().with("refresh_dispatchorder_listdatagoodsdetail", BaseEntity.class).observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity entity) {
                setAdapter(entity.getData());
                // Example: after onLoadMore moves currPage to 2, the reply is appended and
                // finishLoadMore closes the footer. On page 1 the reply replaces the list and
                // finishRefresh closes the header.
                if (currPage == 1) binding.refreshLayout.finishRefresh(true);
                else binding.refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void setAdapter(List<NormalEntity> entityList) {
        if (currPage == 1) {
            // The page-1 list is the response's own list, and later pages are added into that same
            // list before the adapter is notified.
            listAll = entityList;
            adapter = new DispatchListDataGoodsDetailAdapter(this, listAll);
            binding.recyclerContain.setAdapter(adapter);
        } else {
            listAll.addAll(entityList);
            adapter.notifyDataSetChanged();
        }
    }

    private void getDatas() {
        // The page number and the page size "10" are sent as strings.
        GetNetDatasManagerNormal.dispatchorderListDataGoodsDetail(this, currPage + "", "10", dispatchOrderCode);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If load-more fires before the first page has arrived there is no list to append to. The
        // footer is closed as failed and currPage is left unchanged.
        if (adapter == null) {
            refreshLayout.finishLoadMore(false);
            return;
        }
        currPage++;
        getDatas();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        currPage = 1;
        getDatas();
    }
}
