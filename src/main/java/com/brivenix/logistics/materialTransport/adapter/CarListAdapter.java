/*
 * Feeds an AdapterView with car entries from SelectCarListBean, one text row per entry. The
 * constructor's setFlag picks which field each row shows. getView reuses rows through a ViewHolder
 * kept in the view's tag and hides the divider under the final row.
 */
package com.brivenix.logistics.materialTransport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.materialTransport.bean.SelectCarListBean;

import java.util.List;

public class CarListAdapter extends BaseAdapter {
    private List<SelectCarListBean.DataDTO> list;
    private Context context;
    /**
     * Fixed for the adapter's lifetime; getView acts only on 1 and 2, and other values set no
     * text.
     */
    private final int setFlag;

    public CarListAdapter(Context context, List<SelectCarListBean.DataDTO> list, int setFlag) {
        this.list = list;
        this.context = context;
        this.setFlag = setFlag;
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
        // The position doubles as the ID, so an entry's ID shifts when entries before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder myHolder;
        // A null convertView means there is no row to reuse, so one is inflated and its two views
        // are cached in the tag; later binds then skip findViewById.
        if (convertView == null) {
            myHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.dictlist_item, null);
            myHolder.tv_item = convertView.findViewById(R.id.tv_item);
            myHolder.view = convertView.findViewById(R.id.view);
            convertView.setTag(myHolder);
        } else {
            myHolder = (ViewHolder) convertView.getTag();
        }

        // 1 shows the plate number, 2 the internal code
        if (setFlag == 1) {
            myHolder.tv_item.setText(list.get(position).getCarNo());
        } else if (setFlag == 2) {
            myHolder.tv_item.setText(list.get(position).getInternalCode());
        }

        // The divider is hidden only for the last row: with 3 cars, position 2 hides it while 0
        // and 1 show it. Both branches set visibility because a reused row keeps whatever its last
        // bind left.
        if (position == list.size() - 1) {
            myHolder.view.setVisibility(View.GONE);
        } else {
            myHolder.view.setVisibility(View.VISIBLE);
        }
        return convertView;

    }

    class ViewHolder {
        private TextView tv_item;
        private View view;
    }
}
