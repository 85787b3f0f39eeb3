/*
 * Lists transport plan entries, each with a checkbox and its own set of action buttons.
 * onBindViewHolder fills a row from a DataBean and wires row and checkbox clicks that clear every
 * other entry's checked flag. It then splits the bean's comma-separated button string and passes
 * the names to createButtonMethod. That method routes each button click by name to one of three
 * optional listeners. getCheckList reads back the checked flags stored on the beans.
 */
package com.brivenix.logistics.transportplan.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.transportplan.entity.TransPlanEntity;
import com.brivenix.logistics.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TransPlanAdapter extends RecyclerView.Adapter<TransPlanAdapter.ViewHolder> {
    private Context context;
    private List<TransPlanEntity.DataBean> beanList;
    private OnItemDetialsClickListener onItemDetialsClickListener;
    private OnItemOpListener onItemOpListener;
    private OnItemUpdateListener onItemUpdateListener;
    /**
     * Replaced by a new list on every bind before it reaches the row's button adapter. Because of
     * that, the clear in a later bind never empties an earlier row's buttons.
     */
    private List<String> buttonNameList;


    public TransPlanAdapter(Context context, List<TransPlanEntity.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
        buttonNameList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_plan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        buttonNameList = new ArrayList<>();
        // A row tap inverts this entry's flag and clears all others. With entry 1 checked, tapping
        // row 1 unchecks it, and tapping row 2 checks 2 and clears 1. notifyDataSetChanged rebinds
        // every row so the checkboxes follow the flags.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (i != position) {
                        beanList.get(i).setChecked(false);
                    } else {
                        beanList.get(position).setChecked(!beanList.get(position).isChecked());
                    }
                }
                notifyDataSetChanged();
            }
        });
        // The checkbox has already toggled when onClick runs. Its current state is therefore
        // copied into the bean rather than inverted.
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (i != position) {
                        beanList.get(i).setChecked(false);
                    } else {
                        beanList.get(position).setChecked(holder.cb.isChecked());
                    }
                }
                notifyDataSetChanged();
            }
        });
        // Set on every bind because holders are recycled. The bean's flag, not the view, decides
        // what is shown.
        holder.cb.setChecked(beanList.get(position).isChecked());
        holder.tvTransplanNo.setText(beanList.get(position).getGoodsBillCode());
        holder.tvTransType.setText(beanList.get(position).getBillTypeName());
        holder.tvEndTime.setText(beanList.get(position).getDeadline());
        holder.tvNotes.setText(beanList.get(position).getNotes());
        holder.tvSendPlace.setText(beanList.get(position).getPutGoodsPlace());
        holder.tvReceivePlace.setText(beanList.get(position).getTargetPlace());
        // Shows the quantity and weight joined by a slash, so 10 and 25.5 display as "10/25.5".
        holder.tvPlan.setText(beanList.get(position).getGoodsTotalQuantity() + "/" + beanList.get(position).getGoodsTotalWeight());
        holder.tvFinishQuantity.setText(beanList.get(position).getLinkmanMobile());
        holder.tvBillQuantity.setText(beanList.get(position).getLinkman());
        holder.tvItemName.setText(beanList.get(position).getGoodsName());
        holder.tvMaterial.setText(beanList.get(position).getGoodsMaterial());
        holder.tvLength.setText(beanList.get(position).getGoodsLength());
        holder.tvSpec.setText(beanList.get(position).getGoodsSpec());
        holder.tvStatus.setText(beanList.get(position).getStatusName());
        buttonNameList.clear();
        // A null or empty btnStr leaves the list empty, and the row gets a button adapter with no
        // buttons. String.split drops trailing empty pieces, so "A,B," yields A and B. Pieces that
        // AppUtils.isNull rejects are skipped.
        if (!TextUtils.isEmpty(beanList.get(position).getBtnStr())) {
            String[] buttonStrs = beanList.get(position).getBtnStr().split(",");
            for (int index = 0; index < buttonStrs.length; index++) {
                if (!AppUtils.isNull(buttonStrs[index])) {
                    buttonNameList.add(buttonStrs[index]);
                }
            }
        }
        createButtonMethod(holder, position, buttonNameList);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTransplanNo)
        TextView tvTransplanNo;
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvTransType)
        TextView tvTransType;
        @BindView(R.id.tvEndTime)
        TextView tvEndTime;
        @BindView(R.id.tvNotes)
        TextView tvNotes;
        @BindView(R.id.tvSendPlace)
        TextView tvSendPlace;
        @BindView(R.id.tvReceivePlace)
        TextView tvReceivePlace;
        @BindView(R.id.tvPlan)
        TextView tvPlan;
        @BindView(R.id.tvBillQuantity)
        TextView tvBillQuantity;
        @BindView(R.id.tvFinishQuantity)
        TextView tvFinishQuantity;
        @BindView(R.id.tvItemName)
        TextView tvItemName;
        @BindView(R.id.tvMaterial)
        TextView tvMaterial;
        @BindView(R.id.tvSpec)
        TextView tvSpec;
        @BindView(R.id.tvLength)
        TextView tvLength;
        @BindView(R.id.btnRecycle)
        RecyclerView btnRecycle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every bind creates a new ButtonRecycleAdapter, which replaces the one left on the recycled
     * nested list. AppUtils.gridButton is given the same list and view first. Clicks come back
     * carrying the button name, together with the position captured at bind.
     */
    private void createButtonMethod(ViewHolder holder, final int postion, List<String> list) {
        AppUtils.gridButton(list,holder.btnRecycle,context);
        final ButtonRecycleAdapter buttonRecycleAdapter = new ButtonRecycleAdapter(context, list);
        holder.btnRecycle.setAdapter(buttonRecycleAdapter);
        buttonRecycleAdapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String buttonName) {
                // Names that match no case are ignored. Each listener is optional, and a null
                // listener makes the click do nothing. The four names in the last group share
                // onItemOpListener, which receives the name so it can tell them apart.
                switch (buttonName) {
                    case "\u83b7\u53d6\u8be6\u60c5":
                        if (onItemDetialsClickListener != null) {
                            onItemDetialsClickListener.onItemDetialsClick(postion);
                        }
                        break;
                    case "\u4fee\u6539":
                        if (onItemUpdateListener != null) {
                            onItemUpdateListener.onItemUpdate(postion);
                        }
                        break;
                    case "\u4f5c\u5e9f":
                    case "\u7533\u8bf7":
                    case "\u5ba1\u6838\u901a\u8fc7":
                    case "\u4e0d\u901a\u8fc7":
                        if (onItemOpListener != null) {
                            onItemOpListener.onItemOp(postion, buttonName);
                        }
                        break;
                }

            }
        });
    }

    //获取被选中的数据
    public List<TransPlanEntity.DataBean> getCheckList() {
        // Scans in adapter order and returns the bean objects themselves. The result is empty when
        // nothing is checked.
        List<TransPlanEntity.DataBean> list = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).isChecked()) {
                list.add(beanList.get(i));
            }
        }
        return list;
    }

    //详情的接口回调
    public interface OnItemDetialsClickListener {
        /**
         * position is the adapter position captured when the row was bound.
         */
        void onItemDetialsClick(int position);
    }

    //数据状态变更接口回调
    public interface OnItemOpListener {
        /**
         * op is the button name exactly as it appears in the bean's btnStr.
         */
        void onItemOp(int position, String op);
    }

    //修改的接口回调
    public interface OnItemUpdateListener {
        void onItemUpdate(int position);
    }

    /**
     * Listeners are read only when a button is clicked, so setting one after rows are bound still
     * takes effect.
     */
    public void setOnItemDetialsClickListener(OnItemDetialsClickListener onItemDetialsClickListener) {
        this.onItemDetialsClickListener = onItemDetialsClickListener;
    }

    public void setOnItemOpListener(OnItemOpListener onItemOpListener) {
        this.onItemOpListener = onItemOpListener;
    }

    public void setOnItemUpdateListener(OnItemUpdateListener onItemUpdateListener) {
        this.onItemUpdateListener = onItemUpdateListener;
    }

}
