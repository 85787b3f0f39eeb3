/*
 * Shows each transport order as a RecyclerView card and turns each card into entry points for
 * other screens. onCreateViewHolder inflates the item layout through data binding.
 * onBindViewHolder copies the entity's fields into it, builds a per-row list of action labels, and
 * hands them to createButtonMethod, which fills a nested RecyclerView with one button per label.
 * Tapping the card opens the goods detail screen for the order code. Tapping a button opens the
 * dispatch screen, sends the void request, or opens the scheduling details screen. The adapter
 * only reads the list it was given, so the caller owns any updates.
 */
package com.brivenix.logistics.carrier.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.NormalEntity;
import com.brivenix.logistics.carrier.activity.DispatchActivity;
import com.brivenix.logistics.carrier.activity.SchedulingDetailsActivity;
import com.brivenix.logistics.carrier.activity.TransportListDataGoodsDetailActivity;
import com.brivenix.logistics.databinding.TransportItemNormalBinding;
import com.brivenix.logistics.manager.GetNetDatasManagerNormal;
import com.brivenix.logistics.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.BaseViewHolder>{

    private Context context;
    /**
     * Backing rows. The same reference is read by getItemCount, onBindViewHolder and the button
     * callbacks, so changing or replacing it without notifying the adapter leaves rows out of
     * step.
     */
    private List<NormalEntity> list;

    public TransportAdapter(Context context,List<NormalEntity> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TransportItemNormalBinding b = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.transport_item_normal, viewGroup, false);
        return new BaseViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull  BaseViewHolder viewHolder, final int position) {
        final NormalEntity entity = list.get(position);
        TransportItemNormalBinding binding=viewHolder.getBinding();
        binding.tvtransportcode.setText(entity.getTransOrderCode());
        binding.state.setText(entity.getStatusName());
        binding.tvsupplycode.setText(entity.getGoodsOrderCode());
        binding.tvTargetPlace.setText(entity.getTargetPlace());
        binding.tvPutGoodsPlace.setText(entity.getPutGoodsPlace());
        // Weight and count are joined with fixed unit suffixes. For example, a total weight of
        // 12.5 and a quantity of 30 show as 12.5 with the weight suffix, a slash, then 30 with the
        // count suffix.
        binding.tvAllweight.setText(entity.getTotalWeight()+"吨"+"/"+entity.getTotalQuantity()+"件");
        binding.tvResidueweight.setText(entity.getLeftWeight()+"吨"+"/"+entity.getLeftQuantity()+"件");
        binding.tvSendform.setText(entity.getGoodsOrderType());
        binding.tvPrivcetype.setText(entity.getItemPriceType());
        binding.tvTransportprice.setText(entity.getItemPrice());
        binding.tvAllprice.setText(entity.getTotalFare());
        binding.tvCreattime.setText(entity.getCreateTime());
        // This local list holds action labels and shadows the entity field inside this method,
        // while createButtonMethod still reads the field. A row whose status is "1" and whose
        // status name is neither excluded name gets void, dispatch and details. A row with another
        // status whose name is one of the excluded names gets details only.
        List<String> list = new ArrayList<>();
        if ("1".equals(entity.getStatus()))list.add("作废");
        if (!"已完成".equals(entity.getStatusName())&&!"待装车".equals(entity.getStatusName()))list.add("调度");
        list.add("调度明细");
        binding.linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, TransportListDataGoodsDetailActivity.class);
                intent.putExtra("transOrderCode",entity.getTransOrderCode());
                context.startActivity(intent);
            }
        });
        createButtonMethod(binding.rcvButton,list,position);
    }

    /**
     * Lays out the nested grid through AppUtils, then attaches a fresh ButtonRecycleAdapter on
     * every bind, so a recycled row never keeps the previous row's buttons or callback. The
     * callback matches on label text, so these strings must equal the ones added in
     * onBindViewHolder. The position captured at bind time is used against the field list.
     */
    private void createButtonMethod(RecyclerView rcv, List<String> buttonsName, int position){
        AppUtils.gridButton(buttonsName,rcv,context);
        ButtonRecycleAdapter adapter = new ButtonRecycleAdapter(context, buttonsName);
        rcv.setAdapter(adapter);
        adapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String data) {
                if ("调度".equals(data)){
                    Intent intent=new Intent(context, DispatchActivity.class);
                    intent.putExtra("transOrderCode",list.get(position).getTransOrderCode());
                    context.startActivity(intent);
                }else if ("作废".equals(data)){
                    GetNetDatasManagerNormal.modifyDataDestroy(context,list.get(position).getTransOrderCode());
                }else if ("调度明细".equals(data)){
                    Intent intent=new Intent(context, SchedulingDetailsActivity.class);
                    // The whole entity is passed as a Serializable extra, so NormalEntity must
                    // implement Serializable or this cast throws at runtime.
                    intent.putExtra("entity",(Serializable) list.get(position));
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Holds the binding so that onBindViewHolder reaches views through its fields instead of
     * looking them up.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        TransportItemNormalBinding binding;
        public BaseViewHolder(TransportItemNormalBinding b) {
            super(b.getRoot());
            this.binding=b;
        }
        public TransportItemNormalBinding getBinding() {
            return binding;
        }
    }


}
