/*
 * Shows sale appointment rows and offers an apply button only on rows whose status is "0". Each
 * bind passes the item to the holder's setData. setData stores the item, copies fourteen fields
 * into text views and sets the button's visibility. A tap, wired through the binding class,
 * reaches onViewClicked, which hands the stored item to the listener registered with
 * setOnButtonClickListener.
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
import com.brivenix.logistics.bean.SaleAppointmentItemBean;

public class SaleAppointmentRecyclerAdapter extends BaseRecyclerAdapter<SaleAppointmentItemBean> {


    OnButtonClickListener mButtonClickListener;
    public SaleAppointmentRecyclerAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever the viewType. The layoutRes given to the
        // constructor goes to the base class instead.
        return new NoamalViewHolder(mInflater.inflate(R.layout.recycler_item_sale_appointment, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SaleAppointmentItemBean item, int position) {
        NoamalViewHolder viewHolder = (NoamalViewHolder) holder;
        viewHolder.setData(item);
    }

    class NoamalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.taskBillOrder)
        TextView taskBillOrder;
        @BindView(R.id.pickGoods)
        TextView pickGoods;
        @BindView(R.id.carNo)
        TextView carNo;
        @BindView(R.id.buyerUser)
        TextView buyerUser;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.goodsMaterial)
        TextView goodsMaterial;
        @BindView(R.id.goodsSpec)
        TextView goodsSpec;
        @BindView(R.id.goodsLength)
        TextView goodsLength;
        @BindView(R.id.addressDetail)
        TextView addressDetail;
        @BindView(R.id.addressDetailTp)
        TextView addressDetailTp;
        @BindView(R.id.measureTypeName)
        TextView measureTypeName;
        @BindView(R.id.statusName)
        TextView statusName;
        @BindView(R.id.modelTypeName)
        TextView modelTypeName;
        @BindView(R.id.tvApply)
        Button tvApply;
        /**
         * Set by setData, so onViewClicked reports the item currently bound to this holder rather
         * than an earlier one.
         */
        SaleAppointmentItemBean item;

        public NoamalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final SaleAppointmentItemBean item) {
            this.item = item;
            createTime.setText(item.getCreateTime());
            taskBillOrder.setText(item.getTaskBillOrder());
            pickGoods.setText(item.getPickGoods());
            carNo.setText(item.getCarNo());
            buyerUser.setText(item.getBuyerUser());
            goodsName.setText(item.getGoodsName());
            goodsMaterial.setText(item.getGoodsMaterial());
            goodsSpec.setText(item.getGoodsSpec());
            goodsLength.setText(item.getGoodsLength());
            addressDetail.setText(item.getAddressDetail());
            addressDetailTp.setText(item.getAddressDetailTp());
            measureTypeName.setText(item.getMeasureTypeName());
            statusName.setText(item.getStatusName());
            modelTypeName.setText(item.getModelTypeName());
            // getStatus must not return null here, since equals is called on it. "0" shows the
            // button and any other value hides it with GONE so the row closes up. Both branches
            // are needed because recycled holders must have their visibility reset.
            if (item.getStatus().equals("0")) {
                tvApply.setVisibility(View.VISIBLE);
            } else {
                tvApply.setVisibility(View.GONE);
            }
        }

        /**
         * Reached through the binding class's click listener. With no listener registered, a tap
         * does nothing.
         */
        @OnClick(R.id.tvApply)
        public void onViewClicked() {
            if (mButtonClickListener != null) {
                mButtonClickListener.onApplyClick(item);
            }
        }
    }

    /**
     * Receives the tapped row's bean so the host can act on that appointment.
     */
    public interface OnButtonClickListener {
        void onApplyClick(SaleAppointmentItemBean item);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }
}
