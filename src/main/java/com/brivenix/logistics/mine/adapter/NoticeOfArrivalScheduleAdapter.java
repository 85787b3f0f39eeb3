/*
 * Shows AdmissionDriverBean records in a ListView, one row per bean in the list passed to the
 * constructor. getCount, getItem and getItemId read that list directly by position. getView
 * inflates item_notice_arrival_schedule only when no recycled row is offered. It binds a
 * ViewHolder to that row with ButterKnife, keeps the holder in the row's tag, and then copies
 * twelve bean values into the holder's TextViews.
 */
package com.brivenix.logistics.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.AdmissionDriverBean;

import java.util.List;

public class NoticeOfArrivalScheduleAdapter extends BaseAdapter {
    /**
     * Stored by reference and shared with the caller, so the rows show whatever the caller's list
     * holds when they are drawn.
     */
    private List<AdmissionDriverBean> list;
    private Context context;

    public NoticeOfArrivalScheduleAdapter(Context context, List<AdmissionDriverBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        // An empty list yields zero rows; a null list fails here.
        return list.size();
    }

    @Override
    public Object getItem(final int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a bean when the list is reordered.
        return position;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag set below, so it is read back
        // instead of looking the views up again.
        if (convertView == null) {
            // 使用ViewHolder 优化ListView
            convertView = View.inflate(context, R.layout.item_notice_arrival_schedule, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each call because a recycled row would otherwise keep showing the
        // previous bean's text.
        holder.tv_transportOrderNo.setText(list.get(position).getTransOrderCode());
        holder.tv_arriveCode.setText(list.get(position).getArriveCode());
        holder.tv_PurchaseOrderNo.setText(list.get(position).getSourceCode());
        holder.tv_name_of_receiving_company.setText(list.get(position).getCollectCompany());
        holder.tv_supplier_name.setText(list.get(position).getSupplierName());
        holder.tv_name_of_the_material.setText(list.get(position).getGoodsName());

        holder.tv_demandFor.setText(list.get(position).getNeedWeight());  //  需求量

        // The arrival-time view takes getActualTime, and the schedulable-time view below takes
        // getMergeTime.
        holder.tv_arrivalOfTheGoodsTime.setText(list.get(position).getActualTime());
        holder.tv_warehouse.setText(list.get(position).getWarehouseName());
        holder.tv_schedulable_time.setText(list.get(position).getMergeTime());
        holder.tv_status.setText(list.get(position).getStatusName());

        // The view named tv_demand_for_goods is filled from getLeftWeight, while tv_demandFor
        // above takes getNeedWeight.
        holder.tv_demand_for_goods.setText(list.get(position).getLeftWeight());  /// 剩余量

        return convertView;
    }

    // 优化ListView
    static class ViewHolder {
        @BindView(R.id.tv_transportOrderNo)
        TextView tv_transportOrderNo;
        @BindView(R.id.tv_arriveCode)
        TextView tv_arriveCode;
        @BindView(R.id.tv_PurchaseOrderNo)
        TextView tv_PurchaseOrderNo;
        @BindView(R.id.tv_name_of_receiving_company)
        TextView tv_name_of_receiving_company;
        @BindView(R.id.tv_supplier_name)
        TextView tv_supplier_name;
        @BindView(R.id.tv_name_of_the_material)
        TextView tv_name_of_the_material;
        @BindView(R.id.tv_arrivalOfTheGoodsTime)
        TextView tv_arrivalOfTheGoodsTime;
        @BindView(R.id.tv_demandFor)
        TextView tv_demandFor;
        @BindView(R.id.tv_warehouse)
        TextView tv_warehouse;
        @BindView(R.id.tv_schedulable_time)
        TextView tv_schedulable_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_demand_for_goods)
        TextView tv_demand_for_goods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
