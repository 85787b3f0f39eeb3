/*
 * Lists MaterialTemplateBean records for review, one item_materialtemplate_review row each. Each
 * row shows the route and material fields plus carrier, metering type, weight, template period and
 * the applicant and end-applicant details. Binding follows one path per row: text fields are
 * copied from the bean, the comma-separated button string is split into labels, and
 * createButtonMethod installs a fresh ButtonRecycleAdapter on the row's nested RecyclerView. Only
 * the two review-outcome labels are forwarded, with the row's bean, to the listener registered
 * through setOnButtonClickListener.
 */
package com.brivenix.logistics.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.MaterialTemplateBean;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialTemplateReviewAdapter extends RecyclerView.Adapter<MaterialTemplateReviewAdapter.ViewHolder>{
    private Context context;
    private List<MaterialTemplateBean> list;
    private List<String> buttonNameList;
    /**
     * Package-private and may be null. While it is null, every button click is a no-op.
     */
    OnButtonClickListener mButtonClickListener;

    public MaterialTemplateReviewAdapter(Context context, List<MaterialTemplateBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_materialtemplate_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A fresh label list on each bind keeps rows from sharing one list, since each row's
        // button adapter is handed the list built here.
        buttonNameList = new ArrayList<>();
        holder.tvTaskCode.setText(list.get(position).getTaskCode());
        holder.statusName.setText(list.get(position).getMaterialStatusStr());
        holder.tvSendMaterialUnit.setText(list.get(position).getSendCompany());
        holder.tvSendStockyard.setText(list.get(position).getSendWarehouse());
        holder.tvReceveUnit.setText(list.get(position).getReceiveCompany());
        holder.tvReceiveMaterial.setText(list.get(position).getReceiveWarehouse());
        holder.tvMaterialName.setText(list.get(position).getMaterialName());
        // The fields from here down exist only in the review row, so item_materialtemplate_review
        // must provide their ids.
        holder.tvCarrier.setText(list.get(position).getTransCompany());
        holder.tvMeterageType.setText(list.get(position).getMeterageTypeName());
        holder.tvCallWeight.setText(list.get(position).getCallWeight());
        holder.tvTemplateBeginTime.setText(list.get(position).getTemplateBeginTime());
        holder.tvTemplateEndTime.setText(list.get(position).getTemplateEndTime());
        holder.tvApplyUser.setText(list.get(position).getApplyUser());
        holder.tvApplyData.setText(list.get(position).getApplyDate());
        holder.tvEndApplyUser.setText(list.get(position).getEndApplyUser());
        holder.tvEndApplyData.setText(list.get(position).getEndApplyDate());

        //按钮个数不定，需动态添加
        holder.recycleBtn.removeAllViews();
        buttonNameList.clear();
        // A null or empty button string gives no buttons. Otherwise "A,,B" splits into three
        // pieces, and the empty middle piece is kept only if AppUtils.isNull returns false for it.
        if (!TextUtils.isEmpty(list.get(position).getButtons())) {
            String[] str = list.get(position).getButtons().split(",");
            for (int i = 0; i < str.length; i++) {
                if (!AppUtils.isNull(str[i])) {
                    buttonNameList.add(str[i]);
                }
            }
        }
        //按钮方法
        createButtonMethod(holder, position, buttonNameList);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvTaskCode)
        TextView tvTaskCode;
        @BindView(R.id.statusName)
        TextView statusName;
        @BindView(R.id.tvSendMaterialUnit)
        TextView tvSendMaterialUnit;
        @BindView(R.id.tvSendStockyard)
        TextView tvSendStockyard;
        @BindView(R.id.tvReceveUnit)
        TextView tvReceveUnit;
        @BindView(R.id.tvReceiveMaterial)
        TextView tvReceiveMaterial;
        @BindView(R.id.tvMaterialName)
        TextView tvMaterialName;
        @BindView(R.id.recycleBtn)
        RecyclerView recycleBtn;
        @BindView(R.id.tvCarrier)
        TextView tvCarrier;
        @BindView(R.id.tvMeterageType)
        TextView tvMeterageType;
        @BindView(R.id.tvCallWeight)
        TextView tvCallWeight;
        @BindView(R.id.tvTemplateBeginTime)
        TextView tvTemplateBeginTime;
        @BindView(R.id.tvTemplateEndTime)
        TextView tvTemplateEndTime;
        @BindView(R.id.tvApplyUser)
        TextView tvApplyUser;
        @BindView(R.id.tvApplyData)
        TextView tvApplyData;
        @BindView(R.id.tvEndApplyUser)
        TextView tvEndApplyUser;
        @BindView(R.id.tvEndApplyData)
        TextView tvEndApplyData;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs the matching binding constructor, which fills this holder's
            // @BindView fields. The view must come from the review layout, or a lookup throws.
            ButterKnife.bind(this, view);
        }
    }

    //按钮标题实现方法
    private void createButtonMethod(final ViewHolder holder, final int postion, final List<String> list) {
        //布局管理
        AppUtils.gridButton(list,holder.recycleBtn,context);
        //设置适配器
        final ButtonRecycleAdapter adapter = new ButtonRecycleAdapter(context, list);
        // Setting a new adapter replaces the one a recycled holder had, so an earlier row's labels
        // and callback are dropped.
        holder.recycleBtn.setAdapter(adapter);
        adapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String text) {
                // The two labels share one call through fall-through, and any other label is
                // ignored.
                switch (text){
                    case "审核通过":
                    case "审核不通过":
                        if (mButtonClickListener != null) {
                            // MaterialTemplateReviewAdapter.this.list is the bean list, because
                            // the parameter list is the label list. postion is the position
                            // captured when this row was bound.
                            mButtonClickListener.onApplyClick(MaterialTemplateReviewAdapter.this.list.get(postion),text);
                        }
                }
            }
        });
    }
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }
    /**
     * This is a separate type from MaterialTemplateAdapter.OnButtonClickListener even though the
     * method matches, so each adapter needs a listener of its own type. applyOperate is the
     * clicked label text.
     */
    public interface OnButtonClickListener {
        void onApplyClick(MaterialTemplateBean materialTemplateBean, String applyOperate);
    }
}
