/*
 * Lists dispatch orders, with a small row of action buttons built on every bind. Each row shows
 * codes, vehicle, driver, company, and total and remaining weight and quantity. Clicks come back
 * through ButtonRecycleAdapter's label callback and are matched on the label text. Tracking opens
 * a web view with the entity's URL, and arrival photos opens the photo screen. Two confirmation
 * labels instead send a status change through GetNetDatasManagerNormal.saveDataActua as two JSON
 * strings.
 */
package com.brivenix.logistics.carrier.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.NormalEntity;
import com.brivenix.logistics.carrier.activity.NormalWebViewActivity;
import com.brivenix.logistics.databinding.DispatchItemNormalBinding;
import com.brivenix.logistics.manager.GetNetDatasManagerNormal;
import com.brivenix.logistics.transport.activity.TakePhotoActivity;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.PreforenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SchedulingAdapter extends RecyclerView.Adapter<SchedulingAdapter.BaseViewHolder> {

    private List<NormalEntity> list;
    private Context context;
    private String corpType;

    public SchedulingAdapter(Context context,List<NormalEntity> list) {
        this.context = context;
        this.list = list;
        //公司类型，物流or承运商
        corpType = PreforenceUtils.getStringData("loginInfo","corpType");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DispatchItemNormalBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.dispatch_item_normal, parent, false);
        return new BaseViewHolder(itemBinding);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        DispatchItemNormalBinding binding;

        public BaseViewHolder(DispatchItemNormalBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public DispatchItemNormalBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingAdapter.BaseViewHolder baseViewHolder, final int position) {
        NormalEntity entity = list.get(position);
        DispatchItemNormalBinding binding = baseViewHolder.getBinding();
        binding.tvtransportcode.setText(entity.getTransOrderCode());
        binding.state.setText(entity.getStatusName());
        binding.dispatchOrderCode.setText(entity.getDispatchOrderCode());
        binding.carNo.setText(entity.getCarNo());
        binding.userName.setText(entity.getUserName());
        binding.corpName.setText(entity.getCorpName());
        // Shown as weight in tons over count in pieces; for example, total weight "12.5" and
        // quantity "30" give "12.5吨/30件".
        binding.tvAllweight.setText(entity.getTotalWeight() + "吨/" + entity.getTotalQuantity() + "件");
        binding.tvResidueweight.setText(entity.getLeftWeight() + "吨/" + entity.getLeftQuantity() + "件");
        binding.timeOne.setText(entity.getCreateTime());
        binding.timeTwo.setText(entity.getCreateTime());

        //创建按钮
        List<String> coreLists = new ArrayList<>();
        coreLists.add("查看轨迹");
        coreLists.add("到货照片");
        createButtonMethod(binding.rcvButton, coreLists,position);
    }

    /**
     * 创建按钮
     */
    private void createButtonMethod(RecyclerView rcvButton, List<String> coreLists, final int position) {
        AppUtils.gridButton(coreLists,rcvButton,context);
        ButtonRecycleAdapter adapter = new ButtonRecycleAdapter(context,coreLists);
        rcvButton.setAdapter(adapter);
        adapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String data) {
                // These labels must match the strings added in onBindViewHolder exactly, because
                // the callback hands back only the clicked text.
                if("查看轨迹".equals(data)){
                    Intent intent = new Intent(context, NormalWebViewActivity.class);
                    // position is the one captured at bind time, so list.get(position) reads the
                    // row the buttons were built for, as long as the list has not changed since.
                    intent.putExtra("webUrl", list.get(position).getUrl());
                    intent.putExtra("titleName", "查看轨迹");
                    context.startActivity(intent);
                }else if("到货照片".equals(data)){
                    Intent intent = new Intent();
                    intent.setClass(context, TakePhotoActivity.class);
                    intent.putExtra("dispatchOrderCode", list.get(position).getDispatchOrderCode());
                    intent.putExtra("status", list.get(position).getStatus());
                    context.startActivity(intent);
                }else if("装车确认".equals(data)){
                    // Load confirmation sends status "3", and arrival confirmation sends status
                    // "4".
                    commonMethod(position,"3");
                }else if("到货确认".equals(data)){
                    commonMethod(position,"4");
                }
            }
        });
    }

    private void commonMethod(int position, String status) {
        // Both JSON strings are built from the same row before the request is made.
        GetNetDatasManagerNormal.saveDataActua(context,tDispatchOrderJson(position,status),tDispatchOrderDetailsJson(position));
    }

    private String tDispatchOrderJson(int position, String status) {
        JSONObject object = new JSONObject();
        try {
            object.put("dispatchOrderCode", list.get(position).getDispatchOrderCode());
            // version is always sent as "1", while status is whatever the caller passes. For
            // example, status "3" gives an object with the row's dispatchOrderCode, version "1"
            // and status "3". If a put throws, the fields added so far are still returned.
            object.put("version", "1");
            object.put("status",status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    private String tDispatchOrderDetailsJson(int position) {
        // A single object rather than an array, holding two codes taken from the row.
        JSONObject object = new JSONObject();
        try {
            object.put("dispatchOrderDetailCode",list.get(position).getDispatchOrderCode());
            object.put("goodsBillDetailCode",list.get(position).getGoodsBillCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
