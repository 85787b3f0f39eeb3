/*
 * Lists the goods lines of one transport order as read-only RecyclerView rows. onCreateViewHolder
 * inflates the item layout through data binding and wraps it in BaseViewHolder. onBindViewHolder
 * copies nine entity fields straight into text views, with no formatting and no listeners. The
 * list passed to the constructor is read on every bind, so its owner must notify the adapter after
 * changing it.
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
import com.brivenix.logistics.databinding.TransportGoodsDetailItemBinding;

import java.util.List;

public class TransprtListDataGoodsDetailAdapter extends RecyclerView.Adapter<TransprtListDataGoodsDetailAdapter.BaseViewHolder>{

    private Context context;
    private List<NormalEntity> list;

    public TransprtListDataGoodsDetailAdapter(Context context, List<NormalEntity> list){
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
        TransportGoodsDetailItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.transport_goods_detail_item, viewGroup, false);
        return new BaseViewHolder(b);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, final int position) {
        // Each field is shown as its getter returns it; no units are appended here, unlike the
        // weight columns of the transport list rows.
        final NormalEntity entity = list.get(position);
        TransportGoodsDetailItemBinding binding=viewHolder.getBinding();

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

    /**
     * Keeps the binding created in onCreateViewHolder so that each later bind reuses it rather
     * than searching the view tree.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        TransportGoodsDetailItemBinding binding;
        public BaseViewHolder(TransportGoodsDetailItemBinding b) {
            super(b.getRoot());
            this.binding=b;
        }
        public TransportGoodsDetailItemBinding getBinding() {
            return binding;
        }
    }


}
