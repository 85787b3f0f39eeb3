/*
 * Shows delivery-confirmation records as rows whose labels, status, number and action buttons
 * depend on a type string fixed at construction. onBindViewHolder fills the text views from the
 * record at the bound position. It also splits that record's comma-separated button names into a
 * fresh list and hands it to createButtonMethod, which builds a nested grid of buttons. Tapping
 * one of the two confirmation buttons opens ConfirmDeliveryActivity with the record, a title and
 * the type. The adapter reads the caller's list directly, so that list must stay in step with what
 * the adapter has been told.
 */
package com.brivenix.logistics.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.DeliveryConfirmationBean;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.home.activity.ConfirmDeliveryActivity;
import com.brivenix.logistics.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliveryConfirmationAdapter extends RecyclerView.Adapter<DeliveryConfirmationAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to start ConfirmDeliveryActivity from button taps.
     */
    private Context context;
    private HashMap<String, String> hashMap = new HashMap<>();
    private List<String> buttonNameList = new ArrayList<>();
    private List<DeliveryConfirmationBean> list;
    /**
     * "1" selects bill fields: bill code, getStatusName and getBtnList. "2" selects transit-plan
     * fields: transit code, getTransitStatusName and getButtons. Any other value sets only the car
     * and goods texts and passes an empty button list.
     */
    private final String type;

    public DeliveryConfirmationAdapter(Context context, List<DeliveryConfirmationBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_delivery, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Drops button views left over from this row's previous record before a new button adapter
        // is attached.
        holder.recycleBtn.removeAllViews();
        // A new list per bind, so each row's button adapter keeps its own labels.
        buttonNameList = new ArrayList<>();

        holder.tvCarNo.setText(list.get(position).getCarNo());
        holder.tvGoodsName.setText(list.get(position).getGoodsName());
        holder.tvGoodsSpec.setText(list.get(position).getGoodsSpec());
        holder.tvGoodsMaterial.setText(list.get(position).getGoodsMaterial());

        // Example: with type "1" and a btnList of "出库确认,转库确认", the split yields two pieces. Both
        // pass the AppUtils.isNull check, so the row gets two buttons in that order. Pieces that
        // AppUtils.isNull flags are skipped.
        if ("1".equals(type)) {
            holder.tvName.setText("提单号: ");
            holder.statusName.setText(list.get(position).getStatusName());
            holder.tvBillNo.setText(list.get(position).getBillCode());
            if (!TextUtils.isEmpty(list.get(position).getBtnList())) {
                String[] strings = list.get(position).getBtnList().split(",");
                for (int j = 0; j < strings.length; j++) {
                    if (!AppUtils.isNull(strings[j])) {
                        buttonNameList.add(strings[j]);
                    }
                }
            }

        } else if ("2".equals(type)) {
            // Same parsing as the "1" branch, but it reads the buttons field and labels the number
            // as a transit plan number.
            holder.tvName.setText("转运计划号: ");
            holder.statusName.setText(list.get(position).getTransitStatusName());
            holder.tvBillNo.setText(list.get(position).getTransitCode());
            if (!TextUtils.isEmpty(list.get(position).getButtons())) {
                String[] strings = list.get(position).getButtons().split(",");
                for (int j = 0; j < strings.length; j++) {
                    if (!AppUtils.isNull(strings[j])) {
                        buttonNameList.add(strings[j]);
                    }
                }
            }
        }


        // Runs even when no names were collected, so every row still gets its own new, possibly
        // empty, button adapter.
        createButtonMethod(holder, position, buttonNameList);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row views. ButterKnife.bind in the constructor fills the annotated fields, so they are
     * usable as soon as the holder exists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCarNo)
        TextView tvCarNo;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvBillNo)
        TextView tvBillNo;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvGoodsSpec)
        TextView tvGoodsSpec;
        @BindView(R.id.tvGoodsMaterial)
        TextView tvGoodsMaterial;
        @BindView(R.id.statusName)
        TextView statusName;
        @BindView(R.id.recycleBtn)
        RecyclerView recycleBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sizes the grid through AppUtils.gridButton, attaches a ButtonRecycleAdapter over the names,
     * and routes its click callback by label. Here the parameter list holds only button names. The
     * click handler reads the record from the adapter's own list at the position captured at bind
     * time.
     */
    private void createButtonMethod(ViewHolder holder, int postion, List<String> list) {
        AppUtils.gridButton(list, holder.recycleBtn, context);
        ButtonRecycleAdapter buttonAdapter = new ButtonRecycleAdapter(context, list);
        holder.recycleBtn.setAdapter(buttonAdapter);
        buttonAdapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String s) {
                // Only the two confirmation labels act, and any other name is ignored. Both open
                // the same activity and differ only in the title extra.
                switch (s) {
                    case "出库确认":
                        //销售出库确认
                        Intent intent = new Intent(context, ConfirmDeliveryActivity.class);
                        // The cast means DeliveryConfirmationBean must implement Serializable;
                        // otherwise the tap throws ClassCastException.
                        intent.putExtra("data", (Serializable) DeliveryConfirmationAdapter.this.list.get(postion));
                        intent.putExtra("title", "销售出库确认");
                        intent.putExtra("type", type);
                        context.startActivity(intent);
                        break;
                    case "转库确认":
                        //转库出库确认
                        Intent intent2 = new Intent(context, ConfirmDeliveryActivity.class);
                        intent2.putExtra("data", (Serializable) DeliveryConfirmationAdapter.this.list.get(postion));
                        intent2.putExtra("title", "转库出库确认");
                        intent2.putExtra("type", type);
                        context.startActivity(intent2);
                        break;
                }

            }
        });
    }

    public interface OnButtonClickListener {
        void onApplyClick(DeliveryConfirmationBean logReportViewBean, String id);
    }

    OnButtonClickListener mButtonClickListener;

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mButtonClickListener = listener;
    }

}
