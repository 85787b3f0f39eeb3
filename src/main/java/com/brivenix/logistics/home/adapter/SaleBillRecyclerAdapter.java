/*
 * Shows sale bills one row per SaleBillItemBean: it fills text fields, tints a status badge by
 * status text, and builds a three-column grid of action buttons from a comma-separated list in the
 * bean. createButtonMethod maps a tapped label to an action. One label opens a preview screen, one
 * posts an appointment request through HttpUtils, two open the pieces maintenance screen with the
 * same arguments, and one shows a toast. After an appointment request that succeeds, the listener
 * given to setOnButtonClickListener is told to close.
 */
package com.brivenix.logistics.home.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.brivenix.logistics.bean.SaleBillItemBean;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.home.activity.PiecesMaintainActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.activity.PreviewActivity;
import com.brivenix.logistics.util.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaleBillRecyclerAdapter extends BaseRecyclerAdapter<SaleBillItemBean> {
    /**
     * Replaced in onCreateDefaultViewHolder and again on every setData, so each bind passes its
     * own fresh list to createButtonMethod.
     */
    private List<String> buttonNameList;

    public SaleBillRecyclerAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
/**
 * One map shared by all rows; appointmentApply clears and refills it for each request, so it holds
 * only the latest id and blNo.
 */
private HashMap<String,String> map=new HashMap<>();

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        buttonNameList = new ArrayList<String>();
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching the row to RecyclerView.
        return new NoamalViewHolder(mInflater.inflate(R.layout.recycler_item_sale_bill, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SaleBillItemBean datasBean, int position) {
        // The cast depends on the default holder being the NoamalViewHolder built in
        // onCreateDefaultViewHolder.
        NoamalViewHolder holder1 = (NoamalViewHolder) holder;
        holder1.setData(holder1, datasBean, position);
    }

    /**
     * Every field here is rewritten on each bind, including the badge colour and the grid
     * visibility. A recycled row therefore keeps nothing shown from its previous bean.
     */
    class NoamalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.billCode)
        TextView billCode;
        @BindView(R.id.buyer)
        TextView buyer;
        @BindView(R.id.contractCode)
        TextView contractCode;
        @BindView(R.id.blNo)
        TextView blNo;
        @BindView(R.id.erpContractNo)
        TextView erpContractNo;
        @BindView(R.id.erpBillNo)
        TextView erpBillNo;
        @BindView(R.id.createUser)
        TextView createUser;
        @BindView(R.id.contractType)
        TextView contractType;
        @BindView(R.id.source)
        TextView source;
        @BindView(R.id.addressDetail)
        TextView addressDetail;
        @BindView(R.id.linkman)
        TextView linkman;
        @BindView(R.id.statusName)
        TextView statusName;
        @BindView(R.id.carrierName)
        TextView carrierName;
        @BindView(R.id.joinCarNo)
        TextView joinCarNo;
        @BindView(R.id.driverName)
        TextView driverName;
        @BindView(R.id.driverPhone)
        TextView driverPhone;
        @BindView(R.id.myRound)
        TextView myRound;

        @BindView(R.id.recycle)
        RecyclerView recycle;

        public NoamalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The holder argument is the same instance as this when called from
         * onBindDefaultViewHolder, so holder.myRound and myRound are the same view.
         */
        public void setData(NoamalViewHolder holder, SaleBillItemBean datasBean, int position) {
            billCode.setText(datasBean.getBillCode());
            buyer.setText(datasBean.getBuyer());
            contractCode.setText(datasBean.getContractCode());
            blNo.setText(datasBean.getBlNo());
            erpContractNo.setText(datasBean.getErpContractNo());
            erpBillNo.setText(datasBean.getErpBillNo());
            createUser.setText(datasBean.getCreateUser());
            contractType.setText(datasBean.getContractTypeName());
            source.setText(datasBean.getSourceName());
            addressDetail.setText(datasBean.getAddressDetail());
            // The name and mobile are joined with no separator, so "Name" and "123" show as
            // "Name123". A null part is written as the text "null" by string concatenation.
            linkman.setText(datasBean.getLinkman()+datasBean.getLinkmanMobile());
            statusName.setText(datasBean.getStatusName());
            carrierName.setText(datasBean.getCarrierName());
            joinCarNo.setText(datasBean.getCarNo());
            driverName.setText(datasBean.getDriverName());
            driverPhone.setText(datasBean.getDriverPhone());
            //设置圆角矩形背景
            if (("已排队").equals(datasBean.getStatusName())) {
                // The literal is the receiver of equals, so a null status name falls to the last
                // branch without throwing. myRound's background must be a GradientDrawable or the
                // cast throws.
                GradientDrawable myGrad = (GradientDrawable) holder.myRound.getBackground();
                myGrad.setColor(MyApplication.context.getResources().getColor(R.color.color11));
                holder.statusName.setTextColor(MyApplication.context.getResources().getColor(R.color.color11));
            } else if(("已配车").equals(datasBean.getStatusName())){
                GradientDrawable myGrad = (GradientDrawable) holder.myRound.getBackground();
                myGrad.setColor(MyApplication.context.getResources().getColor(R.color.color22));
                holder.statusName.setTextColor(MyApplication.context.getResources().getColor(R.color.color22));
            }else{
                GradientDrawable myGrad = (GradientDrawable) holder.myRound.getBackground();
                myGrad.setColor(MyApplication.context.getResources().getColor(R.color.color0000));
                holder.statusName.setTextColor(MyApplication.context.getResources().getColor(R.color.color0000));
            }

            // A new three-column layout manager is installed on every bind.
            recycle.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A new list per bind, so each row's button adapter keeps its own labels.
            buttonNameList = new ArrayList<String>();
            // TextUtils.isEmpty covers both null and "". String.split drops trailing empty pieces,
            // and pieces that AppUtils.isNull flags are skipped. For example "A,B" yields two
            // buttons.
            if (!TextUtils.isEmpty(datasBean.getBtnList())) {
                String[] split = datasBean.getBtnList().split(",");
                for (int i = 0; i < split.length; i++) {
                    if (!AppUtils.isNull(split[i])) {
                        buttonNameList.add(split[i]);
                    }
                }
            }
            // An empty list hides the grid with GONE so it takes no space. Otherwise the grid is
            // shown and its adapter is rebuilt.
            if (buttonNameList.size() > 0) {
                holder.recycle.setVisibility(View.VISIBLE);
                createButtonMethod(holder,datasBean,buttonNameList);

            } else {
                holder.recycle.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The callback captures this bind's datasBean, so a click acts on the bean the row showed when
     * it was bound. A new ButtonRecycleAdapter replaces whatever adapter the recycled row had.
     */
    private void createButtonMethod(NoamalViewHolder holder,final SaleBillItemBean datasBean,List<String> buttonNameList) {
        AppUtils.gridButton(buttonNameList,holder.recycle,mContext);
        ButtonRecycleAdapter horizontalRecycleAdapter = new ButtonRecycleAdapter(mContext, buttonNameList);
        holder.recycle.setAdapter(horizontalRecycleAdapter);

        horizontalRecycleAdapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String data) {
                // Matching is on the exact label text. A label with no case does nothing.
                switch (data){
                    case "打印预览":
                        printBill(datasBean.getId(),datasBean.getBillCode());
                        break;
                    case "预约申请":
                        appointmentApply(datasBean.getId(),datasBean.getBlNo());
                        break;
                    case "装车维护":
                        // The goods description is name, type name, spec and length joined with no
                        // separator. The next case passes identical arguments.
                        PiecesMaintainActivity.show(mContext,
                                datasBean.getId(),
                                datasBean.getGoodsName()+datasBean.getGoodsTypeName() + datasBean.getGoodsSpec() + datasBean.getGoodsLength(),
                                datasBean.getBillCode(),
                                datasBean.getCarNo(),
                                datasBean.getQuantity());
                        break;
                    case "件数维护":
                        PiecesMaintainActivity.show(mContext,
                                datasBean.getId(),
                                datasBean.getGoodsName()+datasBean.getGoodsTypeName() + datasBean.getGoodsSpec() + datasBean.getGoodsLength(),
                                datasBean.getBillCode(),
                                datasBean.getCarNo(),
                                datasBean.getQuantity());
                        break;
                    case "撤销预约":
                        MyToastView.showToast("撤销预约");
                        break;
                }
            }
        });
    }

    /**
     * Opens PreviewActivity from the adapter's context with the bill id and code as the "id" and
     * "billCode" extras.
     */
    private void printBill(String id, String billCode) {
        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("billCode", billCode);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    private void appointmentApply(String id, String blNo) {
        // Clearing first keeps the shared map to exactly these two keys for this request.
        map.clear();
        map.put("id",id);
        map.put("blNo",blNo);
        HttpUtils.appointmentApply(
                map, new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Code "0" shows the server message and notifies the listener if one is
                        // set. Code "2" does nothing. Any other code shows the server message.
                        if ("0".equals(baseBean.getCode())) {
                            MyToastView.showToast(baseBean.getMsg(), MyApplication.context);
                            //关闭界面
                            if(mButtonClickListener!=null) mButtonClickListener.onCloseClick();
                        } else if("2".equals(baseBean.getCode())) {

                        }else{
                            MyToastView.showToast(baseBean.getMsg(), MyApplication.context);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request shows the throwable's own message.
                        MyToastView.showToast(throwable.getMessage(), MyApplication.context);
                    }
                });

    }

    //设置回调监听
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }

    /**
     * Stays null until setOnButtonClickListener is called; appointmentApply checks for null before
     * using it.
     */
    OnButtonClickListener mButtonClickListener;

    public interface OnButtonClickListener {
        void onCloseClick();
    }
}
