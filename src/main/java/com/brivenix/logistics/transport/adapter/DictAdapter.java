/*
 * Lists DictListBean entries by codeKey, reusing row views through a ViewHolder tag. The divider
 * depends on the row's position, so it is set again on every bind.
 */
package com.brivenix.logistics.transport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.DictListBean;

import java.util.List;

/**
 * 字典列表适配器：每行显示 codeKey，最后一行不显示分割线
 */
public class DictAdapter extends BaseAdapter {
    private List<DictListBean> list;
    private Context context;

    public DictAdapter(Context context, List<DictListBean> list) {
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
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.dictlist_item, null);
            holder.tv_item = view.findViewById(R.id.tv_item);
            holder.view = view.findViewById(R.id.view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_item.setText(list.get(i).getCodeKey());
        // Both branches are needed because a recycled row may come from the last position; with
        // three items, rows 0 and 1 show the divider and row 2 hides it.
        if (i == list.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        return view;
    }

    class ViewHolder {
        private TextView tv_item;
        private View view;
    }

}
