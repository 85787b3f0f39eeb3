package com.brivenix.logistics.materialTransport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.materialTransport.bean.SelectAppointmentPersonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists appointment persons. With type "2" the rows only show the people already chosen; any
 * other type lets the user check several of them.
 */
public class SelectAppointmentPersonAdapter extends RecyclerView.Adapter<SelectAppointmentPersonAdapter.ViewHolder> {
    private Context context;
    private List<SelectAppointmentPersonBean.DataDTO> list;
    private final String type;

    public SelectAppointmentPersonAdapter(Context context, List<SelectAppointmentPersonBean.DataDTO> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_appointment_person, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvUserName.setText(list.get(position).getUserName());
        holder.tvDeptName.setText(list.get(position).getDeptName());
        if ("2".equals(type)) {
            // Read-only list of the chosen people: no box and no tap.
            holder.cb.setVisibility(View.GONE);
            holder.llItem.setOnClickListener(null);
            holder.llItem.setClickable(false);
            return;
        }
        holder.cb.setVisibility(View.VISIBLE);
        // Restored on every bind so a recycled row does not keep the tick of the person it showed
        // before.
        holder.cb.setChecked(list.get(position).isChecked());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).setChecked(!list.get(position).isChecked());
                notifyItemChanged(position);
            }
        });
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already flipped itself, so its new state is copied into the bean.
                list.get(position).setChecked(holder.cb.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns a new ArrayList (Serializable) of the checked people, empty when nothing is checked.
     */
    public List<SelectAppointmentPersonBean.DataDTO> selectData() {
        List<SelectAppointmentPersonBean.DataDTO> selectlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                selectlist.add(list.get(i));
            }
        }
        return selectlist;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvDeptName)
        TextView tvDeptName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
