/*
 * Shows a caller-supplied list of SeeCarBean, with the list held by reference. getView inflates
 * item_see_car only when no recycled view is offered. It then builds a ViewHolder whose
 * constructor runs ButterKnife.bind, which fills the @BindView fields from the new row, and the
 * holder is stored as the row's tag. Recycled rows reuse that holder, and every call rewrites all
 * six texts from the bean at that position.
 */
package com.brivenix.logistics.transport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.SeeCarBean;

import java.util.List;

/**
 * 查看车辆的适配器
 * One row per car of a driver, showing the six fields of SeeCarBean.
 */
public class SeeCarAdapter extends BaseAdapter {
    /**
     * Shared with the caller; edits made elsewhere show up only after the list view is refreshed.
     */
    private List<SeeCarBean> list;
    private Context context;

    public SeeCarAdapter(Context context, List<SeeCarBean> list) {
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
        // The position serves as the id, so an id moves when entries are inserted or removed
        // earlier in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Reassigning convertView lets one return statement cover both new and recycled rows.
            convertView = View.inflate(context, R.layout.item_see_car, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCarNo.setText(list.get(position).getCarNo());//车牌号码
        holder.tvOwnerName.setText(list.get(position).getCarOwnerName());//车主姓名
        holder.tvOwnerPhone.setText(list.get(position).getCarOwnerMobile());//车主电话
        holder.tvCarType.setText(list.get(position).getCarKindCode());//车种
        holder.tvCarWeight.setText(list.get(position).getCarWeight());//装载重量
        holder.tvCarLength.setText(list.get(position).getCarLengthCode());//装载长度
        return convertView;
    }

    /**
     * Static so the holder keeps no reference to the adapter; the fields are package-private so
     * the binding class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.tvCarNo)
        TextView tvCarNo;
        @BindView(R.id.tvOwnerName)
        TextView tvOwnerName;
        @BindView(R.id.tvOwnerPhone)
        TextView tvOwnerPhone;
        @BindView(R.id.tvCarType)
        TextView tvCarType;
        @BindView(R.id.tvCarWeight)
        TextView tvCarWeight;
        @BindView(R.id.tvCarLength)
        TextView tvCarLength;

        /**
         * Binding happens once per inflated row, not on each getView, because recycled rows fetch
         * this holder from the tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
