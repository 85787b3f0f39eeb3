/*
 * Shows car records in a RecyclerView, one card per CarBean, each with its own row of action
 * buttons. onBindViewHolder copies the bean's text fields into the holder's views. It then builds
 * a fresh list of button labels from the car's status and passes it to createButtonMethod, which
 * gives the row's nested RecyclerView a new ButtonRecycleAdapter. Pressing "修改" opens
 * ChangeCarInfoActivity with the row's bean as an extra. relieveBinding and defaultCar each send a
 * carCode through the shared static map, reuse one LoadingDialog, and broadcast "carManageRefresh"
 * on success.
 */
package com.brivenix.logistics.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.CarManageListBean;
import com.brivenix.logistics.bean.DriverBean;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.activity.ChangeCarInfoActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarManageListAdapter extends RecyclerView.Adapter<CarManageListAdapter.ViewHolder> {
    /**
     * Kept by reference. getItemCount and every bind read it directly, so whoever changes it must
     * notify the adapter.
     */
    private List<CarManageListBean.CarBean> list;
    private Context context;
    /**
     * Static, so every instance shares one request map; each request clears it and puts only
     * carCode before sending.
     */
    private static HashMap<String, String> map = new HashMap<>();
    /**
     * Created by the first request and reused after that; later requests only show it again.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Replaced on each bind, so between binds it holds only the labels of the row bound last.
     */
    private List<String> buttonNameList;

    public CarManageListAdapter(Context context, List<CarManageListBean.CarBean> list) {
        this.context = context;
        this.list = list;
        buttonNameList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carlist_manage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Lets AppUtils.listLinePadding adjust llAll using this row's position and the total row
        // count.
        AppUtils.listLinePadding(list.size(), holder.llAll, position);
        holder.tvCarNo.setText(list.get(position).getCarNo());
        holder.state.setText(list.get(position).getStatusName());
        holder.tvOwnerName.setText(list.get(position).getCarOwnerName());
        holder.tvOwnerPhone.setText(list.get(position).getCarOwnerMobile());
        holder.tvCarWeight.setText(list.get(position).getCarWeight());
        holder.tvCarType.setText(list.get(position).getCarKindName());
        holder.tvCarlength.setText(list.get(position).getCarLengthName());
        holder.tvAxle.setText(list.get(position).getCarAxle());
        holder.tvTransCertificate.setText(list.get(position).getCarTransportNo());

        // Each bind gets a new list, because every row's button adapter keeps the list it was
        // given.
        buttonNameList = new ArrayList<>();
        // Only a status of "2" or "4" adds the "修改" label; any other status leaves the list empty,
        // e.g. status "3" gives a row with no buttons. Comparing from the literal side keeps a
        // null status from throwing.
        if ("2".equals(list.get(position).getStatus())
                || "4".equals(list.get(position).getStatus())) {
            buttonNameList.add("修改");
        }
        //动态创建按钮布局
        createButtonMethod(holder, position, buttonNameList);
    }

    @Override
    public int getItemCount() {
        // There are no header or footer rows, so the count is exactly the size of list.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so an id belongs to the slot rather than to the car when
        // the list changes.
        return position;
    }


    /**
     * An inner class whose fields are filled by the binding in its constructor and read by
     * onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llAll)
        LinearLayout llAll;
        @BindView(R.id.tvCarNo)
        TextView tvCarNo;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.tvOwnerName)
        TextView tvOwnerName;
        @BindView(R.id.tvOwnerPhone)
        TextView tvOwnerPhone;
        @BindView(R.id.tvCarWeight)
        TextView tvCarWeight;
        @BindView(R.id.tvCarType)
        TextView tvCarType;
        @BindView(R.id.tvCarlength)
        TextView tvCarlength;
        @BindView(R.id.tvAxle)
        TextView tvAxle;
        @BindView(R.id.tvTransCertificate)
        TextView tvTransCertificate;
        @BindView(R.id.btnRecycle)
        RecyclerView btnRecycle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds all eleven annotated fields at once, so a missing id throws when the row is
            // created, not when it is bound.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 按钮列表设置
     */
    private void createButtonMethod(ViewHolder holder, final int postion, List<String> list) {
        // Passes the labels and btnRecycle to AppUtils.gridButton before the adapter is set on it.
        AppUtils.gridButton(list, holder.btnRecycle, context);
        // A new adapter on each bind replaces whatever a recycled holder had, so a previous row's
        // buttons do not carry over.
        ButtonRecycleAdapter adapter = new ButtonRecycleAdapter(context, list);
        holder.btnRecycle.setAdapter(adapter);

        //实现adapter的点击接口,获取点击位置进行对应的操作
        adapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String buttonName) {
                // Only this exact label is acted on; clicks on any other label do nothing.
                if ("修改".equals(buttonName)) {
                    Intent intent = new Intent(context, ChangeCarInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // postion is captured when the row is bound, but the bean is read from the
                    // outer list at click time. The cast needs CarBean to be Serializable or it
                    // throws ClassCastException.
                    bundle.putSerializable("carManageBean", (Serializable) CarManageListAdapter.this.list.get(postion));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * 解绑车辆
     */
    private void relieveBinding(String carCode) {
        // When CommonUtils.getNetworkRequest returns false, nothing happens: no dialog is shown
        // and no request is sent.
        if (CommonUtils.getNetworkRequest(context)) {
            if (mLoadingDialog == null) {
                // Only the first request creates the dialog, with this call's "102" argument; if
                // defaultCar ran first, its dialog is the one shown again here.
                mLoadingDialog = LoginUtils.setDialog_wait(context, "102");
            } else {
                mLoadingDialog.show();
            }
            // Clearing first makes the request carry only carCode, whatever an earlier request
            // left in the shared map.
            map.clear();
            map.put("carCode", carCode);
            HttpUtils.relieveBinding(map, new Consumer<BaseBean<CarManageListBean>>() {
                @Override
                public void accept(BaseBean<CarManageListBean> bean) throws Exception {
                    mLoadingDialog.dismiss();
                    // The dialog is dismissed before the code is checked. Code "0" broadcasts
                    // "carManageRefresh", code "2" opens LoginActivity, and any other code shows
                    // the server's msg as a toast.
                    if ("0".equals(bean.getCode())) {
                        Intent intent = new Intent();
                        intent.setAction("carManageRefresh");
                        context.sendBroadcast(intent, null);
                    } else if ("2".equals(bean.getCode())) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        MyToastView.showToast(bean.getMsg(), context);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On a request error the net_exception string is shown as a toast and the
                    // dialog is dismissed.
                    MyToastView.showToast(context.getResources().getString(R.string.net_exception), context);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * 车辆绑定当前账户
     */
    private void defaultCar(String carCode) {
        // Follows the same flow as relieveBinding, but calls HttpUtils.defaultCar with a
        // DriverBean payload and handles the result codes the same way.
        if (CommonUtils.getNetworkRequest(context)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(context, "10");
            } else {
                mLoadingDialog.show();
            }
            map.clear();
            map.put("carCode", carCode);
            HttpUtils.defaultCar(map, new Consumer<BaseBean<DriverBean>>() {
                @Override
                public void accept(BaseBean<DriverBean> bean) throws Exception {
                    mLoadingDialog.dismiss();
                    if ("0".equals(bean.getCode())) {
                        Intent intent = new Intent();
                        intent.setAction("carManageRefresh");
                        context.sendBroadcast(intent, null);
                    } else if ("2".equals(bean.getCode())) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        MyToastView.showToast(bean.getMsg(), context);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MyToastView.showToast(context.getResources().getString(R.string.net_exception), context);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }


}
