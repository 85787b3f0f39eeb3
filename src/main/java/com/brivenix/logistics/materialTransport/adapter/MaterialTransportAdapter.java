/*
 * Shows material transport plans in a RecyclerView; each row has codes, companies, places, dates,
 * a status badge and a strip of action buttons. onBindViewHolder fills the text, colours the
 * status by the adapter's type and the plan's status, then splits the plan's comma-separated
 * buttons string into names for a ButtonRecycleAdapter. A tapped button comes back to
 * createButtonMethod as its label, and a switch routes it with the row position to one of six
 * listener interfaces. Every listener may be left unset, and a tap then does nothing except for
 * the task-code check on appointments.
 */
package com.brivenix.logistics.materialTransport.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.materialTransport.bean.MaterialTransportBean;
import com.brivenix.logistics.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialTransportAdapter extends RecyclerView.Adapter<MaterialTransportAdapter.ViewHolder> {
    /**
     * Each listener is optional; createButtonMethod checks for null before calling any of them.
     */
    private OnItemOpListener onItemOpListener;
    private OnItemDetialsClickListener onItemDetialsClickListener;
    private OnItemUpdateListener onItemUpdateListener;
    private OnItemReleaseListener onItemReleaseListener;
    private OnItemDispatchListener onItemDispatchListener;
    private OnItemAppointmentListener onItemAppointmentListener;
    private Context context;
    /**
     * The caller's list is kept by reference; item count and every bind read it directly, so
     * changes to it show only after a notify call.
     */
    private List<MaterialTransportBean.DataDTO> beanList;
    /**
     * Replaced on every bind, so it holds the button names of the row bound most recently.
     */
    private List<String> buttonNameList;
    /**
     * Fixed per adapter: "1" colours the status by plan status, "2" and "3" use one fixed colour,
     * and any other value leaves the colours as they were.
     */
    private final String type;

    public MaterialTransportAdapter(Context context, List<MaterialTransportBean.DataDTO> beanList, String type) {
        this.context = context;
        this.beanList = beanList;
        this.type = type;
        buttonNameList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_transport, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new list on each bind means the clear below never empties a list already handed to an
        // earlier row's button adapter.
        buttonNameList = new ArrayList<>();

        holder.tvTransplanNo.setText(beanList.get(position).getGoodsBillCode());
        holder.sendCompany.setText(beanList.get(position).getSendCompany());
        holder.receiveCompany.setText(beanList.get(position).getReceiveCompany());
        holder.goodsName.setText(beanList.get(position).getGoodsName());
        holder.createTime.setText(beanList.get(position).getCreateTime());
        holder.deadline.setText(beanList.get(position).getDeadline());
        holder.taskCode.setText(beanList.get(position).getTaskCode());
        holder.tvStatus.setText(beanList.get(position).getStatusName());
        holder.sendWarehouse.setText(beanList.get(position).getPutGoodsPlace());
        holder.receiveWarehouse.setText(beanList.get(position).getTargetPlace());

        // With type "1", status "0" maps to color11, "2" to color22, and anything else, null
        // included, to color0000; the badge fill and the status text always share the colour.
        if ("1".equals(type)) {
            if ("0".equals(beanList.get(position).getStatus())) {
                // mutate gives this badge its own drawable state, so the new colour does not
                // spread to other views that share the background resource; the cast requires
                // myRound's background to be a GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) holder.myRound.getBackground().mutate();
                drawable.setColor(context.getResources().getColor(R.color.color11));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color11));
            } else if ("2".equals(beanList.get(position).getStatus())) {
                GradientDrawable drawable = (GradientDrawable) holder.myRound.getBackground().mutate();
                drawable.setColor(context.getResources().getColor(R.color.color22));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color22));
            } else {
                GradientDrawable drawable = (GradientDrawable) holder.myRound.getBackground().mutate();
                drawable.setColor(context.getResources().getColor(R.color.color0000));
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color0000));
            }
        } else if ("2".equals(type) || "3".equals(type)) {
            GradientDrawable drawable = (GradientDrawable) holder.myRound.getBackground().mutate();
            drawable.setColor(context.getResources().getColor(R.color.color0000));
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color0000));
            holder.tvStatus.setText(beanList.get(position).getStatusName());
        }

        buttonNameList.clear();
        // A null or empty buttons string leaves the list empty. Splitting "a,b," gives ["a","b"]
        // because String.split drops trailing empty strings, while an inner empty entry such as
        // the one in "a,,b" stays and is left to AppUtils.isNull to reject.
        if (!TextUtils.isEmpty(beanList.get(position).getButtons())) {
            String[] button = beanList.get(position).getButtons().split(",");
            for (int i = 0; i < button.length; i++) {
                if (!AppUtils.isNull(button[i])) {
                    buttonNameList.add(button[i]);
                }
            }
        }

        // The buttons are rebuilt on every bind, so a reused row never shows the previous plan's
        // buttons.
        createButtonMethod(holder, position, buttonNameList);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife.bind fills the annotated fields
     * from the row view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTransplanNo)
        TextView tvTransplanNo;
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.myRound)
        TextView myRound;
        @BindView(R.id.sendCompany)
        TextView sendCompany;
        @BindView(R.id.sendWarehouse)
        TextView sendWarehouse;
        @BindView(R.id.receiveCompany)
        TextView receiveCompany;
        @BindView(R.id.receiveWarehouse)
        TextView receiveWarehouse;
        @BindView(R.id.goodsName)
        TextView goodsName;
        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.deadline)
        TextView deadline;
        @BindView(R.id.taskCode)
        TextView taskCode;
        @BindView(R.id.btnRecycle)
        RecyclerView btnRecycle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Lays out the button grid with AppUtils.gridButton, then gives the row a new
     * ButtonRecycleAdapter whose callback returns the tapped label. The callback captures the
     * position from this bind and reports that index until the row is bound again.
     */
    private void createButtonMethod(ViewHolder viewHolder, int postion, List<String> list) {
        AppUtils.gridButton(list, viewHolder.btnRecycle, context);
        ButtonRecycleAdapter carRecycleAdapter = new ButtonRecycleAdapter(context, list);
        viewHolder.btnRecycle.setAdapter(carRecycleAdapter);
        carRecycleAdapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String s) {
                // Labels must match exactly; an unknown label matches no case and the tap is
                // ignored.
                switch (s) {
                    case "查看详情":
                        if (onItemDetialsClickListener != null) {
                            onItemDetialsClickListener.onItemDetialsClick(postion);
                        }
                        break;
                    case "修改":
                        if (onItemUpdateListener != null) {
                            onItemUpdateListener.onItemUpdate(postion);
                        }
                        break;
                    case "发布":
                        if (onItemReleaseListener != null) {
                            onItemReleaseListener.onItemRelease(postion);
                        }
                        break;
                    // These six labels share one listener, which gets the label itself so it can
                    // tell the operations apart.
                    case "作废":
                    case "申请":
                    case "绑定":
                    case "解绑":
                    case "审核通过":
                    case "不通过":
                        if (onItemOpListener != null) {
                            onItemOpListener.onItemOp(postion, s);
                        }
                        break;
                    case "可调度车辆":
                        if (onItemDispatchListener != null) {
                            onItemDispatchListener.onItemDispatch(postion);
                        }
                        break;
                    case "预约":
                        // an appointment needs the plan's task code
                        if (TextUtils.isEmpty(beanList.get(postion).getTaskCode())) {
                            // The check runs before the listener lookup, so this toast appears
                            // even when no appointment listener is set.
                            MyToastView.showToast("计划无任务编码，请作废后重做计划或联系物流中心");
                        } else {
                            if (onItemAppointmentListener != null) {
                                onItemAppointmentListener.onItemAppointment(postion);
                            }
                        }
                        break;
                }
            }
        });
    }


    /**
     * Passing null removes the listener, and taps on the matching label are then ignored.
     */
    public void setOnItemDetialsClickListener(OnItemDetialsClickListener onItemDetialsClickListener) {
        this.onItemDetialsClickListener = onItemDetialsClickListener;
    }

    public interface OnItemDetialsClickListener {
        void onItemDetialsClick(int position);
    }

    public void setOnItemOpListener(OnItemOpListener onItemOpListener) {
        this.onItemOpListener = onItemOpListener;
    }

    /**
     * op is the tapped label, one of the six grouped together in the switch.
     */
    public interface OnItemOpListener {
        void onItemOp(int position, String op);
    }

    public void setOnItemUpdateListener(OnItemUpdateListener onItemUpdateListener) {
        this.onItemUpdateListener = onItemUpdateListener;
    }

    public interface OnItemUpdateListener {
        void onItemUpdate(int position);
    }

    public void setOnItemReleaseListener(OnItemReleaseListener onItemReleaseListener) {
        this.onItemReleaseListener = onItemReleaseListener;
    }

    public interface OnItemReleaseListener {
        void onItemRelease(int position);
    }

    public void setOnItemDispatchListener(OnItemDispatchListener onItemDispatchListener) {
        this.onItemDispatchListener = onItemDispatchListener;
    }

    public interface OnItemDispatchListener {
        void onItemDispatch(int position);
    }

    public void setOnItemAppointmentListener(OnItemAppointmentListener onItemAppointmentListener) {
        this.onItemAppointmentListener = onItemAppointmentListener;
    }

    public interface OnItemAppointmentListener {
        void onItemAppointment(int position);
    }
}
