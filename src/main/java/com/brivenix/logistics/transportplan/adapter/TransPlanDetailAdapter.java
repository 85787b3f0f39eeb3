/*
 * Displays a list of transport-plan detail records in a RecyclerView, one row per record.
 * onCreateViewHolder inflates item_trans_plan_detail, and the ViewHolder constructor binds its ten
 * TextViews. onBindViewHolder then copies ten fields of the record at the given position into
 * them, and getItemCount reports the list's size. The list is kept by reference, so it must be
 * non-null, and the adapter must be notified after the list changes for the rows to refresh.
 */
package com.brivenix.logistics.transportplan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.transportplan.entity.TransPlanDetailEntity;

import java.util.List;

public class TransPlanDetailAdapter extends RecyclerView.Adapter<TransPlanDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the same list object the caller passed in, and rows and the count are read from it
     * on every bind.
     */
    private List<TransPlanDetailEntity.DataBean> beanList;

    public TransPlanDetailAdapter(Context context, List<TransPlanDetailEntity.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView, which adds the view itself.
        View view =       LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_trans_plan_detail, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvKindType.setText(beanList.get(position).getGoodsCategoryName());
        holder.tvType.setText(beanList.get(position).getGoodsTypeName());
        holder.tvItemName.setText(beanList.get(position).getGoodsName());
        holder.tvMaterial.setText(beanList.get(position).getGoodsMaterial());
        holder.tvSpec.setText(beanList.get(position).getGoodsSpec());
        holder.tvItemModel.setText(beanList.get(position).getGoodsLength());
        holder.tvItemWeight.setText(beanList.get(position).getGoodsWeight());
        holder.tvQuantity.setText(beanList.get(position).getGoodsTotalQuantity());
        holder.tvWeight.setText(beanList.get(position).getGoodsTotalWeight());
        holder.tvDesc.setText(beanList.get(position).getGoodsDesc());

    }

    @Override
    public int getItemCount() {
        return beanList.size ();
    }

    /**
     * The fields are package-private because the generated binding class in this package assigns
     * them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvKindType)
        TextView tvKindType;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvItemName)
        TextView tvItemName;
        @BindView(R.id.tvMaterial)
        TextView tvMaterial;
        @BindView(R.id.tvSpec)
        TextView tvSpec;
        @BindView(R.id.tvItemModel)
        TextView tvItemModel;
        @BindView(R.id.tvItemWeight)
        TextView tvItemWeight;
        @BindView(R.id.tvQuantity)
        TextView tvQuantity;
        @BindView(R.id.tvWeight)
        TextView tvWeight;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        ViewHolder(View view) {
            super (view);
            // ButterKnife.bind runs TransPlanDetailAdapter$ViewHolder_ViewBinding, which assigns
            // the fields. The returned Unbinder is not kept, so unbind is not called for rows.
            ButterKnife.bind (this, view);
        }
    }
}
