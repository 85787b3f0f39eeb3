/*
 * Lists purchase orders, filling each row's text fields and building a grid of action buttons from
 * the item's status name and its comma-separated btnList. A tapped button is dispatched by its
 * label. "预约申请" sends an apply request with the item's id and purchaseCode, and "收货确认" sends an
 * arrival confirmation. On code "0" both requests toast the server message and call the listener's
 * onReceiveClick. On code "2" they do nothing, and on any other code they toast the message. A
 * network error toasts the throwable's message.
 */
package com.brivenix.logistics.home.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseRecyclerAdapter;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.PurchaseOrderItemBean;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.SimplexToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseBillRecyclerAdapter extends BaseRecyclerAdapter<PurchaseOrderItemBean> {

    /**
     * Read only after a successful request, so with no listener set the requests still run but no
     * callback follows.
     */
    OnButtonClickListener mButtonClickListener;

    public PurchaseBillRecyclerAdapter(Context context, int rawLayout) {
        super(context, rawLayout);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // buttonNameList is replaced whenever a holder is created and on every bind.
        buttonNameList = new ArrayList<>();
        return new NoamalViewHolder(mInflater.inflate(R.layout.recycler_item_purchase_bill, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, PurchaseOrderItemBean item, int position) {
        NoamalViewHolder h = (NoamalViewHolder) holder;
        // The holder is passed to itself as h, so h and this are the same object inside setData.
        h.setData(h, item, position);
    }

    class NoamalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.purchaseCode)
        TextView purchaseCode;
        @BindView(R.id.senderName)
        TextView senderName;
        @BindView(R.id.supplierName)
        TextView supplierName;
        @BindView(R.id.purchaseGroup)
        TextView purchaseGroup;
        @BindView(R.id.contractCode)
        TextView contractCode;
        @BindView(R.id.userName)
        TextView userName;
        @BindView(R.id.contractType)
        TextView contractType;
        @BindView(R.id.sourceName)
        TextView sourceName;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.statusName)
        TextView statusName;
        @BindView(R.id.myRound)
        TextView myRound;
        @BindView(R.id.dispatchTypeName)
        TextView dispatchTypeName;
        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.tvCarNo)
        TextView tvCarNo;
        @BindView(R.id.recycle)
        RecyclerView recycle;

        PurchaseOrderItemBean item;

        public NoamalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(NoamalViewHolder h, PurchaseOrderItemBean item, int position) {

            this.item = item;

            purchaseCode.setText(item.getPurchaseCode());
            senderName.setText(item.getBuyer());
            supplierName.setText(item.getSupplierName());
            purchaseGroup.setText(item.getPurchaseGroup());
            contractCode.setText(item.getContractCode());
            userName.setText(item.getUserName());
            contractType.setText(item.getContractTypeName());
            sourceName.setText(item.getSourceName());
            goodsName.setText(item.getGoodsName());
            statusName.setText(item.getStatusName());
            dispatchTypeName.setText(item.getDispatchTypeName());
            createTime.setText(item.getCreateTime());
            tvCarNo.setText(item.getCarNo());

            //圆形背景色
            GradientDrawable drawable = (GradientDrawable) h.myRound.getBackground();
            // The cast above requires myRound's background to be a GradientDrawable, or it throws
            // ClassCastException. The circle and the status text both get color11 on every bind,
            // whatever the status is.
            drawable.setColor(MyApplication.context.getResources().getColor(R.color.color11));
            h. statusName.setTextColor(MyApplication.context.getResources().getColor (R.color.color11));

            // A new three-column GridLayoutManager is set on each bind, replacing the one left
            // from the holder's previous item.
            recycle.setLayoutManager(new GridLayoutManager(PurchaseBillRecyclerAdapter.this.mContext, 3));
            // A new list per bind, so each row's button adapter keeps its own labels.
            buttonNameList = new ArrayList<>();
            //已进厂时才有收货确认按钮
            if (item.getStatusName().equals("已进厂")) {
                buttonNameList.add("收货确认");
            }
            //有其他按钮时，在下面集合添加其它按钮
            if (!TextUtils.isEmpty(item.getBtnList())) {
                // String.split drops trailing empty parts, and inner ones, such as the middle of
                // "a,,b", are left to the AppUtils.isNull check.
                String[] strings = item.getBtnList().split(",");
                for (int i = 0; i < strings.length; i++) {
                    // Nothing removes duplicates, so a label that comes from both the status rule
                    // and btnList shows up as two buttons.
                    if (!AppUtils.isNull(strings[i])) buttonNameList.add(strings[i]);
                }
            }

            //当button不为空时，显示grid，防止出现多个button显示为空时grid区域为空
            if (buttonNameList.size() > 0) {
                // Visibility is set in both branches because a recycled row may still show the
                // grid from its previous item.
                h.recycle.setVisibility(View.VISIBLE);
                //添加按钮
                createButtonMethod(h, item, buttonNameList);

            } else {
                h.recycle.setVisibility(View.GONE);
            }


        }
    }

    /**
     * A new list replaces this field on each holder creation and each bind, and is then handed to
     * that row's button adapter, so bound rows never share a list.
     */
    private List<String> buttonNameList;

    /**
     * Shared by every apply request, which clears it and refills it, so it holds only the latest
     * id and purchaseCode.
     */
    private HashMap<String, String> map = new HashMap<>();

    private void createButtonMethod(NoamalViewHolder h, PurchaseOrderItemBean item, List<String> buttonNameList) {

        AppUtils.gridButton(buttonNameList, h.recycle, mContext);

        // A new button adapter on each bind replaces the one from the row's previous item, so
        // callbacks that captured an earlier item stop receiving taps.
        final ButtonRecycleAdapter adapter = new ButtonRecycleAdapter(mContext, buttonNameList);
        h.recycle.setAdapter(adapter);

        //回调，点击事件
        adapter.setMyData(new ButtonRecycleAdapter.GetMyData() {

            @Override
            public void getData(String dataStr) {
                // Dispatch goes by label text, so a btnList label that matches neither case
                // produces a button that does nothing when tapped.
                switch (dataStr) {
                    case "预约申请":
                        removeOrderData(item.getId(), item.getPurchaseCode());
                        break;
                    case "收货确认":
                        arrivalPurchaseConfirm(item);
                        break;
                }
            }
        });

    }

    private void arrivalPurchaseConfirm(final PurchaseOrderItemBean h) {
        ApiHttpUtils.arrivalPurchaseConfirm(h.getId(), h.getPurchaseCode(), new Consumer<NormalResultBean>() {
            @Override
            public void accept(NormalResultBean bean) throws Exception {

                // The literal is compared first, so a null code falls through to the else branch
                // instead of throwing.
                if ("0".equals(bean.getCode())) {
                    MyToastView.showToast(bean.getMsg(), MyApplication.context);
                    if(mButtonClickListener != null){
                        mButtonClickListener.onReceiveClick();
                    }
                } else if ("2".equals(bean.getCode())) {
                    return;
                } else {
                    // Only this branch uses SimplexToast with the adapter's context; every other
                    // message in this class goes through MyToastView.
                    SimplexToast.show(mContext, bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyToastView.showToast(throwable.getMessage(), MyApplication.context);
            }
        });
    }


    /**
     * Sends the apply request for the "预约申请" button, with the item's id and purchaseCode placed in
     * the shared map.
     */
    private void removeOrderData(String id, String purchaseCode) {

        map.clear();
        map.put("id", id);
        map.put("purchaseCode", purchaseCode);

        HttpUtils.applyPurchaseOrderData(map, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                // The reply is handled as in arrivalPurchaseConfirm, except that codes other than
                // "0" and "2" are also shown through MyToastView.
                if ("0".equals(bean.getCode())) {
                    MyToastView.showToast(bean.getMsg(), MyApplication.context);
                    if(mButtonClickListener != null){
                        mButtonClickListener.onReceiveClick();
                    }
                } else if ("2".equals(bean.getCode())) {
                    return;
                } else {
                    MyToastView.showToast(bean.getMsg(), MyApplication.context);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyToastView.showToast(throwable.getMessage(), MyApplication.context);
            }
        });

    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mButtonClickListener = listener;
    }

    /**
     * onReceiveClick carries no item, so the host learns only that some request succeeded.
     */
    public interface OnButtonClickListener {
        void onReceiveClick();
    }
}
