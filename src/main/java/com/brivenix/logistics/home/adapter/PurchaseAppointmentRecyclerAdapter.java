/*
 * Lists purchase appointments, filling each row from its item bean and showing an apply button
 * only for items whose status is "0". The base adapter calls onCreateDefaultViewHolder and
 * onBindDefaultViewHolder. Binding stores the item in the holder, so a later tap on the button
 * reports that same item to the listener set through setOnButtonClickListener. With no listener
 * set, taps do nothing.
 */
package com.brivenix.logistics.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseRecyclerAdapter;
import com.brivenix.logistics.bean.PurchaseAppointmentItemBean;

public class PurchaseAppointmentRecyclerAdapter extends BaseRecyclerAdapter<PurchaseAppointmentItemBean> {

    /**
     * One listener is shared by every row; each setOnButtonClickListener call replaces it, and
     * null turns taps off.
     */
    OnButtonClickListener mButtonClickListener;

    public PurchaseAppointmentRecyclerAdapter(Context context, int rawLayout) {
        super(context, rawLayout);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        // This row layout is always used; the rawLayout argument of the constructor is not read in
        // this method.
        return new NoamalViewHolder(mInflater.inflate(R.layout.recycler_item_purchase_appointment, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PurchaseAppointmentItemBean item, int position) {
        ((NoamalViewHolder)holder).setData(item);
    }

    class NoamalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.carNo)
        TextView carNo;
        @BindView(R.id.buyerUser)
        TextView buyerUser;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.addressDetail)
        TextView addressDetail;
        @BindView(R.id.addressDetailTp)
        TextView addressDetailTp;
        @BindView(R.id.measureTypeName)
        TextView measureTypeName;
        @BindView(R.id.statusName)
        TextView statusName;
        @BindView(R.id.tvApply)
        Button tvApply;

        /**
         * The item last bound to this holder, kept so onViewClicked reports the row's current data
         * after the holder is recycled.
         */
        PurchaseAppointmentItemBean item;

        public NoamalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(PurchaseAppointmentItemBean item) {

            this.item = item;

            createTime.setText(item.getCreateTime());
            carNo.setText(item.getCarNo());
            buyerUser.setText(item.getBuyerUser());
            goodsName.setText(item.getGoodsName());
            addressDetail.setText(item.getAddressDetail());
            addressDetailTp.setText(item.getAddressDetailTp());
            measureTypeName.setText(item.getMeasureTypeName());
            statusName.setText(item.getStatusName());

            // Status "0" shows the button and any other value hides it. Both branches are needed
            // because a recycled holder keeps the visibility left by its previous item.
            if(item.getStatus().equals("0")){
                tvApply.setVisibility(View.VISIBLE);
            }else{
                tvApply.setVisibility(View.GONE);
            }

        }

        @OnClick(R.id.tvApply)
        public void onViewClicked() {
            // The listener is read at tap time, so one set after binding still receives clicks.
            if(mButtonClickListener != null){
                mButtonClickListener.onApplyClick( item);
            }
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener){
        mButtonClickListener = listener;
    }

    public interface OnButtonClickListener{

        void onApplyClick(PurchaseAppointmentItemBean item );

    }
}
