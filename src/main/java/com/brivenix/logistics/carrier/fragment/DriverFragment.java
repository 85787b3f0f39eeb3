/*
 * Shows a paged, filterable list of dispatch orders and keeps its paging state in step with
 * results that arrive asynchronously over LiveDataBus. onCreateView sets up the views, registers
 * listeners and observers, then requests page 1. getDatas sends the current page, a page size of
 * 10 and the drawer filters as JSON, and the reply comes back on the refresh_dispatchorder channel
 * to setAdapter. currPage is the shared state: page 1 replaces the list and adapter, any higher
 * page appends, and the same value decides which loading indicator is closed. Status filtering is
 * a round trip: request the options, show a bottom dialog, then store the chosen code.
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
import com.brivenix.logistics.carrier.adapter.SchedulingAdapter;
import com.brivenix.logistics.databinding.DriverFragmentBinding;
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

public class DriverFragment extends Fragment implements OnRefreshLoadMoreListener {

    private DriverFragmentBinding binding;
    private PickViewTimeCustom mPickViewTimeCustom;
    /**
     * Page last requested, starting at 1. It is set before getDatas and read again when a reply
     * arrives, so a reply is matched to whatever page was requested last, not necessarily to the
     * request that produced it.
     */
    private int currPage=1;
    private SchedulingAdapter adapter;
    private List<NormalEntity> listAll=new ArrayList<>();
    /**
     * Code sent as the status filter. It is set from the chosen option's code value, while
     * tvStatus shows the matching key, and it is emptied by resetMethod.
     */
    private String statusCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.driver_fragment,container,false);
        intView();
        addListener();
        intLiveData();
        // Page 1 is requested as soon as the view exists, using the empty filters of the freshly
        // inflated drawer.
        getDatas();
        return binding.getRoot();
    }

    private void intView() {
        binding.title.onclickLayoutRight.setText("筛选");
        mPickViewTimeCustom = new PickViewTimeCustom(getActivity(),true,false);
        binding.title.actionbarText.setText("运输单");
        AppUtils.initRecyclerView(getActivity(),binding.recyclerContain);
        AppUtils.intDrawerLayoutMethod(binding.drawerLayout);
        // Load-more is switched on here, but onLoadMore declines it until a first page has created
        // the adapter.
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
                    case R.id.tvStartTime:
                        mPickViewTimeCustom.setCurrentOpiont(binding.includeScreen.tvStartTime);
                        break;
                    case R.id.tvEndTime:
                        mPickViewTimeCustom.setCurrentOpiont(binding.includeScreen.tvEndTime);
                        break;
                    case R.id.confirmButton:
                        // a new filter starts again from the first page
                        currPage=1;
                        getDatas();
                        binding.drawerLayout.closeDrawer(binding.includeScreen.menuRight);
                        break;
                    case R.id.resetButton:
                        resetMethod();
                        break;
                    case R.id.tvStatus:
                        // This only requests the options. They come back on refresh_base_data and
                        // are shown by the observer in intLiveData.
                        GetNetDatasManagerNormal.getBaseData(getActivity(),"dispatch_order_status");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Clears the drawer fields and statusCode but sends no request, so the list keeps its current
     * results until the user confirms or refreshes.
     */
    private void resetMethod() {
        binding.includeScreen.tvStartTime.setText("");
        binding.includeScreen.tvEndTime.setText("");
        statusCode="";
        binding.includeScreen.tvStatus.setText("");
        binding.includeScreen.etGoodsNo.setText("");
        binding.includeScreen.etTransNo.setText("");
        binding.includeScreen.etCarNo.setText("");
        binding.includeScreen.etCarrier.setText("");
        binding.includeScreen.etAddress.setText("");
    }

    private void intLiveData() {
        // These observers follow this fragment's view lifecycle, not the hosting activity's.
        LiveDataBus.get().with("refresh_dispatchorder", BaseEntity.class).observe(getViewLifecycleOwner(), new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity baseEntity) {
                // Both steps read currPage. A page-1 reply resets the list and stops the
                // pull-to-refresh animation, while a page-3 reply, for example, appends and stops
                // the load-more footer.
                setAdapter(baseEntity.getData());
                if (currPage == 1){
                    binding.refreshLayout.finishRefresh(true);
                }else {
                    binding.refreshLayout.finishLoadMore(true);
                }
            }
        });


        LiveDataBus.get().with("refresh_base_data", BaseEntity.class).observe(getViewLifecycleOwner(), new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity baseEntity) {
                showBottomDialog(baseEntity.getData(), binding.includeScreen.tvStatus,"status");
            }
        });

        // Receives the option picked in the bottom dialog. Its key is shown in tvStatus and its
        // value becomes statusCode, which getDatas sends with the next request.
        LiveDataBus.get().with("refresh_customer_chose", NormalEntity.class).observe(
                getViewLifecycleOwner(), new Observer<NormalEntity>() {
            @Override
            public void onChanged(NormalEntity baseEntity) {
                binding.includeScreen.tvStatus.setText(baseEntity.getCodeKey());
                statusCode=baseEntity.getCodeValue();
            }
        });
    }

    /**
     * On page 1 the received list itself becomes listAll, so later pages are appended into that
     * same object, and a new adapter is created each time. For higher pages the existing adapter
     * is notified, which relies on page 1 having run first; onLoadMore checks this through
     * adapter.
     */
    private void setAdapter(List<NormalEntity> data) {
        if (currPage==1){
            listAll=data;
            adapter = new SchedulingAdapter(getActivity(),listAll);
            binding.recyclerContain.setAdapter(adapter);
        }else {
            listAll.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the filter from the drawer's trimmed text plus statusCode and sends it with currPage
     * and a fixed page size of 10. The result is not returned here but delivered on
     * refresh_dispatchorder.
     */
    private void getDatas(){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("beginTime",AppUtils.ifNullreturnValue(binding.includeScreen.tvStartTime.getText().toString().trim()));
            jsonObject.put("endTime",AppUtils.ifNullreturnValue(binding.includeScreen.tvEndTime.getText().toString().trim()));
            jsonObject.put("status", AppUtils.ifNullreturnValue(statusCode));
            jsonObject.put("dispatchOrderCode",AppUtils.ifNullreturnValue(binding.includeScreen.etGoodsNo.getText().toString().trim()));
            jsonObject.put("transOrderCode",AppUtils.ifNullreturnValue(binding.includeScreen.etTransNo.getText().toString().trim()));
            jsonObject.put("carNo",AppUtils.ifNullreturnValue(binding.includeScreen.etCarNo.getText().toString().trim()));
            jsonObject.put("corpName",AppUtils.ifNullreturnValue(binding.includeScreen.etCarrier.getText().toString().trim()));
            jsonObject.put("targetPlace",AppUtils.ifNullreturnValue(binding.includeScreen.etAddress.getText().toString().trim()));
        } catch (JSONException e) {
            // A JSON error only prints a trace, and the request is still sent with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }
        GetNetDatasManagerNormal.dispatchinfo(getActivity(),""+currPage,"10",jsonObject.toString());
    }

    private void showBottomDialog(List<NormalEntity> list, TextView tv, String sytle){
        GetNetDatasManagerNormal.showBottomDialog(getActivity(),list,tv,sytle);
    }

    /**
     * Lets the host reload page 1 with the current filters, the same as a pull-to-refresh.
     */
    public void refresh(){
        currPage=1;
        getDatas();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No adapter means no first page has loaded, so there is nothing to append to. The footer
        // is closed as failed and currPage stays unchanged.
        if (adapter == null) {
            refreshLayout.finishLoadMore(false);
            return;
        }
        // Advanced before the request so that the reply is appended. For example, it goes from 2
        // to 3 after two pages are shown.
        currPage=currPage+1;
        getDatas();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currPage=1;
        getDatas();
    }

}
