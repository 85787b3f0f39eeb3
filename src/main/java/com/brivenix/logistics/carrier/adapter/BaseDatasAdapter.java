/*
 * ListView adapter that shows the codeKey of each NormalEntity as one text row. It reuses recycled
 * row views through a ViewHolder kept in each view's tag.
 */
package com.brivenix.logistics.carrier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.NormalEntity;

import java.util.List;

public class BaseDatasAdapter extends BaseAdapter {
    private List<NormalEntity> list;
    private Context context;

    public BaseDatasAdapter(Context context, List<NormalEntity> list) {
        this.list = list;
        this.context = context;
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
        // The item id is just the position, so ids do not follow an entity when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A fresh row is inflated and its holder attached as the tag only when no recycled view is
        // offered. Otherwise the holder is read back from the recycled view's tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.dictlist_item, null);
            viewHolder.tv_item = (TextView) view.findViewById(R.id.tv_item);
            viewHolder.view = (View) view.findViewById(R.id.view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Only the text is set per position; the holder's view field is looked up but not changed
        // here.
        viewHolder.tv_item.setText(list.get(position).getCodeKey());
        return view;
    }

    class ViewHolder{
        private TextView tv_item;
        private View view;
    }

}
