/*
 * Lists temporary vehicle records that await review, one row per TemCarInfoBean. Each holder shows
 * the record's text fields and maps the status code to a label, a coloured background and the
 * visibility of the pass and reject buttons. Button taps reach onViewClicked through the generated
 * binding. onViewClicked passes the bound record's id to the adapter's listener, which may be set
 * at any time and is checked for null on each tap.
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
import com.brivenix.logistics.bean.TemCarInfoBean;

public class TemCarMlRecyclerAdapter extends BaseRecyclerAdapter<TemCarInfoBean> {

    /**
     * May stay null; taps are then ignored.
     */
    OnButtonClickListener mButtonClickListener;

    public TemCarMlRecyclerAdapter(Context context, int layoutID) {
        super(context, layoutID);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new NoamalViewHolder(mInflater.inflate(R.layout.tem_carlist_manage, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, TemCarInfoBean data, int position) {
        ((NoamalViewHolder) holder).setData(data);
    }

    /**
     * Holds one row's views and the record last bound, whose id the buttons report.
     */
    class NoamalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carManagerDept)
        TextView carManagerDept;
        @BindView(R.id.driverName)
        TextView driverName;
        @BindView(R.id.carType)
        TextView carType;
        @BindView(R.id.contractorDriverName)
        TextView contractorDriverName;
        @BindView(R.id.carNo)
        TextView carNo;
        @BindView(R.id.carStatusName)
        TextView carStatusName;
        @BindView(R.id.btPass)
        Button btPass;
        @BindView(R.id.btNotPass)
        Button btNotPass;

        /**
         * Replaced on each bind, so a recycled row's buttons report the record now shown.
         */
        TemCarInfoBean item;

        public NoamalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(TemCarInfoBean item) {
            this.item = item;
            carManagerDept.setText(item.getCarManagerDept());
            driverName.setText(item.getDriverName());
            carType.setText(item.getCarType());
            contractorDriverName.setText(item.getContractorDriverName());
            carNo.setText(item.getCarNo());
            // status must not be null, or equals throws. Values other than "0" and "1" match
            // neither branch, so the label, background and buttons keep whatever the recycled view
            // last had.
            String status = item.getStatus();
            // "0" is shown as unreviewed with a yellow background, and both review buttons are
            // offered.
            if (status.equals("0")) {
                carStatusName.setText("未审核");
                btPass.setVisibility(View.VISIBLE);
                btNotPass.setVisibility(View.VISIBLE);
                carStatusName.setBackground(mContext.getResources().getDrawable(R.drawable.text_back_yellow));
            } else if (status.equals("1")) {
                carStatusName.setText("审核通过");
                // For "1", the approved state, the buttons are hidden. INVISIBLE keeps their space
                // so the row height stays the same.
                btPass.setVisibility(View.INVISIBLE);
                btNotPass.setVisibility(View.INVISIBLE);
                carStatusName.setBackground(mContext.getResources().getDrawable(R.drawable.text_back_green));
            }
        }

        @OnClick({R.id.btPass, R.id.btNotPass})
        public void onViewClicked(View view) {
            // One handler serves both buttons. For example, a tap on btNotPass calls
            // onNotPassClick with this row's item id.
            switch (view.getId()) {
                case R.id.btPass:
                    if (mButtonClickListener != null) {
                        mButtonClickListener.onPassClick(item.getId());
                    }
                    break;
                case R.id.btNotPass:
                    if (mButtonClickListener != null) {
                        mButtonClickListener.onNotPassClick(item.getId());
                    }
                    break;
            }
        }
    }

    /**
     * The listener is read only when a button is tapped, so setting it after rows are bound still
     * takes effect.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }

    /**
     * Both callbacks receive only the vehicle record's id, not the whole bean.
     */
    public interface OnButtonClickListener {
        void onPassClick(String id);

        void onNotPassClick(String id);
    }
}
