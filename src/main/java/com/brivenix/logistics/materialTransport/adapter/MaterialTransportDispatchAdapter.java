/*
 * Shows material transport dispatch records in a RecyclerView, one row per dispatch with car,
 * driver, creator, goods and place details. onBindViewHolder copies each field into its TextView,
 * turns the bill type code into a label and shows a cancel-appointment control only for status
 * "0". A tap on that control goes to the single OnCancelAppointmenLisition, which has to be set
 * through its setter before any row is tapped.
 */
package com.brivenix.logistics.materialTransport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.materialTransport.bean.MaterialTransportDispatchBean;

import java.util.List;

public class MaterialTransportDispatchAdapter extends RecyclerView.Adapter<MaterialTransportDispatchAdapter.ViewHolder> {
    private Activity context;
    /**
     * The caller's list is kept by reference; the item count and every bind read it directly.
     */
    private List<MaterialTransportDispatchBean.DataDTO> list;
    /**
     * It is called without a null check, so it must be set before any cancel control can be
     * tapped.
     */
    private OnCancelAppointmenLisition onCancelAppointmenLisition;

    public MaterialTransportDispatchAdapter(Activity context, List<MaterialTransportDispatchBean.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_transport_dispatch, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holderHead, int position) {
        // Every text field is set on each bind, so a reused row never keeps an earlier record's
        // values.
        holderHead.tvOrderCode.setText(list.get(position).getOrderCode());
        holderHead.tvCarNo.setText(list.get(position).getCarNo());
        holderHead.tvTaskCode.setText(list.get(position).getTaskCode());
        holderHead.tvCarInternalCode.setText(list.get(position).getCarInternalCode());
        holderHead.tvDriverName.setText(list.get(position).getDriverName());
        holderHead.tvDriverPhone.setText(list.get(position).getDriverPhone());
        holderHead.tvCreateUser.setText(list.get(position).getCreateUser());
        holderHead.tvCreateUserPhone.setText(list.get(position).getCreateUserPhone());
        holderHead.tvCreatTime.setText(list.get(position).getCreateTime());
        holderHead.tvStatus.setText(list.get(position).getStatusName());
        holderHead.tvPutGoodsPlace.setText(list.get(position).getPutGoodsPlace());
        holderHead.tvMeterageTypeName.setText(list.get(position).getMeterageTypeName());
        holderHead.tvGoodsName.setText(list.get(position).getGoodsName());
        holderHead.tvOrderCode.setText(list.get(position).getOrderCode());
        holderHead.tvTargetPlace.setText(list.get(position).getTargetPlace());
        holderHead.tvWhetherWeightName.setText(list.get(position).getWhetherWeightName());


        // Only bill types "4" and "6" get a fixed label. Any other value clears the label.
        if ("4".equals(list.get(position).getBillType())) {
            holderHead.tvBillType.setText("原料内倒");
        } else if ("6".equals(list.get(position).getBillType())) {
            holderHead.tvBillType.setText("原料下站");
        } else {
            // Clearing matters for reused rows, which would otherwise keep the label of the record
            // bound before.
            holderHead.tvBillType.setText("");
        }

        // only status "0" can still be cancelled
        if (!"0".equals(list.get(position).getStatus())) {
            // Both branches set visibility because a reused row keeps the state of the previous
            // record; for example, status "1" or null hides the control.
            holderHead.tvCancelAppointment.setVisibility(View.GONE);
        } else {
            holderHead.tvCancelAppointment.setVisibility(View.VISIBLE);
        }

        // Each bind replaces the row's click listener with one that captures this bind's position,
        // and that position is what is passed on as id.
        holderHead.tvCancelAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancelAppointmenLisition.onCancleAppoinmentClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; ButterKnife.bind fills the
     * annotated fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCarNo)
        TextView tvCarNo;
        @BindView(R.id.tvTaskCode)
        TextView tvTaskCode;
        @BindView(R.id.tvCarInternalCode)
        TextView tvCarInternalCode;
        @BindView(R.id.tvDriverName)
        TextView tvDriverName;
        @BindView(R.id.tvDriverPhone)
        TextView tvDriverPhone;
        @BindView(R.id.tvCreateUser)
        TextView tvCreateUser;
        @BindView(R.id.tvCreateUserPhone)
        TextView tvCreateUserPhone;
        @BindView(R.id.tvBillType)
        TextView tvBillType;
        @BindView(R.id.tvPutGoodsPlace)
        TextView tvPutGoodsPlace;
        @BindView(R.id.tvMeterageTypeName)
        TextView tvMeterageTypeName;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvOrderCode)
        TextView tvOrderCode;
        @BindView(R.id.tvTargetPlace)
        TextView tvTargetPlace;
        @BindView(R.id.tvWhetherWeightName)
        TextView tvWhetherWeightName;
        @BindView(R.id.tvCancelAppointment)
        TextView tvCancelAppointment;
        @BindView(R.id.tvCreatTime)
        TextView tvCreatTime;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCancelAppointmenLisition {
        /**
         * Receives the row position captured at bind time, not a record ID.
         */
        void onCancleAppoinmentClick(int id);
    }

    /**
     * Replaces any earlier listener; one listener serves every row.
     */
    public void setOnCancelAppointmenLisition(OnCancelAppointmenLisition onCancelAppointmenLisition) {
        this.onCancelAppointmenLisition = onCancelAppointmenLisition;
    }
}
