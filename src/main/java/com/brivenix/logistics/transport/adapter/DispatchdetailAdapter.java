/*
 * Binds each DispatchDetailBean to one row of seven text fields. getView inflates a row only when
 * the list offers no recycled one, and keeps the looked-up TextViews in a ViewHolder stored as the
 * row's tag. All seven fields are overwritten on every bind, so no value carries over from a
 * reused row. The list is held by reference; its owner changes it and notifies the adapter.
 */
package com.brivenix.logistics.transport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.DispatchDetailBean;

import java.util.List;

/**
 * 调度单的货物明细：每行一条调度的货物，显示品名、规格、材质、产地、长度和调度的重量、件数。
 */
public class DispatchdetailAdapter extends BaseAdapter {
    private List<DispatchDetailBean> list;
    private Context context;

    public DispatchdetailAdapter(Context context, List<DispatchDetailBean> list) {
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
        // The position stands in for the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.dispatchdetail_item, null);
            holder.tvgoodname = view.findViewById(R.id.tvgoodname);
            holder.tvspec = view.findViewById(R.id.tvspec);
            holder.tvmaterial = view.findViewById(R.id.tvmaterial);
            holder.tvproducer = view.findViewById(R.id.tvproducer);
            holder.tvlength = view.findViewById(R.id.tvlength);
            holder.tvweight = view.findViewById(R.id.tvweight);
            holder.tvquantity = view.findViewById(R.id.tvquantity);
            view.setTag(holder);
        } else {
            // A recycled row is reused as is; its tag must be the ViewHolder set when it was
            // inflated.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        DispatchDetailBean bean = list.get(position);
        holder.tvgoodname.setText(bean.getGoodsName());
        holder.tvspec.setText(bean.getGoodsSpec());
        holder.tvmaterial.setText(bean.getGoodsMaterial());
        holder.tvproducer.setText(bean.getGoodsProducer());
        holder.tvlength.setText(bean.getGoodsLength());
        // Weight and quantity are this row's dispatched amounts, shown as the bean holds them.
        holder.tvweight.setText(bean.getWeight());
        holder.tvquantity.setText(bean.getQuantity());
        return view;
    }

    class ViewHolder {
        private TextView tvgoodname, tvspec, tvmaterial, tvproducer, tvlength, tvweight, tvquantity;
    }
}
