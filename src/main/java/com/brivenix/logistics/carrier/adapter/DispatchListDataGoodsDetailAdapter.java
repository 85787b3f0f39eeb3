/*
 * Read-only RecyclerView adapter that shows one goods detail per row. It copies nine text fields
 * of a NormalEntity into a data-bound item layout.
 */
package com.brivenix.logistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.NormalEntity;
import com.brivenix.logistics.databinding.DispatchGoodsDetailItemBinding;

import java.util.List;

public class DispatchListDataGoodsDetailAdapter extends RecyclerView.Adapter<DispatchListDataGoodsDetailAdapter.BaseViewHolder> {

    private List<NormalEntity> list;
    private Context context;

    public DispatchListDataGoodsDetailAdapter(Context context, List<NormalEntity> list) {
        this.context = context;
        // The list is held by reference, so the caller must notify the adapter after changing it.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row layout parameters from the
        // RecyclerView, while leaving the attach itself to the RecyclerView.
        DispatchGoodsDetailItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.dispatch_goods_detail_item, parent, false);
        return new BaseViewHolder(itemBinding);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        DispatchGoodsDetailItemBinding binding;

        public BaseViewHolder(DispatchGoodsDetailItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public DispatchGoodsDetailItemBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull DispatchListDataGoodsDetailAdapter.BaseViewHolder holder, int position) {
        // Every field is rewritten on each bind, so a recycled row keeps no text from its previous
        // entity. goodsWeight and weight come from separate getters and are shown in separate
        // views.
        NormalEntity entity = list.get(position);
        DispatchGoodsDetailItemBinding binding = holder.getBinding();
        binding.parentTypeName.setText(entity.getParentTypeName());
        binding.typeName.setText(entity.getTypeName());
        binding.goodsMaterial.setText(entity.getGoodsMaterial());
        binding.goodsSpec.setText(entity.getGoodsSpec());
        binding.goodsLength.setText(entity.getGoodsLength());
        binding.goodsWeight.setText(entity.getGoodsWeight());
        binding.quantity.setText(entity.getQuantity());
        binding.weight.setText(entity.getWeight());
        binding.goodsDesc.setText(entity.getGoodsDesc());
    }
}
