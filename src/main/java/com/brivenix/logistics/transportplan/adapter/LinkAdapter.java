/*
 * Backs a lookup list in which each row shows one text field of a ProductInfoBean, chosen by a
 * string flag from "1" to "5", with a divider under every row but the last. getView inflates
 * dictlist_item only when no view is recycled and keeps its two views in a ViewHolder stored as
 * the view's tag, so later binds only reset the text and the divider visibility.
 */
package com.brivenix.logistics.transportplan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.ProductInfoBean;

import java.util.List;

/**
 * ListView adapter for the linkage lookup dialog. selectFlag picks the field each row shows and is
 * fixed when the adapter is built.
 */
public class LinkAdapter extends BaseAdapter {
    /**
     * Held by reference and not copied, so getCount and getView read the caller's current list on
     * every call.
     */
    private List<ProductInfoBean> list;
    private Context context;
    private final String selectFlag;

    public LinkAdapter(Context context, List<ProductInfoBean> list, String selectFlag) {
        this.list = list;
        this.context = context;
        this.selectFlag = selectFlag;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a row when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder myHolder;
        // A fresh row is inflated here; otherwise the tag set below already holds this view's
        // ViewHolder.
        if (convertView == null) {
            myHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.dictlist_item, null);
            myHolder.tv_item = convertView.findViewById(R.id.tv_item);
            myHolder.view = convertView.findViewById(R.id.view);
            convertView.setTag(myHolder);
        } else {
            myHolder = (ViewHolder) convertView.getTag();
        }

        // 1 产品编码, 2 货名, 3 规格, 4 材质, 5 长度
        if ("1".equals(selectFlag)) {
            // The flag is matched with equals, so only the exact strings "1" to "5" pick a field;
            // for example, "3" shows the spec.
            myHolder.tv_item.setText(list.get(position).getGoodsCode());
        } else if ("2".equals(selectFlag)) {
            myHolder.tv_item.setText(list.get(position).getGoodsName());
        } else if ("3".equals(selectFlag)) {
            myHolder.tv_item.setText(list.get(position).getGoodsSpec());
        } else if ("4".equals(selectFlag)) {
            myHolder.tv_item.setText(list.get(position).getGoodsMaterial());
        } else if ("5".equals(selectFlag)) {
            myHolder.tv_item.setText(list.get(position).getGoodsLength());
        }

        // Only the last row hides its divider; a recycled view may come from the last position.
        if (position == list.size() - 1) {
            myHolder.view.setVisibility(View.GONE);
        } else {
            myHolder.view.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Not static, so each holder keeps a reference to its LinkAdapter.
     */
    class ViewHolder {
        private TextView tv_item;
        private View view;
    }
}
