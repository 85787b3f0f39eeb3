/*
 * Shows a caller-supplied list of DispatchDetailBean in a list view, one row per entry in list
 * order. The adapter keeps a reference to the caller's list, so getCount, getItem and getView
 * always read its current contents. getView inflates the row layout only when no recycled view is
 * offered. It caches that row's six TextViews in a ViewHolder stored as the view's tag, so reused
 * rows skip the id lookups and only have their text rewritten.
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
 * 调度单的实际发运记录：每行一条实发的货物，显示品名、规格、材质和实发的重量、件数、时间。
 */
public class DispatchdetailSecondAdapter extends BaseAdapter {
    /**
     * Held by reference, so the owner must refresh the list view after changing it or the row
     * count and contents can disagree.
     */
    private List<DispatchDetailBean> list;
    private Context context;

    public DispatchdetailSecondAdapter(Context context, List<DispatchDetailBean> list) {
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
        // The id is just the position, so it changes whenever entries are inserted or removed
        // before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.dispatchdetail_second_item, null);
            holder.tvgoodname = view.findViewById(R.id.tvgoodname);
            holder.tvspec = view.findViewById(R.id.tvspec);
            holder.tvmaterial = view.findViewById(R.id.tvmaterial);
            holder.tvactualweight = view.findViewById(R.id.tvactualweight);
            holder.tvactualquantity = view.findViewById(R.id.tvactualquantity);
            holder.tvactualtime = view.findViewById(R.id.tvactualtime);
            view.setTag(holder);
        } else {
            // A recycled row always comes from the branch above, so its tag is guaranteed to be a
            // ViewHolder of this class.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        DispatchDetailBean bean = list.get(position);
        holder.tvgoodname.setText(bean.getGoodsName());
        holder.tvspec.setText(bean.getGoodsSpec());
        holder.tvmaterial.setText(bean.getGoodsMaterial());
        holder.tvactualweight.setText(bean.getActualWeight());
        holder.tvactualquantity.setText(bean.getActualQuantity());
        holder.tvactualtime.setText(bean.getActualTime());
        return view;
    }

    class ViewHolder {
        private TextView tvgoodname, tvspec, tvmaterial, tvactualweight, tvactualquantity, tvactualtime;
    }
}
