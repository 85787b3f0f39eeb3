/*
 * Shows a caller-supplied list of queue entries, LineUpInfoBean.ResultBean, one row per entry in
 * list order. The adapter keeps a reference to that list, so all reads reflect its current state.
 * getView inflates lineup_info_item only when no recycled view is offered. It keeps that row's
 * seven TextViews in a ViewHolder tagged on the view, and on every call rewrites their text from
 * the bean at that position.
 */
package com.brivenix.logistics.transport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.LineUpInfoBean;

import java.util.List;

/**
 * 排队信息：每行一条排队记录，显示排队号、状态、车牌号、仓库、入厂名称、外部单号和申请时间。
 */
public class LineUpAdapter extends BaseAdapter {
    /**
     * Not copied; the owner changes this list and must then refresh the list view.
     */
    private List<LineUpInfoBean.ResultBean> list;
    private Context context;

    public LineUpAdapter(Context context, List<LineUpInfoBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // The null parent means the root's layout parameters are not taken from the list view.
            view = View.inflate(context, R.layout.lineup_info_item, null);
            holder.tvOrderNo = view.findViewById(R.id.tvOrderNo);
            holder.tvStatus = view.findViewById(R.id.tvStatus);
            holder.tvCarNo = view.findViewById(R.id.tvCarNo);
            holder.tvWarehouse = view.findViewById(R.id.tvWarehouse);
            holder.tvInName = view.findViewById(R.id.tvInName);
            holder.tvOuterBillCode = view.findViewById(R.id.tvOuterBillCode);
            holder.tvApplyTime = view.findViewById(R.id.tvApplyTime);
            view.setTag(holder);
        } else {
            // Only views created above reach this branch, so the tag always holds a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        LineUpInfoBean.ResultBean bean = list.get(position);
        holder.tvOrderNo.setText(bean.getOrderNo());
        holder.tvStatus.setText(bean.getStatus());
        holder.tvCarNo.setText(bean.getCarNo());
        holder.tvWarehouse.setText(bean.getWarehouse());
        holder.tvInName.setText(bean.getInName());
        holder.tvOuterBillCode.setText(bean.getOuterBillCode());
        holder.tvApplyTime.setText(bean.getApplyTime());
        return view;
    }

    class ViewHolder {
        private TextView tvOrderNo, tvStatus, tvCarNo, tvWarehouse, tvInName, tvOuterBillCode, tvApplyTime;
    }
}
