/*
 * Supplies rows for a list of DriverBean entries, showing drivers or, when flag is 2, vehicles.
 * getView inflates a row only when none is recycled. It keeps the bound ViewHolder in the row's
 * tag so reused rows skip the id lookups, then fills the six text fields from the bean at that
 * position. The list is kept as passed, not copied.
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
import com.brivenix.logistics.bean.DriverBean;

import java.util.List;

public class DriverAdapter extends BaseAdapter {
    private List<DriverBean> list;
    private Context context;
    /**
     * Fixed at construction; 2 selects vehicle labels and fields, and any other value keeps the
     * layout's labels and shows driver fields.
     */
    int flag;
    public DriverAdapter(Context context,List<DriverBean> list,int flag){
        this.context = context;
        this.list = list;
        this.flag = flag;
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
        // The id is just the position, so it does not follow an entry if the list is reordered.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only a fresh row needs inflating and binding; a recycled row already carries its holder
        // in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.driverlist_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // flag 2 lists vehicles instead of drivers
        if(flag==2){
            // These label overwrites persist on recycled rows, but flag never changes per adapter,
            // so every row gets the same labels.
            holder.tvcarNo.setText("车辆编码：");
            holder.tvname.setText("车牌号：");
            holder.tvphonetext.setText("车辆类型：");
            holder.tvdriverphone.setText(list.get(i).getCode());
        }else{
            holder.tvdriverphone.setText(list.get(i).getCodeDesc());
        }
        holder.tvdrivercode.setText(list.get(i).getCodeValue());
        if(flag == 2){
            holder.tvdrivername.setText(list.get(i).getCodeKey());
        }else{
            // The key is split on a literal pipe and only the second part shown, e.g. "A|B" shows
            // "B" while "A" alone shows an empty name.
            String[] arr = list.get(i).getCodeKey().split("\\|");
            if(arr.length>1){
                holder.tvdrivername.setText(arr[1]);
            }else{
                holder.tvdrivername.setText("");
            }
        }
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tvdrivercode)
        TextView tvdrivercode;
        @BindView(R.id.tvdrivername)
        TextView tvdrivername;
        @BindView(R.id.tvdriverphone)
        TextView tvdriverphone;
        @BindView(R.id.tvcarNo)
        TextView tvcarNo;
        @BindView(R.id.tvname)
        TextView tvname;
        @BindView(R.id.tvphonetext)
        TextView tvphonetext;

        ViewHolder(View view) {
            // Fills the annotated fields through the generated binding class.
            ButterKnife.bind(this,view);
        }
    }
}
