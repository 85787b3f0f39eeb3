/*
 * Lists queued vehicles, one row per record, showing car code, delivery code, apply time and queue
 * time. Tapping anywhere on a row opens LineUpDetailActivity. It passes the record's bill type,
 * model type, car code and delivery code as extras. Rows read the caller's list directly by
 * position.
 */
package com.brivenix.logistics.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.LineUpBean;
import com.brivenix.logistics.home.activity.LineUpDetailActivity;

import java.util.List;

public class LineUpAdapter extends RecyclerView.Adapter<LineUpAdapter.ViewHolder> {
    /**
     * An Activity, used to inflate rows and to start the detail screen.
     */
    private Activity context;
    private List<LineUpBean> list;

    public LineUpAdapter(Activity context, List<LineUpBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_lineup, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCarNo.setText(list.get(position).getCarCode());
        holder.tvOrderNo.setText(list.get(position).getDeliveryCode());
        holder.tvAppoinTime.setText(list.get(position).getApplyTime());
        holder.tvLineUpTime.setText(list.get(position).getQueryTime());

        // A new listener is set on each bind, replacing the one left from the row's previous
        // record.
        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LineUpDetailActivity.class);
                // The lambda reads list at the position captured when the row was bound. The tap
                // therefore shows the record at that index at tap time.
                intent.putExtra("billType", list.get(position).getBillType());
                intent.putExtra("modelType", list.get(position).getModelType());
                intent.putExtra("carCode", list.get(position).getCarCode());
                intent.putExtra("deliveryCode", list.get(position).getDeliveryCode());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row views. ButterKnife.bind fills the annotated fields as the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCarNo)
        TextView tvCarNo;
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvAppoinTime)
        TextView tvAppoinTime;
        @BindView(R.id.tvLineUpTime)
        TextView tvLineUpTime;
        @BindView(R.id.llAll)
        LinearLayout llAll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
