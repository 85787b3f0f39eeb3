/*
 * Paged list of dispatch details, filtered through a form in a right-side drawer. getDatas packs
 * every filter field into one JSON string and requests page currPage with size 10. The reply on
 * "refresh_dispatchorder" replaces the list on page 1 or appends to it. The status filter takes
 * three steps: tapping it fetches the "dispatch_order_status" base data, that data returns on
 * "refresh_base_data" as a bottom dialog, and the choice returns on "refresh_customer_chose".
 */
package com.brivenix.logistics.carrier.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.BaseEntity;
import com.brivenix.logistics.bean.NormalEntity;
import com.brivenix.logistics.carrier.adapter.SchedulingAdapter;
import com.brivenix.logistics.databinding.SchedulingDetailActivityBinding;
import com.brivenix.logistics.manager.GetNetDatasManagerNormal;
import com.brivenix.logistics.myview.NormalItemDecoration;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LiveDataBus;
import com.brivenix.logistics.util.PickViewTimeCustom;
import com.brivenix.logistics.util.StatusBarUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/***** 调度明细
 */
public class SchedulingDetailsActivity extends FragmentActivity implements OnRefreshLoadMoreListener {
    private SchedulingDetailActivityBinding binding;
    private List<NormalEntity> listAll = new ArrayList<>();
    private int currPage = 1;
    private SchedulingAdapter adapter;
    private PickViewTimeCustom mPickViewTimeCustom;
    /**
     * Holds the code value of the chosen status, kept apart from the label shown in tvStatus; this
     * code is what gets sent. resetMethod clears it to an empty string.
     */
    private String statusCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.scheduling_detail_activity);
        StatusBarUtils.setTransparent(this, true);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
        intView();
        addListener();
        intLiveData();
        // The transport-order field is pre-filled before the first getDatas, so the first request
        // is already filtered by the passed entity's transOrderCode.
        NormalEntity entity = (NormalEntity) getIntent().getSerializableExtra("entity");
        if (entity != null) binding.includeScreen.etTransNo.setText(entity.getTransOrderCode());
        getDatas();
    }

    private void intView() {
        binding.title.onclickLayoutRight.setText("筛选");
        // The filter button is hidden, so the drawer-opening case below runs only if this button
        // is made visible.
        binding.title.onclickLayoutRight.setVisibility(View.GONE);
        mPickViewTimeCustom = new PickViewTimeCustom(this, true, false);
        binding.title.actionbarText.setText("调度明细");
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
                    case R.id.onclickLayoutRight:
                        binding.drawerLayout.openDrawer(binding.includeScreen.menuRight);
                        break;
                }
            }
        });
        binding.includeScreen.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // currPage goes back to 1 so the filtered reply replaces the list rather than
                    // being appended to the previous results.
                    case R.id.confirmButton:   //确定
                        currPage = 1;
                        getDatas();
                        binding.drawerLayout.closeDrawer(binding.includeScreen.menuRight);
                        break;
                    case R.id.resetButton:   //重置
                        // Clearing the filters does not fetch anything; the cleared values take
                        // effect on the next confirm or pull-to-refresh.
                        resetMethod();
                        break;
                    case R.id.tvStartTime:    //开始时间
                        mPickViewTimeCustom.setCurrentOpiont(binding.includeScreen.tvStartTime);
                        break;
                    case R.id.tvEndTime:   //结束时间
                        mPickViewTimeCustom.setCurrentOpiont(binding.includeScreen.tvEndTime);
                        break;
                    case R.id.tvStatus:   //订单状态
                        GetNetDatasManagerNormal.getBaseData(SchedulingDetailsActivity.this, "dispatch_order_status");
                        break;
                }
            }
        });
    }

    private void resetMethod() {
        binding.includeScreen.tvStartTime.setText("");
        binding.includeScreen.tvEndTime.setText("");
        statusCode = "";
        binding.includeScreen.tvStatus.setText("");

        binding.includeScreen.etGoodsNo.setText("");
        binding.includeScreen.etTransNo.setText("");
        binding.includeScreen.etCarNo.setText("");
        binding.includeScreen.etCarrier.setText("");
        binding.includeScreen.etAddress.setText("");
    }

    private void intLiveData() {
        LiveDataBus.get().with("refresh_dispatchorder", BaseEntity.class).observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity entity) {
                setAdapter(entity.getData());
                // The current page decides which indicator to close: the header on page 1, the
                // footer otherwise.
                if (currPage == 1) binding.refreshLayout.finishRefresh(true);
                else binding.refreshLayout.finishLoadMore(true);
            }
        });
        LiveDataBus.get().with("refresh_base_data", BaseEntity.class).observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity entity) {
                // The "status" tag is passed to the shared bottom dialog together with the
                // tvStatus view it fills.
                showBottomDialog(entity.getData(), binding.includeScreen.tvStatus, "status");
            }
        });
        LiveDataBus.get().with("refresh_customer_chose", NormalEntity.class).observe(this, new Observer<NormalEntity>() {
            @Override
            public void onChanged(NormalEntity entity) {
                // The label goes to the view and the code value goes to statusCode, which getDatas
                // sends.
                binding.includeScreen.tvStatus.setText(entity.getCodeKey());
                statusCode = entity.getCodeValue();
            }
        });
    }

    private void setAdapter(List<NormalEntity> entityList) {
        if (currPage == 1) {
            // Page 1 takes the response list itself; later pages are added into it and the adapter
            // is notified.
            listAll = entityList;
            adapter = new SchedulingAdapter(this, listAll);
            binding.recyclerContain.setAdapter(adapter);
        } else {
            listAll.addAll(entityList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each value goes through AppUtils.ifNullreturnValue before it is added. Field-to-key mapping:
     * tvStartTime goes to beginTime, tvEndTime to endTime, statusCode to status, etGoodsNo to
     * dispatchOrderCode, etTransNo to transOrderCode, etCarNo to carNo, etCarrier to corpName, and
     * etAddress to targetPlace.
     */
    private void getDatas() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("beginTime", AppUtils.ifNullreturnValue(binding.includeScreen.tvStartTime.getText().toString().trim()));
            jsonObject.put("endTime", AppUtils.ifNullreturnValue(binding.includeScreen.tvEndTime.getText().toString().trim()));
            jsonObject.put("status", AppUtils.ifNullreturnValue(statusCode));
            jsonObject.put("dispatchOrderCode", AppUtils.ifNullreturnValue(binding.includeScreen.etGoodsNo.getText().toString().trim()));
            jsonObject.put("transOrderCode", AppUtils.ifNullreturnValue(binding.includeScreen.etTransNo.getText().toString().trim()));
            jsonObject.put("carNo", AppUtils.ifNullreturnValue(binding.includeScreen.etCarNo.getText().toString().trim()));
            jsonObject.put("corpName", AppUtils.ifNullreturnValue(binding.includeScreen.etCarrier.getText().toString().trim()));
            jsonObject.put("targetPlace", AppUtils.ifNullreturnValue(binding.includeScreen.etAddress.getText().toString().trim()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The filters travel as one JSON string alongside the page number and a page size of "10".
        GetNetDatasManagerNormal.dispatchinfo(this, currPage + "", "10", jsonObject.toString());
    }

    private void showBottomDialog(List<NormalEntity> entityList, TextView viewById, String dayTag) {
        GetNetDatasManagerNormal.showBottomDialog(this, entityList, viewById, dayTag);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If no page has loaded yet there is nothing to append to, so the footer is closed as
        // failed and currPage stays where it is.
        if (adapter == null) {
            refreshLayout.finishLoadMore(false);
            return;
        }
        currPage++;
        getDatas();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the current filter values and reloads from page 1.
        currPage = 1;
        getDatas();
    }
}
