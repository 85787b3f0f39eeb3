/*
 * Lists car numbers for a queue detail and numbers the rows from one. Each bind reads the caller's
 * list at the bound position and sets the car number and an ordinal label.
 */
package com.brivenix.logistics.home.adapter;

import android.app.Activity;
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

import java.util.List;

public class LineUpDetailAdapter extends RecyclerView.Adapter<LineUpDetailAdapter.ViewHolder> {
    private Activity context;
    private List<LineUpBean> list;

    public LineUpDetailAdapter(Activity context, List<LineUpBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_lineup_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCarNo.setText(list.get(position).getCarNo());
        if (list.size() > 0) {
            // Example: position 0 shows "1、" and position 4 shows "5、". The label follows the
            // adapter position, so the numbering stays in order as rows are recycled.
            holder.tvNo.setText((position + 1) + "、");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills the two annotated text views when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvNo)
        TextView tvNo;
        @BindView(R.id.tvCarNo)
        TextView tvCarNo;
        LinearLayout llAll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
