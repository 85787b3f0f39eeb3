/*
 * Lists purchase call items and builds, for each row, a small grid of buttons from a
 * comma-separated name list in the item. onBindDefaultViewHolder hands each item to the holder's
 * setData. setData fills the text views, shows the call button only when the queue count is
 * positive, splits the names and passes them to createButtonMethod. That method installs a
 * ButtonRecycleAdapter on the nested RecyclerView and maps a tapped name to the listener's
 * onDetailClick or onCallNumClick.
 */
package com.brivenix.logistics.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseRecyclerAdapter;
import com.brivenix.logistics.bean.PurchaseCallItemBean;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseCallNumRecyclerAdapter extends BaseRecyclerAdapter<PurchaseCallItemBean> {

    /**
     * One field is shared by all holders, but setData replaces it with a new list on every bind.
     * Each row's nested adapter therefore keeps the list it was built with.
     */
    private List<String> buttonNameList;
    /**
     * Kept because createButtonMethod needs a Context for AppUtils.gridButton and for the nested
     * adapter.
     */
    private Context context;
    OnButtonClickListener mButtonClickListener;
    public PurchaseCallNumRecyclerAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new NoamalViewHolder(mInflater.inflate(R.layout.recycler_item_purchase_callnum, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PurchaseCallItemBean item, int position) {
        NoamalViewHolder viewHolder = (NoamalViewHolder) holder;
        viewHolder.setData(item);
    }

    class NoamalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.queueNum)
        TextView queueNum;
        @BindView(R.id.callNum)
        TextView callNum;
        @BindView(R.id.factoryNum)
        TextView factoryNum;
        @BindView(R.id.contractCode)
        TextView contractCode;
        @BindView(R.id.supplierName)
        TextView supplierName;
        @BindView(R.id.originPlace)
        TextView originPlace;
        @BindView(R.id.btDetail)
        Button btDetail;
        @BindView(R.id.btCallNum)
        Button btCallNum;
        @BindView(R.id.recycleBtn)
        RecyclerView recycleBtn;
        PurchaseCallItemBean item;

        public NoamalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final PurchaseCallItemBean item) {
            this.item = item;
            buttonNameList = new ArrayList<>();
            goodsName.setText(item.getGoodsName());
            // The queue count is numeric, so it is converted to a string first. An int passed
            // straight to setText would be read as a string resource id.
            queueNum.setText(String.valueOf(item.getQueueNum()));
            callNum.setText(item.getCallNum());
            factoryNum.setText(item.getFactoryNum());
            contractCode.setText(item.getContractCode());
            supplierName.setText(item.getSupplierName());
            originPlace.setText(item.getOriginPlace());
            // A count of 0 or less hides the call button. INVISIBLE keeps the button's space, so
            // the row layout does not shift between items.
            if (item.getQueueNum() > 0) {
                btCallNum.setVisibility(View.VISIBLE);
            } else {
                btCallNum.setVisibility(View.INVISIBLE);
            }
            buttonNameList.clear();

            // Example: "查看详情,叫号," splits into two parts, because String.split drops trailing empty
            // strings. Any part that AppUtils.isNull rejects is skipped.
            if (!TextUtils.isEmpty(item.getButtons())){
                String [] names = item.getButtons().split(",");
                for (int i = 0; i < names.length; i++){
                    if (!AppUtils.isNull(names[i]))
                        buttonNameList.add(names[i]);
                }
            }

            // This runs even when no names were found, so a recycled row always gets a new nested
            // adapter in place of its previous item's buttons.
            createButtonMethod(recycleBtn, item, buttonNameList);
        }
    }

    /**
     * Each callback receives the item of the row whose nested button was tapped, as captured when
     * that row was bound.
     */
    public interface OnButtonClickListener {
        void onDetailClick(PurchaseCallItemBean bean);
        void onCallNumClick(PurchaseCallItemBean bean);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }

    /**
     * 创建recycleView 添加button 这种方法
     *
     * @param recy
     * @param btnNames
     */
    private void createButtonMethod(RecyclerView recy, final PurchaseCallItemBean data, List<String> btnNames) {
        AppUtils.gridButton(btnNames, recy, context);
        ButtonRecycleAdapter buttonRecycleAdapter = new ButtonRecycleAdapter(context, btnNames);
        recy.setAdapter(buttonRecycleAdapter);
        buttonRecycleAdapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String name) {
                // Only the exact labels "查看详情" and "叫号" trigger anything. Other names are ignored,
                // and nothing happens when no listener is set.
                switch (name) {
                    case "查看详情":
                        if (mButtonClickListener != null) {
                            mButtonClickListener.onDetailClick(data);
                        }
                        break;
                    case "叫号":
                        if (mButtonClickListener != null) {
                            mButtonClickListener.onCallNumClick(data);
                        }
                        break;
                }
            }
        });
    }
}
