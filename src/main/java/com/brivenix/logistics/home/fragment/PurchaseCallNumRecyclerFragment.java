/*
 * Shows a paged, searchable list of purchase call items in a drawer layout, whose right-side panel
 * holds a goods-name filter. getDatas builds the request map, asking for page 1 on refresh or else
 * the next page from the adapter count. It posts the map through ApiHttpUtils with the base
 * class's success and error consumers. The confirm button, the LiveDataBus refresh event and the
 * base list all lead into getDatas, and row buttons open the detail or call-number page.
 * initBundle must set callType before a request or a row button reads it.
 */
package com.brivenix.logistics.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseRecyclerAdapter;
import com.brivenix.logistics.base.BaseRecyclerViewFragment;
import com.brivenix.logistics.bean.PurchaseCallItemBean;
import com.brivenix.logistics.home.activity.PurchaseCallNumDetailActivity;
import com.brivenix.logistics.home.activity.PurchaseCallNumPageActivity;
import com.brivenix.logistics.home.adapter.PurchaseCallNumRecyclerAdapter;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LiveDataBus;

import java.util.HashMap;

public class PurchaseCallNumRecyclerFragment extends BaseRecyclerViewFragment<PurchaseCallItemBean> implements PurchaseCallNumRecyclerAdapter.OnButtonClickListener {

    @BindView(R.id.etGoodsName)
    EditText etGoodsName;

    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;

    /**
     * Static, so every instance shares one map. getDatas clears and refills it before each
     * request, so no key outlives one call.
     */
    private static HashMap<String, String> map = new HashMap<>();
    private String callType;

    public static PurchaseCallNumRecyclerFragment newInstance(String callType) {

        PurchaseCallNumRecyclerFragment fragment = new PurchaseCallNumRecyclerFragment();
        Bundle bundle = new Bundle();
        // Stored under the same "callType" key that initBundle reads back.
        bundle.putString("callType", callType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        PurchaseCallNumRecyclerAdapter adapter = new PurchaseCallNumRecyclerAdapter(mContext, 2);
        adapter.setOnButtonClickListener(this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    }

    @Override
    protected void getDatas() {
        if (isRefresh) {
            currPage = 1;
            map.clear();
            map.put("current", "1");
            map.put("size", "10");
        } else {
            // The next page follows from the rows already loaded, ten per page: with 20 rows, 20 /
            // 10 + 1 gives page 3.
            currPage = mAdapter.getCount() / 10 + 1;
            map.clear();
            map.put("current", currPage + "");
            map.put("size", "10");

        }
        map.put("goodsName", AppUtils.ifNullreturnValue(etGoodsName.getText().toString().trim()));
        // A null callType throws here. Any value other than the two checked sends no request.
        if (callType.equals("单装叫号")) {
            ApiHttpUtils.PurchaseQueueData(map, mSuccessConsumer, mErrorConsumer);
        } else if (callType.equals("混装叫号")) {
            ApiHttpUtils.PurchaseQueueData(map, mSuccessConsumer, mErrorConsumer);
        }
    }


    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        callType = bundle.getString("callType");
    }


    @Override
    protected void intLiveDatas() {
        // The message content is ignored, and any post on this key reloads page 1. With the
        // fragment as lifecycle owner, delivery stops once it is destroyed.
        LiveDataBus.get().with("refresh_sale_call_num_data", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                isRefresh = true;
                getDatas();
            }
        });
    }

    public void getFilterDate() {
        isRefresh = true;
        // Unlike the LiveDataBus refresh, this path shows a wait dialog before reloading page 1.
        mLoadingDialog = AppUtils.setDialog_wait(mContext, "1");
        getDatas();
    }


    @Override
    public void onItemClick(int position, long id) {
        super.onItemClick(position, id);



    }

    @OnClick({R.id.confirmButton, R.id.resetButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmButton:
                doConfirm();
                break;
            case R.id.resetButton:
                FiltReset();
                break;
            default:
                break;
        }
    }

    private void doConfirm() {
        drawerLayout.closeDrawers();
        getFilterDate();
    }

    /**
     * Only empties the input. The list keeps its current results until confirm reloads it.
     */
    private void FiltReset() {
        etGoodsName.setText("");
    }

    public void openDrawer() {
        drawerLayout.openDrawer(menuRight);
    }

    @Override
    public void onDetailClick(PurchaseCallItemBean bean) {
        // Only the goods name goes to the detail screen, not the whole bean.
        PurchaseCallNumDetailActivity.show(mContext, bean.getGoodsName());
    }

    @Override
    public void onCallNumClick(PurchaseCallItemBean bean) {
        if (callType.equals("单装叫号")) {
            PurchaseCallNumPageActivity.show(mContext, bean);
        } else if (callType.equals("混装叫号")) {
            PurchaseCallNumPageActivity.show(mContext, bean);
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recycler_drawer_purchase_callnum;
    }
}
