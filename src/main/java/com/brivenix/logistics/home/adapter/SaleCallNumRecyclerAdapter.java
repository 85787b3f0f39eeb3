/*
 * Shows the sales call-number queue as a list, one row per SaleCallItemBean. Each row's holder
 * copies the bean's fields into its text views. It shows the call button only when the queue
 * number is positive, and shows the region only for the call type given at construction. It then
 * splits the bean's comma-separated button names into a nested button list. Taps on those nested
 * buttons are matched by their text and passed to the adapter's listener, which is checked for
 * null at tap time. The name list is an adapter-level field that each bind replaces.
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
import com.brivenix.logistics.bean.SaleCallItemBean;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 销售叫号---RecyclerView适配器
 */
public class SaleCallNumRecyclerAdapter extends BaseRecyclerAdapter<SaleCallItemBean> {
    /**
     * Fixed at construction; setData compares it with "单装叫号" to decide whether the region line is
     * shown.
     */
    protected String callType;
    /**
     * May stay null; button taps are then ignored.
     */
    OnButtonClickListener mButtonClickListener;
    /**
     * Shared by all rows, but setData assigns a fresh list on every bind, so each row's button
     * adapter keeps its own list.
     */
    private List<String> buttonNameList;//底部按钮名称集合
    /**
     * Passed to AppUtils.gridButton and to each nested ButtonRecycleAdapter.
     */
    private Context context;

    public SaleCallNumRecyclerAdapter(Context context, int layoutId, String callType) {
        super(context, layoutId);
        this.callType = callType;
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new NoamalViewHolder(mInflater.inflate(R.layout.recycler_item_sale_callnum, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SaleCallItemBean data, int position) {
        ((NoamalViewHolder) holder).setData(data);
    }

    /**
     * Can be called before or after binding, because the nested button callbacks read the field
     * only when a button is tapped.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }

    /**
     * Holds one row's views, filled by ButterKnife through the generated binding, and the bean
     * last bound to it.
     */
    class NoamalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodsName)
        TextView goodsName;//产品名称
        @BindView(R.id.goodsMaterial)
        TextView goodsMaterial;//钢材材质
        @BindView(R.id.goodsSpec)
        TextView goodsSpec;//产品规格
        @BindView(R.id.goodsLength)
        TextView goodsLength;//出库长度 或 订单长度
        @BindView(R.id.originPlace)
        TextView originPlace;//区域，仅单装叫号时显示
        @BindView(R.id.queueNum)
        TextView queueNum;//排队号
        @BindView(R.id.callNum)
        TextView callNum;//叫号
        @BindView(R.id.factoryNum)
        TextView factoryNum;//厂家编号
        @BindView(R.id.isTopName)
        TextView isTopName;//是否加急
        @BindView(R.id.measureTypeName)
        TextView measureTypeName;//计量方式
        @BindView(R.id.btDetail)
        Button btDetail;//查看详情
        @BindView(R.id.btCallNum)
        Button btCallNum;//叫号

        @BindView(R.id.recycleBtn)
        RecyclerView recycleBtn; //底部按钮层

        /**
         * Set on each bind so the row reflects the bean it currently shows.
         */
        SaleCallItemBean item;

        public NoamalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(SaleCallItemBean item) {
            buttonNameList = new ArrayList<>();
            this.item = item;
            goodsName.setText(item.getGoodsName());
            goodsMaterial.setText(item.getGoodsMaterial());
            goodsSpec.setText(item.getGoodsSpec());
            goodsLength.setText(item.getGoodsLength());
            // The number is turned into text so setText does not treat it as a string resource id.
            queueNum.setText(String.valueOf(item.getQueueNum()));
            callNum.setText(item.getCallNum());
            factoryNum.setText(item.getFactoryNum());
            isTopName.setText(item.getIsTopName());
            originPlace.setText("区域: " + item.getOriginPlace());
            measureTypeName.setText(item.getMeasureTypeName());
            // A positive queue number shows the call button, for example 3; a value of 0 or less
            // hides it. INVISIBLE keeps its space, so the row layout does not shift.
            if (item.getQueueNum() > 0) {
                btCallNum.setVisibility(View.VISIBLE);
            } else {
                btCallNum.setVisibility(View.INVISIBLE);
            }
            // GONE removes the region line and its space for every other call type, including a
            // null callType.
            if ("单装叫号".equals(callType)) {
                originPlace.setVisibility(View.VISIBLE);
            } else {
                originPlace.setVisibility(View.GONE);
            }
            buttonNameList.clear();
            // A null or empty string leaves the list empty. For example, "叫号,查看详情" yields two
            // names. Entries that AppUtils.isNull rejects are skipped.
            if (!TextUtils.isEmpty(item.getButtons()))
            {
                String[] buttonArray=item.getButtons().split(",");
                for (int i=0;i<buttonArray.length;i++)
                {
                    if (!AppUtils.isNull(buttonArray[i]))
                    {
                        buttonNameList.add(buttonArray[i]);
                    }
                }
            }
            //底部按钮
            createButtonMethod(recycleBtn,item,buttonNameList);
        }
    }

    /**
     * Callbacks receive the whole bean of the row whose nested button was tapped.
     */
    public interface OnButtonClickListener {
        void onCallNumClick(SaleCallItemBean item);

        void onDetailClick(SaleCallItemBean item);
    }

    /**
     * 创建按钮
     */
    private void createButtonMethod(RecyclerView recyclerView, SaleCallItemBean item, List<String> goodsButtonlist)
    {
        // A new ButtonRecycleAdapter is built on every bind, replacing the one a recycled row held
        // before.
        AppUtils.gridButton(goodsButtonlist,recyclerView,context);
        ButtonRecycleAdapter waitBillItemButtonAdapter = new ButtonRecycleAdapter(context,goodsButtonlist);

        recyclerView.setAdapter(waitBillItemButtonAdapter);
        waitBillItemButtonAdapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String text) {
                // Dispatch is by the button's visible text. Only these two names trigger a
                // callback; any other name does nothing.
                switch (text)
                {
                    case "叫号":
                        if (mButtonClickListener != null) {
                            // item is the bean passed to this bind, so a recycled row reports the
                            // data it shows now.
                            mButtonClickListener.onCallNumClick(item);
                        }
                        break;
                    case "查看详情":
                        if (mButtonClickListener != null) {
                            mButtonClickListener.onDetailClick(item);
                        }
                        break;
                }
            }
        });
    }
}
