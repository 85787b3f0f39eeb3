/*
 * Shows a paged list of sale call items, with its filter fields held in a right-side drawer, and
 * fetches them from one of two list endpoints chosen by the callType argument. getDatas reads the
 * four filter EditTexts into a JSON string, adds paging keys to the shared static map and sends
 * the request, with results going to the base class's success and error consumers. A reload starts
 * either from the drawer's confirm button through getFilterDate or from a LiveDataBus event, and
 * both paths set isRefresh before calling getDatas. Adapter button callbacks open either the
 * detail screen or the call page, passing a mode string derived from callType, which arrives
 * through the arguments Bundle set by newInstance.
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
import com.brivenix.logistics.bean.SaleCallItemBean;
import com.brivenix.logistics.home.activity.SaleCallNumDetailActivity;
import com.brivenix.logistics.home.activity.SaleCallNumPageActivity;
import com.brivenix.logistics.home.adapter.SaleCallNumRecyclerAdapter;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LiveDataBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SaleCallNumRecyclerFragment extends BaseRecyclerViewFragment<SaleCallItemBean> implements SaleCallNumRecyclerAdapter.OnButtonClickListener {
    @BindView(R.id.etProductName)
    EditText etProductName;
    @BindView(R.id.etTexture)
    EditText etTexture;
    @BindView(R.id.etSpecification)
    EditText etSpecification;
    @BindView(R.id.etLength)
    EditText etLength;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;

    private String callType;

    /**
     * Static, so one map is shared by every instance of this class; getDatas clears it before each
     * request so keys from an earlier call don't carry over.
     */
    private static HashMap<String, String> map = new HashMap<>();

    public static SaleCallNumRecyclerFragment newInstance(String callType) {
        SaleCallNumRecyclerFragment fragment = new SaleCallNumRecyclerFragment();
        Bundle args = new Bundle();
        args.putString("callType", callType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle arguments) {
        super.initBundle(arguments);
        // Read from the arguments rather than a constructor, since Android recreates fragments
        // with the no-arg constructor and restores only the arguments Bundle.
        callType = arguments.getString("callType");
    }

    @Override
    protected void getDatas() {
        JSONObject object = new JSONObject();
        try {
            // Each filter value is trimmed and passed through AppUtils.ifNullreturnValue before
            // going into the JSON body; the catch only logs, so the request still goes out with
            // whatever keys were put.
            object.put("goodsName", AppUtils.ifNullreturnValue(etProductName.getText().toString().trim()));
            object.put("goodsMaterial", AppUtils.ifNullreturnValue(etTexture.getText().toString().trim()));
            object.put("goodsSpec", AppUtils.ifNullreturnValue(etSpecification.getText().toString().trim()));
            object.put("goodsLength", AppUtils.ifNullreturnValue(etLength.getText().toString().trim()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (isRefresh) {
            currPage = 1;
            map.clear();
            map.put("current", "1");
            map.put("size", "10");
        } else {
            // Load-more derives the next page from the items already shown, at a page size of 10:
            // with 25 items, 25/10 = 2, so page 3 is requested.
            currPage = mAdapter.getCount() / 10 + 1;
            map.clear();
            map.put("current", currPage + "");
            map.put("size", "10");
        }
        // The whole filter JSON travels as one string value under billOrderJson, alongside the
        // paging keys.
        map.put("billOrderJson", object.toString());

        // The endpoint is chosen by callType; a value matching neither string sends no request.
        if (callType.equals("单装叫号")) {
            ApiHttpUtils.saleSingleListData(map, mSuccessConsumer, mErrorConsumer);
        } else if (callType.equals("混装叫号")) {
            ApiHttpUtils.saleMixListData(map, mSuccessConsumer, mErrorConsumer);
        }
    }

    @Override
    protected void intLiveDatas() {
        // Any post on this key, whatever its String payload, reloads from page 1 while the
        // fragment's lifecycle is active.
        LiveDataBus.get().with("refresh_sale_call_num_data", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                isRefresh = true;
                getDatas();
            }
        });
    }

    /**
     * 过滤数据
     */
    public void getFilterDate() {
        isRefresh = true;
        // The wait dialog is stored in the base class field mLoadingDialog before the fetch
        // starts.
        mLoadingDialog = AppUtils.setDialog_wait(mContext, "1");
        getDatas();
    }

    @Override
    public void onItemClick(int position, long itemId) {
        super.onItemClick(position, itemId);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recycler_drawer_sale_callnum;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        SaleCallNumRecyclerAdapter mAdapter = new SaleCallNumRecyclerAdapter(mContext, 2, callType);
        // Registers this fragment for the adapter's detail and call-number button callbacks, and
        // the adapter also receives callType.
        mAdapter.setOnButtonClickListener(this);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * 查看详情
     */
    @Override
    public void onDetailClick(SaleCallItemBean saleBean) {
        // The detail screen is opened by goods code, top flag and origin place rather than by
        // passing the whole bean.
        SaleCallNumDetailActivity.show(mContext, saleBean.getGoodsCode(), saleBean.getIsTop(), saleBean.getOriginPlace());
    }

    /**
     * 操作，相当于呼号页的呼号操作
     */
    @Override
    public void onCallNumClick(SaleCallItemBean saleBean) {
        // Maps callType to the page mode string: the first call type gives "0" and the second
        // gives "1".
        if (callType.equals("单装叫号")) {
            SaleCallNumPageActivity.show(mContext, saleBean, "0");
        } else if (callType.equals("混装叫号")) {
            SaleCallNumPageActivity.show(mContext, saleBean, "1");
        }
    }

    @OnClick({R.id.resetButton, R.id.confirmButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resetButton:
                FiltReset();
                break;
            case R.id.confirmButton:
                doConfirm();
                break;
        }
    }

    private void doConfirm() {
        // The drawer is closed before reloading so the list is visible when the results arrive.
        drawerLayout.closeDrawers();
        getFilterDate();
    }

    /**
     * Clears the filter fields only; the list is not reloaded until confirm is pressed.
     */
    private void FiltReset() {
        etProductName.setText("");
        etTexture.setText("");
        etSpecification.setText("");
        etLength.setText("");
    }

    public void openDrawer() {
        drawerLayout.openDrawer(menuRight);
    }
}
