package com.brivenix.logistics.materialTransport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.materialTransport.bean.SelectCarListBean;

import java.util.List;

/**
 * Shows one read-only row per car that can be dispatched. The list is kept by reference, so the
 * caller's later appends show after a notify call.
 */
public class SelectCarListAdapter extends RecyclerView.Adapter<SelectCarListAdapter.ViewHolder> {
    private Context context;
    private List<SelectCarListBean.DataDTO> list;
    /**
     * Fixed when the adapter is built; the car list screen passes "3".
     */
    private final String type;

    public SelectCarListAdapter(Context context, List<SelectCarListBean.DataDTO> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_car_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every field is set on each bind, so a recycled row keeps no text from its previous car.
        holder.tvCarNo.setText(list.get(position).getCarNo());
        holder.tvStatus.setText(list.get(position).getStatusName());
        holder.tvInternalCode.setText(list.get(position).getInternalCode());
        holder.tvOwnerName.setText(list.get(position).getCarOwnerName());
        holder.tvOwnerPhone.setText(list.get(position).getCarOwnerMobile());
        // carWeight is a boxed Double and may be absent.
        Double carWeight = list.get(position).getCarWeight();
        holder.tvCarWeight.setText(carWeight == null ? "" : String.valueOf(carWeight));
        holder.tvCarType.setText(list.get(position).getCarKindName());
        holder.tvCarlength.setText(list.get(position).getCarLengthName());
        holder.tvAxle.setText(list.get(position).getCarAxle());
        holder.tvTransCertificate.setText(list.get(position).getCarTransportNo());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCarNo)
        TextView tvCarNo;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvInternalCode)
        TextView tvInternalCode;
        @BindView(R.id.tvOwnerName)
        TextView tvOwnerName;
        @BindView(R.id.tvOwnerPhone)
        TextView tvOwnerPhone;
        @BindView(R.id.tvCarWeight)
        TextView tvCarWeight;
        @BindView(R.id.tvCarType)
        TextView tvCarType;
        @BindView(R.id.tvCarlength)
        TextView tvCarlength;
        @BindView(R.id.tvAxle)
        TextView tvAxle;
        @BindView(R.id.tvTransCertificate)
        TextView tvTransCertificate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
