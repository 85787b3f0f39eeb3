/*
 * Fills entrust process-car rows for a BaseQuickAdapter with plan, status, type, company, address,
 * gate, start, end and creation-time texts, plus an optional grid of action buttons. convert
 * parses the comma-separated buttons field into names. It hides the grid when none remain;
 * otherwise it calls createButtonMethod, which reports each tap to the ButtonRecyclerClickListener
 * with the row position and button name. The listener supplied at construction carries out the
 * action.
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

public class EntrustProcessCarAdapter extends BaseQuickAdapter<EntrustListBean, BaseViewHolder> {
    /**
     * May be null; taps are then dropped inside the click lambda.
     */
    private ButtonRecyclerClickListener buttonRecyclerClickListener;

    public EntrustProcessCarAdapter(ButtonRecyclerClickListener buttonRecyclerClickListener) {
        super(R.layout.item_entrust_process_car_layout);
        this.buttonRecyclerClickListener = buttonRecyclerClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EntrustListBean item) {
        //计划号
        holder.setText(R.id.tvPlanNo, item.getPlanId())
                //状态名称
                .setText(R.id.tvStatusName, item.getStatusName())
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
                //开始时间
                .setText(R.id.tvStartTime, item.getStartTime())
                //结束时间
                .setText(R.id.tvEndTime, item.getEndTime())
                //创建时间
                .setText(R.id.tvCreateTime, item.getCreateTime());
        //按钮
        RecyclerView recycleBtn = holder.getView(R.id.recycleBtn);

        // A null or empty buttons field, or one whose every piece AppUtils.isNull rejects, leaves
        // the grid GONE. Example: "X,Y" produces two buttons in that order and shows the grid.
        if (!TextUtils.isEmpty(item.getButtons())) {
            List<String> listBtn = new ArrayList<>();
            String[] split = item.getButtons().split(",");
            for (int j = 0; j < split.length; j++) {
                if (!AppUtils.isNull(split[j])) {
                    listBtn.add(split[j]);
                }
            }
            if (listBtn.size() > 0) {
                // The position is taken at bind time and captured by the lambda. Callers receive
                // this value, not the item itself.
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
     * Each bind builds a fresh ButtonRecycleAdapter, so recycled rows do not keep old buttons.
     * AppUtils.gridButton lays the grid out before the adapter is set.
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
     * Called with the captured row position and the label exactly as it appeared in the buttons
     * field.
     */
    public interface ButtonRecyclerClickListener {
        void onButtonClick(int position, String buttonName);
    }
}
