/*
 * Feeds a list of TransportDetailBean rows to a list view. It inflates item_select_carrier only
 * when no recycled view is offered, and it keeps a ViewHolder in the view's tag.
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
import com.brivenix.logistics.bean.TransportDetailBean;

import java.util.List;

/**
 * 选择承运商的适配器
 * One row per carrier, showing its name. It keeps the caller's list reference, so rows added to
 * that list appear after notifyDataSetChanged.
 */
public class SelectCarrierAdapter extends BaseAdapter {
    private List<TransportDetailBean> list;
    private Context context;

    public SelectCarrierAdapter(Context context, List<TransportDetailBean> list) {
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
        // Ids are positions, so they shift whenever the list changes and do not identify a
        // carrier.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in the tag, so only new views pay for
        // inflation and binding.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_carrier, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call, because a recycled holder still shows the previous row's
        // name.
        holder.tvCarrierName.setText(list.get(position).getCarrierName());//承运商名称
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvCarrierName)
        TextView tvCarrierName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
