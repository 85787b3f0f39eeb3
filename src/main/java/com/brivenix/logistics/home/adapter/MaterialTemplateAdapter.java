/*
 * Shows a list of MaterialTemplateBean records in a RecyclerView, one item_materialtemplate row
 * each, with a nested RecyclerView of action buttons in every row. onBindViewHolder copies the
 * bean's text fields into the holder's views, splits the bean's comma-separated button string into
 * labels and hands them to createButtonMethod, which installs a ButtonRecycleAdapter for that row.
 * When a button reports one of four handled labels, the row's bean and that label go to the
 * listener set through setOnButtonClickListener. With no listener set, clicks do nothing.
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

public class MaterialTemplateAdapter extends RecyclerView.Adapter<MaterialTemplateAdapter.ViewHolder>{
    private Context context;
    /**
     * Kept by reference from the constructor, and getItemCount and every bind read it directly, so
     * changes to it only show after a notify call on this adapter.
     */
    private List<MaterialTemplateBean> list;
    private List<String> buttonNameList;
    OnButtonClickListener mButtonClickListener;

    public MaterialTemplateAdapter(Context context, List<MaterialTemplateBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_materialtemplate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        buttonNameList = new ArrayList<>();
        holder.tvTaskCode.setText(list.get(position).getTaskCode());
        holder.statusName.setText(list.get(position).getMaterialStatusStr());
        holder.tvSendMaterialUnit.setText(list.get(position).getSendCompany());
        holder.tvSendStockyard.setText(list.get(position).getSendWarehouse());
        holder.tvReceveUnit.setText(list.get(position).getReceiveCompany());
        holder.tvReceiveMaterial.setText(list.get(position).getReceiveWarehouse());
        holder.tvMaterialName.setText(list.get(position).getMaterialName());

        //按钮个数不定，需动态添加
        holder.recycleBtn.removeAllViews();
        buttonNameList.clear();
        // A null or empty button string gives no buttons. Otherwise "A,B," splits to ["A","B"],
        // because String.split drops trailing empty pieces, and any piece for which
        // AppUtils.isNull is true is skipped.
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //按钮标题实现方法
    private void createButtonMethod(final ViewHolder holder, final int postion, final List<String> list) {
        //布局管理
        AppUtils.gridButton(list,holder.recycleBtn,context);
        //设置适配器
        final ButtonRecycleAdapter adapter = new ButtonRecycleAdapter(context, list);
        // A new button adapter is set on every bind, so a recycled holder drops the previous row's
        // buttons and callback.
        holder.recycleBtn.setAdapter(adapter);
        adapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String text) {
                // Only the four listed labels reach the listener. The cases fall through to one
                // shared call, and any other label does nothing.
                switch (text){
                    case "查看详情":
                    case "修改":
                    case "申请":
                    case "删除":
                        if (mButtonClickListener != null) {
                            // The outer list is named explicitly because the parameter list holds
                            // the button labels. postion is the adapter position captured when
                            // this row was bound.
                            mButtonClickListener.onApplyClick(MaterialTemplateAdapter.this.list.get(postion),text);
                        }
                }
            }
        });
    }
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }
    /**
     * applyOperate receives the clicked label exactly as it was split from getButtons().
     */
    public interface OnButtonClickListener {
        void onApplyClick(MaterialTemplateBean materialTemplateBean, String applyOperate);
    }
}
