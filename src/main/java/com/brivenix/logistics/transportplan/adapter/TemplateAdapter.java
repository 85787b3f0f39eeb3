/*
 * Shows a list of ProductDetailBean templates in a RecyclerView and lets the user pick one.
 * onCreateViewHolder inflates item_template, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder copies ten bean fields into text views. Tapping a row's container sends that
 * bean back to the hosting activity as its result and closes the activity.
 */
package com.brivenix.logistics.transportplan.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.ProductDetailBean;

import java.io.Serializable;
import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.ViewHolder> {
    /**
     * This is the caller's list, stored by reference. getItemCount and every bind read it
     * directly, so a null list fails on the first size call.
     */
    private List<ProductDetailBean> list;
    /**
     * Typed as Activity rather than Context because the click handler calls setResult and finish
     * on it.
     */
    private Activity context;


    public TemplateAdapter(Activity context, List<ProductDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is passed only so
        // the root's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_template, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTaskCode.setText(list.get(position).getTaskCode());
        holder.tvDeliveryCompany.setText(list.get(position).getSendCompany());
        holder.tvDeliveryYard.setText(list.get(position).getSendWarehouse());
        holder.tvReceiveYard.setText(list.get(position).getReceiveWarehouse());
        holder.tvReceiveCompany.setText(list.get(position).getReceiveCompany());
        holder.tvMaterialCode.setText(list.get(position).getMaterialCode());
        holder.tvMaterial.setText(list.get(position).getMaterialName());
        holder.tvCarrierCompany.setText(list.get(position).getTransCompany());
        holder.tvStartTime.setText(list.get(position).getTemplateBeginTime());
        holder.tvEndTime.setText(list.get(position).getTemplateEndTime());
        // Each bind installs a new listener that replaces the old one. The listener reads
        // list.get(position) at click time, using the position from this bind.
        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The cast needs ProductDetailBean to implement Serializable, otherwise the click
                // throws ClassCastException. The receiving activity reads the bean under the key
                // "bean".
                intent.putExtra("bean", (Serializable) list.get(position));
                // The result code 1 and the intent go to the activity that started this one for a
                // result. finish then hands control back to it.
                context.setResult(1, intent);
                context.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field, so the views are usable as
     * soon as the holder exists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTaskCode)
        TextView tvTaskCode;
        @BindView(R.id.tvDeliveryCompany)
        TextView tvDeliveryCompany;
        @BindView(R.id.tvDeliveryYard)
        TextView tvDeliveryYard;
        @BindView(R.id.tvReceiveYard)
        TextView tvReceiveYard;
        @BindView(R.id.tvReceiveCompany)
        TextView tvReceiveCompany;
        @BindView(R.id.tvMaterialCode)
        TextView tvMaterialCode;
        @BindView(R.id.tvMaterial)
        TextView tvMaterial;
        @BindView(R.id.tvCarrierCompany)
        TextView tvCarrierCompany;
        @BindView(R.id.tvStartTime)
        TextView tvStartTime;
        @BindView(R.id.tvEndTime)
        TextView tvEndTime;
        @BindView(R.id.llAll)
        LinearLayout llAll;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
