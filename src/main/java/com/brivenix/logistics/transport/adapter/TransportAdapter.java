/*
 * Feeds a list view with transport orders, one row per TranSportBean in the list given to the
 * constructor. getView reuses a recycled row when one is passed in, keeping its ViewHolder in the
 * view's tag. It then writes the order's fields into the row and shows either the purchase block
 * or the customer block, depending on bill type. It also decides whether the dispatch area is
 * visible from the status and remaining amounts. Two buttons open DispatchInfoActivity or
 * DispatchActivity with the order's codes as extras.
 */
package com.brivenix.logistics.transport.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.TranSportBean;
import com.brivenix.logistics.transport.activity.DispatchActivity;
import com.brivenix.logistics.transport.activity.DispatchInfoActivity;
import com.brivenix.logistics.util.AppUtils;

import java.util.List;

public class TransportAdapter extends BaseAdapter {
    /**
     * Overwritten at the start of every getView call with the item at that position, and read only
     * within that same call. The click listeners read the list directly instead of this field.
     */
    private TranSportBean bean;
    private Context context;
    private List<TranSportBean> list;
    /**
     * The list must not be null, since getCount calls size on it. It is kept as given and read on
     * every call.
     */
    public TransportAdapter(Context context,List<TranSportBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    /**
     * The id is just the row position, so ids change when items are inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
            bean=list.get(position);
            // A null view means no row is available for recycling, so a new one is inflated and
            // bound once. Its holder is stored in the tag so that later reuse skips the id
            // lookups.
            if(view==null){
                view=View.inflate(context, R.layout.teansport_item,null);
                holder=new ViewHolder(view);
                view.setTag(holder);
            }else{
                holder=(ViewHolder) view.getTag();
            }
        // Passes the row count and this position along with the outer container, so the helper can
        // pad the row according to where it sits in the list.
        AppUtils.listLinePadding(list.size(),holder.llAll,position);
        holder.tvWarehouseName.setText(bean.getWarehouseName());
        holder.tvtransportcode.setText(bean.getTransOrderCode());
        holder.tvsupplycode.setText(bean.getGoodsOrderCode());
        // Putting the literal first means a null bill type falls into the else branch instead of
        // throwing. Only the exact string "2" selects the purchase layout.
        if ("2".equals(list.get(position).getBillType())) {          //bill_type 2运采单据

            holder.linear_purchaseOrderNo.setVisibility(View.VISIBLE);          //采购订单号
            holder.tvPurchaseOrderNo.setText(bean.getSourceCode());
            holder.linear_adjustable_weight.setVisibility(View.VISIBLE);        //可调剂量
            holder.tvAdjustableWeight.setText(bean.getArriveLeftWeight());
            holder.linear_visible.setVisibility(View.VISIBLE);
            holder.tvArrivalplanNo.setText(bean.getArrivePlanCode());
            holder.tvNameOfReceivingCompany.setText(bean.getCollectCompany());
            holder.tvSupplierName.setText(bean.getSupplyCompany());
            holder.tvNameOfTheMaterial.setText(bean.getGoodsName());
            //非自定义订单
            holder.linear_visible_custom.setVisibility(View.GONE);
            holder.linear_type_visible.setVisibility(View.GONE);
            holder.linear_procurement_weight.setVisibility(View.VISIBLE);
            //累计调度量
            holder.tvCumulativeDispatchingWeight.setText(bean.getUsedWeight());
            //累计调度剩余
            holder.tvCumulativeSchedulingSurplus.setText(bean.getDispatchSurplusWeight());
            //累计到货量
            holder.tvCumulativeDeliveredWeight.setText(bean.getArriveActualWeight());
            //累计到货剩余量
            holder.tvAccumulatedSurplusQuantity.setText(bean.getActualSurplusWeight());

            holder.tvMaterial.setText(bean.getGoodsMaterial());
            holder.tvSpec.setText(bean.getGoodsSpec());



        } else {

            // These three blocks and the two below are the mirror image of the branch above.
            // Between them, both branches set all six containers, so no recycled row keeps stale
            // visibility.
            holder.linear_purchaseOrderNo.setVisibility(View.GONE);
            holder.linear_adjustable_weight.setVisibility(View.GONE);
            holder.linear_visible.setVisibility(View.GONE);

            holder.linear_visible_custom.setVisibility(View.VISIBLE);
            holder.tv_customer.setText(bean.getCustomerName());
            holder.tv_targetPlace.setText(bean.getTargetPlace());
            holder.tv_putGoodsPlace.setText(bean.getPutGoodsPlace());

            holder.linear_type_visible.setVisibility(View.VISIBLE);
            holder.linear_procurement_weight.setVisibility(View.GONE);

        }
            // These fields are written for both bill types.
            holder.state.setText(bean.getStatusName());
            // Weight and count are joined with unit suffixes. For example, a total weight of "12"
            // and a total quantity of "30" display as 12吨/30件.
            holder.tv_allweight.setText(bean.getTotalWeight()+"吨/"+bean.getTotalQuantity()+"件");
            holder.tv_residueweight.setText(bean.getLeftWeight()+"吨/"+bean.getLeftQuantity()+"件");
            holder.tv_sendform.setText(bean.getGoodsOrderType());
            holder.tv_privcetype.setText(bean.getItemPriceType());
            holder.tv_transportprice.setText(bean.getItemPrice());
            holder.tv_allprice.setText(bean.getTotalFare());
            holder.tv_creattime.setText(bean.getCreateTime());
        //状态为1且剩余重量和件数都不为0时才显示调度
        if(!"1".equals(bean.getStatus())){
            holder.lldiaodu.setVisibility(View.GONE);
          }else {
            // The match is on exact strings, so either value equal to "0" hides dispatch. For
            // example, status "1" with left weight "5" and left quantity "0" hides the area, and
            // "5" with "3" shows it.
            if("0".equals(bean.getLeftWeight())||"0".equals(bean.getLeftQuantity())){
                holder.lldiaodu.setVisibility(View.GONE);
            }else {
                holder.lldiaodu.setVisibility(View.VISIBLE);
            }
        }
        // A new listener is set on every bind and replaces the one from the item the recycled row
        // showed before. It captures the final position and reads the list when clicked, not when
        // bound.
        holder.tv_ddinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,DispatchInfoActivity.class);
                intent.putExtra("ordercode",list.get(position).getTransOrderCode());
                intent.putExtra("bill_type",list.get(position).getBillType());
                context.startActivity(intent);
            }
        });
        // The dispatch screen receives the transport and source codes, the bill type, and the
        // split flag under the keys used here. These keys must match what DispatchActivity reads.
        holder.tv_diaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,DispatchActivity.class);
                intent.putExtra("transOrderCode",list.get(position).getTransOrderCode());
                intent.putExtra("sourceCode",list.get(position).getSourceCode());
                intent.putExtra("bill_type",list.get(position).getBillType());
                intent.putExtra("issplit",list.get(position).getItemSplit());
                context.startActivity(intent);
            }
        });
        return view;
    }
    /**
     * The fields are package-private so that the binding class in the same package can assign and
     * clear them.
     */
    static class ViewHolder {
        @BindView(R.id.tvMaterial)
        TextView tvMaterial;
        @BindView(R.id.tvSpec)
        TextView tvSpec;
        @BindView(R.id.tvtransportcode)
        TextView tvtransportcode;
        @BindView(R.id.tvsupplycode)
        TextView tvsupplycode;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.tv_customer)
        TextView tv_customer;
        @BindView(R.id.tv_targetPlace)
        TextView tv_targetPlace;
        @BindView(R.id.tv_putGoodsPlace)
        TextView tv_putGoodsPlace;
        @BindView(R.id.tv_allweight)
        TextView tv_allweight;
        @BindView(R.id.tv_residueweight)
        TextView tv_residueweight;
        @BindView(R.id.tv_sendform)
        TextView tv_sendform;
        @BindView(R.id.tv_privcetype)
        TextView tv_privcetype;
        @BindView(R.id.tv_transportprice)
        TextView tv_transportprice;
        @BindView(R.id.tv_allprice)
        TextView tv_allprice;
        @BindView(R.id.tv_creattime)
        TextView tv_creattime;
        @BindView(R.id.tvWarehouseName)
        TextView tvWarehouseName;
        @BindView(R.id.tv_ddinfo)
        Button tv_ddinfo;
        @BindView(R.id.tv_diaodu)
        Button tv_diaodu;
        @BindView(R.id.lldiaodu)
        LinearLayout lldiaodu;
        @BindView(R.id.llAll)
        LinearLayout llAll;
       //运采订单
        @BindView(R.id.linear_purchaseOrderNo)
        LinearLayout linear_purchaseOrderNo;
        @BindView(R.id.tvPurchaseOrderNo)
        TextView tvPurchaseOrderNo;
        @BindView(R.id.linear_adjustable_weight)
        LinearLayout linear_adjustable_weight;
        @BindView(R.id.tvAdjustableWeight)
        TextView tvAdjustableWeight;
        @BindView(R.id.linear_visible)
        LinearLayout linear_visible;
        @BindView(R.id.linear_visible_custom)
        LinearLayout linear_visible_custom;
        @BindView(R.id.tvArrivalplanNo)
        TextView tvArrivalplanNo;
        @BindView(R.id.tvNameOfReceivingCompany)
        TextView tvNameOfReceivingCompany;
        @BindView(R.id.tvSupplierName)
        TextView tvSupplierName;
        @BindView(R.id.tvNameOfTheMaterial)
        TextView tvNameOfTheMaterial;
        //隐藏信息
        @BindView(R.id.linear_type_visible)
        LinearLayout linear_type_visible;
        //累计调度量
        @BindView(R.id.linear_procurement_weight)
        LinearLayout linear_procurement_weight;
        @BindView(R.id.tvCumulativeDispatchingWeight)
        TextView tvCumulativeDispatchingWeight;
        @BindView(R.id.tvCumulativeSchedulingSurplus)
        TextView tvCumulativeSchedulingSurplus;
        @BindView(R.id.tvCumulativeDeliveredWeight)
        TextView tvCumulativeDeliveredWeight;
        @BindView(R.id.tvAccumulatedSurplusQuantity)
        TextView tvAccumulatedSurplusQuantity;

        /**
         * Fills every annotated field from the given row view, and fails if the layout lacks one
         * of the ids.
         */
        ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
}
