/*
 * Feeds DriverBean rows to a list view. It inflates item_vehicle_modification_record only when no
 * recycled view is offered, and it keeps each row's ViewHolder in the view tag.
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
import com.brivenix.logistics.bean.DriverBean;

import java.util.List;

/**
 * 车辆修改记录的适配器
 * Each row shows the driver name and the plate, the two fields the list is searched by. It keeps
 * the caller's list reference, so rows added to that list appear after notifyDataSetChanged.
 */
public class VehicleModificationRecordAdapter extends BaseAdapter {
    /**
     * This is the same list object the caller passed, and getCount reads its size each time. The
     * caller must call notifyDataSetChanged after changing it, and a null list makes getCount
     * throw.
     */
    private List<DriverBean> list;
    private Context context;

    public VehicleModificationRecordAdapter(Context context, List<DriverBean> list) {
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
        // The position doubles as the id, so ids do not survive filtering or reordering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_vehicle_modification_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, so a recycled row never keeps the previous driver or
        // plate.
        holder.tvDriverName.setText(list.get(position).getUserName());//司机姓名
        holder.tvCarNo.setText(list.get(position).getCarNo());//车牌号
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvDriverName)
        TextView tvDriverName;
        @BindView(R.id.tvCarNo)
        TextView tvCarNo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
