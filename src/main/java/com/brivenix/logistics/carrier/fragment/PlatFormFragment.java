/*
 * Shows a paged list of transport orders with a right-hand filter drawer. onCreateView sets up the
 * views, click handlers and LiveDataBus observers, then asks for page 1. getDatas only sends the
 * request; the page arrives later on the REFRESH_TRANSPORT channel, where setAdapter replaces or
 * appends the list depending on currPage. The status and transport-way filters each take two bus
 * round trips: a tap stores the field in clickPostion and requests its dictionary,
 * REFRESH_BASE_DATA opens a bottom dialog, and REFRESH_CUSTOMER_CHOSE writes the chosen entry
 * back. clickPostion and currPage are read when each response arrives, not when the request is
 * sent.
 */
package com.brivenix.logistics.carrier.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.BaseEntity;
import com.brivenix.logistics.bean.NormalEntity;
import com.brivenix.logistics.carrier.adapter.TransportAdapter;
import com.brivenix.logistics.consts.RefreshConstant;
import com.brivenix.logistics.databinding.PlatformFragmentBinding;
import com.brivenix.logistics.manager.GetNetDatasManagerNormal;
import com.brivenix.logistics.myview.NormalItemDecoration;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LiveDataBus;
import com.brivenix.logistics.util.PickViewTimeCustom;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatFormFragment extends Fragment implements OnRefreshLoadMoreListener {

    /**
     * Set in onCreateView; every other method reaches the views through it, so none may run before
     * inflation.
     */
    private PlatformFragmentBinding binding;
    /**
     * Stays null until the first page response arrives; onLoadMore uses the null to refuse paging.
     */
    private TransportAdapter adapter;
    /**
     * One picker instance serves both time fields; each tap passes it the field that was tapped.
     */
    private PickViewTimeCustom mPickViewTimeCustom;
    /**
     * Holds "trans_order_status" or "trans_way" from the last dictionary field tapped; both
     * dictionary observers route by it, and while it is null they ignore what they receive.
     */
    private String clickPostion;    //选择的是哪个条件
    /**
     * One-based page number. It is reset to 1 by refresh and confirm and raised by load-more, and
     * read again when the response arrives to choose between replace and append.
     */
    private int currPage = 1;
    /**
     * On page 1 it is replaced by the response list, so later pages are appended into the same
     * list object the adapter holds.
     */
    private List<NormalEntity> listAll = new ArrayList<>();    //运输单列表数据
    /**
     * Holds the code value, not the display key, of the chosen status; it is sent as "status" and
     * cleared to "" by reset.
     */
    private String statusCode;  //订单状态
    /**
     * Holds the code value of the chosen transport way, sent under the same name.
     */
    private String goodsOrderType;  //运输方式

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.platform_fragment, container, false);
        intView();
        addListener();
        // Observers are registered before getDatas, so the listener for the list response is in
        // place when the first request goes out.
        intLiveData();
        getDatas();
        return binding.getRoot();
    }

    private void intView() {
        binding.title.onclickLayoutLeft.setVisibility(View.GONE);
        binding.title.onclickLayoutRight.setText("筛选");
        mPickViewTimeCustom = new PickViewTimeCustom(getActivity(), true, false);

        binding.title.actionbarText.setText("运输单");
        AppUtils.initRecyclerView(getActivity(), binding.recyclerContain);
        AppUtils.intDrawerLayoutMethod(binding.drawerLayout);

        // Both pull-to-refresh and load-more call back into this fragment.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerContain.setBackgroundColor(getActivity().getResources().getColor(R.color.app_bg));
        binding.recyclerContain.addItemDecoration(new NormalItemDecoration());
    }

    private void addListener() {

        binding.title.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.onclickLayoutRight:   //筛选
                        binding.drawerLayout.openDrawer(binding.includeScreen.menuRight);
                        break;
                }
            }
        });

        binding.includeScreen.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.resetButton:
                        resetMethod();
                        break;

                    // Confirm restarts from page 1 with the drawer's current values, then closes
                    // the drawer.
                    case R.id.confirmButton:
                        currPage = 1;
                        getDatas();
                        binding.drawerLayout.closeDrawer(binding.includeScreen.menuRight);
                        break;
                    case R.id.tvStatus: //运输状态
                        // Set before the request so the dictionary response is routed to this
                        // field; the same string is the dictionary type code.
                        clickPostion = "trans_order_status";
                        GetNetDatasManagerNormal.getBaseData(getActivity(), "trans_order_status");

                        break;
                    case R.id.tvEndTime:    //结束时间
                        // Points the shared picker at the end-time field.
                        mPickViewTimeCustom.setCurrentOpiont(binding.includeScreen.tvEndTime);
                        break;
                    case R.id.tvStartTime:  //开始时间
                        mPickViewTimeCustom.setCurrentOpiont(binding.includeScreen.tvStartTime);
                        break;
                    case R.id.trans_way:    //运输方式
                        // Same pattern as status: record the field, then request the "trans_way"
                        // dictionary.
                        clickPostion = "trans_way";
                        GetNetDatasManagerNormal.getBaseData(getActivity(), "trans_way");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 重置按钮给初值
     */
    private void resetMethod() {
        // Clears every filter field and both codes but fetches nothing; the list changes only on
        // the next confirm or refresh.
        binding.includeScreen.tvStartTime.setText("");
        binding.includeScreen.tvEndTime.setText("");
        statusCode = "";
        goodsOrderType = "";
        binding.includeScreen.tvStatus.setText("");
        binding.includeScreen.transWay.setText("");
        binding.includeScreen.etGoodsNo.setText("");
        binding.includeScreen.etTransNo.setText("");
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Before any page has loaded there is no adapter, so load-more ends at once as failed and
        // no request is sent.
        if (adapter == null) {
            refreshLayout.finishLoadMore(false);
            return;
        }
        // The page is raised before the request, so the response handler sees currPage above 1 and
        // appends.
        currPage++;
        getDatas();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currPage = 1;
        getDatas();
    }

    private void intLiveData() {
        //刷新本页面的数据
        LiveDataBus.get().with(RefreshConstant.REFRESH_PLATFORM_FRAGMENT, String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                refresh();
            }
        });

        // Finishes the indicator matching the request. For example, after two load-mores currPage
        // is 3, so the rows are appended and finishLoadMore runs.
        LiveDataBus.get().with(RefreshConstant.REFRESH_TRANSPORT, BaseEntity.class).observe(getViewLifecycleOwner(), new Observer<BaseEntity>() {
            @Override
            public void onChanged(@Nullable BaseEntity baseEntity) {
                setAdapter(baseEntity.getData());
                if (currPage == 1) {
                    binding.refreshLayout.finishRefresh(true);
                } else {
                    binding.refreshLayout.finishLoadMore(true);
                }
            }
        });

        //刷新公用数据字典选择的数据
        LiveDataBus.get().with(RefreshConstant.REFRESH_BASE_DATA, BaseEntity.class).observe(getViewLifecycleOwner(), new Observer<BaseEntity>() {
            @Override
            public void onChanged(@Nullable BaseEntity data) {
                if ("trans_order_status".equals(clickPostion)) {
                    showBottomDialog(data.getData(), binding.includeScreen.tvStatus, "trans_order_status");
                } else if ("trans_way".equals(clickPostion)) {
                    showBottomDialog(data.getData(), binding.includeScreen.transWay, "trans_way");
                }
            }
        });

        //刷新弹框的值
        LiveDataBus.get().with(RefreshConstant.REFRESH_CUSTOMER_CHOSE, NormalEntity.class).observe(getViewLifecycleOwner(), new Observer<NormalEntity>() {
            @Override
            public void onChanged(@Nullable NormalEntity data) {
                if ("trans_order_status".equals(clickPostion)) {
                    binding.includeScreen.tvStatus.setText(data.getCodeKey());
                    statusCode = data.getCodeValue();
                } else if ("trans_way".equals(clickPostion)) {
                    binding.includeScreen.transWay.setText(data.getCodeKey());
                    goodsOrderType = data.getCodeValue();
                }
            }
        });

    }

    /**
     * The parameter shadows the field of the same name; this.listAll is the list the adapter
     * holds.
     */
    private void setAdapter(List<NormalEntity> listAll) {
        if (currPage == 1) {
            this.listAll = listAll;
            // A new adapter for page 1 rebinds the RecyclerView from scratch.
            adapter = new TransportAdapter(getActivity(), this.listAll);
            binding.recyclerContain.setAdapter(adapter);
        } else {
            // Later pages are added to the adapter's own list, then a full redraw is requested.
            this.listAll.addAll(listAll);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the JSON filter from the drawer's trimmed text and the two stored codes. It returns
     * nothing; the result arrives on REFRESH_TRANSPORT.
     */
    private void getDatas() {
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("beginTime", AppUtils.ifNullreturnValue(binding.includeScreen.tvStartTime.getText().toString().trim()));
            paramObj.put("endTime", AppUtils.ifNullreturnValue(binding.includeScreen.tvEndTime.getText().toString().trim()));
            paramObj.put("status", AppUtils.ifNullreturnValue(statusCode));
            paramObj.put("goodsOrderType", AppUtils.ifNullreturnValue(goodsOrderType));
            paramObj.put("goodsOrderCode", AppUtils.ifNullreturnValue(binding.includeScreen.etGoodsNo.getText().toString().trim()));
            paramObj.put("transOrderCode", AppUtils.ifNullreturnValue(binding.includeScreen.etTransNo.getText().toString().trim()));

        } catch (JSONException e) {
            // If a put throws, the exception is printed and the request still goes out with the
            // keys added so far.
            e.printStackTrace();
        }
        // Page number and page size are passed as strings, with size fixed at "10".
        GetNetDatasManagerNormal.getTransportData(getActivity(), currPage + "", "10", paramObj.toString());
    }


    private void showBottomDialog(List<NormalEntity> userLists, TextView textView, String showType) {
        GetNetDatasManagerNormal.showBottomDialog(getActivity(), userLists, textView, showType);
    }


    /**
     * Public entry that reloads page 1; the REFRESH_PLATFORM_FRAGMENT observer calls it.
     */
    public void refresh() {
        currPage = 1;
        getDatas();
    }
}
