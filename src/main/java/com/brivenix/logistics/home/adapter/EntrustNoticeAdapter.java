/*
 * Fills entrust-notice rows for a BaseQuickAdapter with notice, plan, vehicle, company, address,
 * gate and creation-time texts, plus an optional grid of action buttons. convert turns the
 * comma-separated buttons field into a list of names. It hides the grid when no names remain;
 * otherwise it calls createButtonMethod. That method wires each tap to the
 * ButtonRecyclerClickListener with the row position and the button name. The listener, given at
 * construction, decides what each button does.
 */
package com.brivenix.logistics.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.EntrustListBean;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class EntrustNoticeAdapter extends BaseQuickAdapter<EntrustListBean, BaseViewHolder> {
    /**
     * May be null, in which case button taps do nothing.
     */
    private ButtonRecyclerClickListener buttonRecyclerClickListener;

    public EntrustNoticeAdapter(ButtonRecyclerClickListener buttonRecyclerClickListener) {
        super(R.layout.item_entrust_notice_layout);
        this.buttonRecyclerClickListener = buttonRecyclerClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EntrustListBean item) {
        //委托通知编号
        holder.setText(R.id.tvNoticeNo, item.getNoticeId())
                //状态名称
                .setText(R.id.tvStatusName, item.getStatusName())
                //计划号
                .setText(R.id.tvPlanNo, item.getPlanId())
                //车牌号
                .setText(R.id.tvCarNo, item.getCarNo())
                //类型
                .setText(R.id.tvType, item.getTypeName())
                //货物类别
                .setText(R.id.tvCategoryName, item.getMaterialName())
                //运送公司
                .setText(R.id.tvLogisticsCompany, item.getCarryDeptName())
                //转出单位
                .setText(R.id.tvSendCompany, item.getSendDeptName())
                //转运单位
                .setText(R.id.tvReceiveCompany, item.getReceiveDeptName())
                //总数
                .setText(R.id.tvSum, item.getQuantity())
                //起始地址
                .setText(R.id.tvStartAddress, item.getStartingPointName())
                //目的地址
                .setText(R.id.tvEndAddress, item.getEndingPointName())
                //允许地址
                .setText(R.id.tvAllowArea, item.getAllowedGateName())
                //通知创建时间
                .setText(R.id.tvCreateTime, item.getNoticeCreateTime());
        //按钮
        RecyclerView recycleBtn = holder.getView(R.id.recycleBtn);

        // A null or empty buttons field, and a field whose pieces are all rejected by
        // AppUtils.isNull, both leave the grid GONE, so such rows reserve no space for buttons.
        // Example: "A,B" yields two buttons and a visible grid.
        if (!TextUtils.isEmpty(item.getButtons())) {
            List<String> listBtn = new ArrayList<>();
            String[] split = item.getButtons().split(",");
            for (int j = 0; j < split.length; j++) {
                if (!AppUtils.isNull(split[j])) {
                    listBtn.add(split[j]);
                }
            }
            if (listBtn.size() > 0) {
                // The adapter position is read once here and captured in the click lambda. The
                // listener receives that number and must map it back to its data itself.
                createButtonMethod(recycleBtn, holder.getAdapterPosition(), listBtn);
                recycleBtn.setVisibility(View.VISIBLE);
            } else {
                recycleBtn.setVisibility(View.GONE);
            }
        } else {
            recycleBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a new ButtonRecycleAdapter on every bind, so a recycled row never shows the previous
     * item's buttons. Its callback forwards the captured position and the tapped label.
     */
    private void createButtonMethod(RecyclerView recycleBtn, int i, List<String> list) {
        AppUtils.gridButton(list, recycleBtn, mContext);
        ButtonRecycleAdapter buttonAdapter = new ButtonRecycleAdapter(mContext, list);
        recycleBtn.setAdapter(buttonAdapter);
        buttonAdapter.setMyData(s -> {
            if (buttonRecyclerClickListener != null) {
                buttonRecyclerClickListener.onButtonClick(i, s);
            }
        });
    }

    /**
     * Receives the row position and the tapped label, which is the exact piece taken from the
     * item's buttons field.
     */
    public interface ButtonRecyclerClickListener {
        void onButtonClick(int position, String buttonName);
    }
}
