/*
 * Supplies list rows from DictListBean items, each showing the bean's codeKey above a second view
 * that is hidden on the last row. getView reuses the view it is given when there is one, looks up
 * the two child views only on first inflation, and caches them in a ViewHolder set as the tag.
 * With three items, for example, position 2 gets GONE and positions 0 and 1 get VISIBLE.
 */
package com.brivenix.logistics.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.DictListBean;

import java.util.List;

public class CarTypeAdapter extends BaseAdapter {
    private List<DictListBean> list;
    private Context context;

    public CarTypeAdapter(Context context, List<DictListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout params of dictlist_item's root are not
            // applied.
            view = View.inflate(context, R.layout.dictlist_item, null);
            holder.tv_item = view.findViewById(R.id.tv_item);
            holder.view = view.findViewById(R.id.view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_item.setText(list.get(i).getCodeKey());

        if (i == list.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            // Reset explicitly, because a recycled view may come from the last row with this view
            // still hidden.
            holder.view.setVisibility(View.VISIBLE);
        }

        return view;
    }

    class ViewHolder {
        private TextView tv_item;
        private View view;
    }

}
