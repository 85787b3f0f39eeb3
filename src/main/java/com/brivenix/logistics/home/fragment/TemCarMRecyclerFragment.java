/*
 * Lists temporary vehicle records for review in pages of ten and lets the user pass or reject each
 * one. getDatas fills the static request map with paging keys and calls the list endpoint, handing
 * results to the base class consumers. Tapping a row opens its detail screen. The adapter's pass
 * and reject buttons send an audit request with status 1 or 0 and, on success, show the server
 * message and reload from the first page through getFilterDate. All requests reuse the same map,
 * and each one clears it before filling it.
 */
package com.brivenix.logistics.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.base.BaseRecyclerAdapter;
import com.brivenix.logistics.base.BaseRecyclerViewFragment;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.TemCarInfoBean;
import com.brivenix.logistics.home.activity.TemCarDetailActivity;
import com.brivenix.logistics.home.adapter.TemCarMlRecyclerAdapter;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.SimplexToast;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 审核模块
 */
public class TemCarMRecyclerFragment extends BaseRecyclerViewFragment<TemCarInfoBean> implements TemCarMlRecyclerAdapter.OnButtonClickListener {
    private TemCarInfoBean mCarInfoBean;
    /**
     * Static and shared by both list and audit requests; each caller clears it first, so the audit
     * keys id and status never reach a list request.
     */
    private static HashMap<String, String> map = new HashMap<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void getDatas() {
        if (isRefresh) {
            map.clear();
            map.put("current", "1");
            map.put("size", "10");
        } else {
            // The next page comes from the loaded count at a size of 10: with 10 items, 10/10 + 1
            // gives page 2.
            currPage = mAdapter.getCount() / 10 + 1;
            map.clear();
            map.put("current", currPage + "");
            map.put("size", "10");
        }

        ApiHttpUtils.TempCarList(map, mSuccessConsumer, mErrorConsumer);
    }

    @Override
    public void onItemClick(int position, long itemId) {
        super.onItemClick(position, itemId);
        // The row item is read from the adapter by position and passed whole to the detail screen.
        TemCarInfoBean mItemData = mAdapter.getItem(position);
        TemCarDetailActivity.show(mContext, mItemData);
    }

    protected void getFilterDate() {
        isRefresh = true;
        // The wait dialog is kept in mLoadingDialog, and isRefresh makes getDatas request page 1.
        mLoadingDialog = AppUtils.setDialog_wait(mContext, "1");
        getDatas();
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        TemCarMlRecyclerAdapter mAdapter = new TemCarMlRecyclerAdapter(mContext, 2);
        mAdapter.setOnButtonClickListener(this);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void onPassClick(String id) {
        // Clearing drops the paging keys so only id and status are sent; the pass button sends
        // status 1 and the reject button sends 0.
        map.clear();
        map.put("id", id);
        map.put("status", "1");

        ApiHttpUtils.infoAudit(map, new Consumer<NormalResultBean>() {
            @Override
            public void accept(NormalResultBean responseBody) throws Exception {
                SimplexToast.show(mContext, responseBody.getMsg());
                // A successful audit fetches the list again from page 1, while a failure goes to
                // the shared error consumer without reloading.
                getFilterDate();
            }
        }, mErrorConsumer);
    }

    @Override
    public void onNotPassClick(String id) {
        map.clear();
        map.put("id", id);
        map.put("status", "0");

        ApiHttpUtils.infoAudit(map, new Consumer<NormalResultBean>() {
            @Override
            public void accept(NormalResultBean responseBody) throws Exception {
                SimplexToast.show(mContext, responseBody.getMsg());
                getFilterDate();
            }
        }, mErrorConsumer);
    }
}
