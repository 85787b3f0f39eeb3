package com.brivenix.logistics.transportplan.adapter;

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
import com.brivenix.logistics.transportplan.entity.CarrierEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists carriers with multiple selection. The checked state lives in each CarrierEntity, so the
 * caller's list shows what was picked.
 */
public class SelectComAdapter extends RecyclerView.Adapter<SelectComAdapter.ViewHolder> {
    private Context context;
    private List<CarrierEntity> beanList;

    public SelectComAdapter(Context context, List<CarrierEntity> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_company, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row tap toggles this carrier only; others keep their state.
                beanList.get(position).setChecked(!beanList.get(position).isChecked());
                notifyItemChanged(position);
            }
        });
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already flipped itself, so its new state is copied into the bean.
                beanList.get(position).setChecked(holder.cb.isChecked());
            }
        });
        // Restored on every bind so a recycled row does not keep the tick of the carrier it
        // showed before.
        holder.cb.setChecked(beanList.get(position).isChecked());
        holder.tvCorpName.setText(beanList.get(position).getCorpName());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    //获取被选中的数据
    public List<CarrierEntity> getCheckList() {
        List<CarrierEntity> list = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).isChecked()) {
                list.add(beanList.get(i));
            }
        }
        return list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tvCorpName)
        TextView tvCorpName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
