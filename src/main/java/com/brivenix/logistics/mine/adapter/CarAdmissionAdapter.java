/*
 * Adapts CarAdmissionListBean entries to item_car_admission rows that show a vehicle's details,
 * and lets the user release a vehicle's dispatch binding from its row. getView fills the holder,
 * shows or hides the release area by the item's status and hooks its button to relieveDate.
 * relieveDate posts the car code through HttpUtils.unbindDriver behind a loading dialog. On
 * success it only sends a carAdmissionRefresh broadcast and does not change list itself, so the
 * row changes once a receiver of that action reloads the data.
 */
package com.brivenix.logistics.mine.adapter;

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
import com.brivenix.logistics.bean.AdmissionDriverBean;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.CarAdmissionListBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * 车辆入驻管理的适配器
 */
public class CarAdmissionAdapter extends BaseAdapter {
    /**
     * Static, so one parameter map is shared by every instance of this adapter; relieveDate clears
     * it before each request.
     */
    private static HashMap<String, String> map = new HashMap<>();
    private List<CarAdmissionListBean> list;
    private Context context;
    /**
     * Created by the first release request and shown again for later ones; each adapter instance
     * has its own.
     */
    private LoadingDialog mLoadingDialog;

    public CarAdmissionAdapter(Context context, List<CarAdmissionListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions and change when the list changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A row is inflated and tagged with a new holder only when there is no recycled view;
        // otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_car_admission, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvCarNo.setText(list.get(position).getCarNo());//车牌号
        viewHolder.tvCarWeight.setText(list.get(position).getCarWeight());//载重
        viewHolder.tvCarType.setText(list.get(position).getCarKindName());//车型
        viewHolder.tvCarLength.setText(list.get(position).getCarLengthName());//车长
        viewHolder.tvCarAxle.setText(list.get(position).getCarAxle());//车轴
        viewHolder.tvTransportNo.setText(list.get(position).getCarTransportNo());//运输证号
        viewHolder.tvCompany.setText(list.get(position).getCompanyName());//所属企业
        //状态为0时表示可以解除调度权
        if ("0".equals(list.get(position).getStatus())) {
            viewHolder.lldiaodu.setVisibility(View.VISIBLE);
        } else {
            // Because rows are recycled, the hide branch is needed: a row that showed the release
            // area for a status-0 item must hide it when it is bound to an item with another
            // status.
            viewHolder.lldiaodu.setVisibility(View.GONE);
        }


        // The listener is set again on each bind so the captured position matches the item now
        // shown in the row.
        viewHolder.tvRelieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //解除车辆入驻绑定的调度员Code
                relieveDate(list.get(position).getCarCode());
            }
        });
        // Runs on every bind with the item count, the row container and the current position, so
        // the call reflects where the row sits now rather than where a recycled view was before.
        AppUtils.listLinePadding(list.size(), viewHolder.llAll, position);
        return convertView;
    }


    //解除车辆入驻绑定的调度员Code

    private void relieveDate(String carCode) {

        // With no network the method returns without sending a request or showing a message.
        if (CommonUtils.getNetworkRequest(context)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(context, "10");
            } else {
                mLoadingDialog.show();
            }
            // The shared map is cleared so that only this car code is sent.
            map.clear();
            map.put("carCode", carCode);
            HttpUtils.unbindDriver(map, new Consumer<BaseBean<AdmissionDriverBean>>() {
                @Override
                public void accept(BaseBean<AdmissionDriverBean> AdmissionDriverBeanBaseBean) throws Exception {
                    mLoadingDialog.dismiss();
                    if ("0".equals(AdmissionDriverBeanBaseBean.getCode())) {
                        Intent intent = new Intent();
                        // The broadcast is implicit and is sent with no receiver permission, so
                        // any receiver registered for this action gets it.
                        intent.setAction("carAdmissionRefresh");
                        context.sendBroadcast(intent, null);
                    } else if ("2".equals(AdmissionDriverBeanBaseBean.getCode())) {
                        // Code 2 opens the login screen from the adapter's context; any other code
                        // besides 0 shows the server's message.
                        Intent intent2 = new Intent(context, LoginActivity.class);
                        context.startActivity(intent2);
                    } else {
                        MyToastView.showToast(AdmissionDriverBeanBaseBean.getMsg(), context);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On a request error the network message is shown, the dialog is dismissed and
                    // the list stays as it is.
                    MyToastView.showToast(context.getResources().getString(R.string.net_exception), context);
                    mLoadingDialog.dismiss();


                }
            });
        }
    }

    static class ViewHolder {

        @BindView(R.id.tvCarNo)
        TextView tvCarNo;//车牌号
        @BindView(R.id.tvCarWeight)
        TextView tvCarWeight;//载重
        @BindView(R.id.tvCarType)
        TextView tvCarType;//车型
        @BindView(R.id.tvCarLength)
        TextView tvCarLength;//车长
        @BindView(R.id.tvCarAxle)
        TextView tvCarAxle;//车轴
        @BindView(R.id.tvTransportNo)
        TextView tvTransportNo;//运输证号
        @BindView(R.id.tvCompany)
        TextView tvCompany;//所属企业
        @BindView(R.id.tvRelieve)
        Button tvRelieve;
        @BindView(R.id.lldiaodu)
        LinearLayout lldiaodu;
        @BindView(R.id.llAll)
        LinearLayout llAll;


        /**
         * Fills the annotated fields from the given row through the matching view-binding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
