/*
 * Adapts a list of AdmissionDriverBean entries to driverlist_item rows for a ListView. getView
 * reuses recycled rows through a ViewHolder kept in the row's tag, fills the car number, name and
 * phone, and sets the row's link to open AdmissionDriverSeeCarActivity for that entry. The
 * caller's list reference is kept as given, so changes made to it show after notifyDataSetChanged.
 */
package com.brivenix.logistics.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.AdmissionDriverBean;
import com.brivenix.logistics.mine.activity.AdmissionDriverSeeCarActivity;

import java.util.List;

/**
 * 入驻司机列表的适配器
 */
public class AdmissionDriverAdapter extends BaseAdapter {


    private Context context;

    private List<AdmissionDriverBean> list;

    public AdmissionDriverAdapter(Context context, List<AdmissionDriverBean> list) {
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
        // Ids are simply positions, so they do not stay stable when the list changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A row is inflated and its holder stored as the tag only when no recycled view is passed
        // in; recycled rows get their holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.driverlist_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // tvcarNo carries the fixed label, while the car number itself goes into tvdrivercode.
        viewHolder.tvcarNo.setText("车牌号：");
        viewHolder.tvdrivercode.setText(list.get(position).getCarNo());
        viewHolder.tvdrivername.setText(list.get(position).getUserName());
        viewHolder.tvdriverphone.setText(list.get(position).getPhone());

        // The link area is made visible on every bind, so each row in this list shows it.
        viewHolder.llSeeCar.setVisibility(View.VISIBLE);
        // The listener is replaced on each bind, so a recycled row opens the entry at its current
        // position rather than the one it first showed.
        viewHolder.tvSeeCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳到车辆入驻关联的列表
                Intent intent = new Intent(context, AdmissionDriverSeeCarActivity.class);
                intent.putExtra("userCode", list.get(position).getUserCode());
                intent.putExtra("carNo", list.get(position).getCarNo());
                context.startActivity(intent);

            }
        });
        return convertView;
    }



    static class ViewHolder {
        @BindView(R.id.tvdrivercode)
        TextView tvdrivercode;
        @BindView(R.id.tvdrivername)
        TextView tvdrivername;
        @BindView(R.id.tvdriverphone)
        TextView tvdriverphone;
        @BindView(R.id.tvSeeCar)
        TextView tvSeeCar;
        @BindView(R.id.tvcarNo)
        TextView tvcarNo;
        @BindView(R.id.llSeeCar)
        LinearLayout llSeeCar;



        /**
         * Fills the annotated fields from the given row through the matching view-binding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
