/*
 * Backs a ListView of TemCarBean rows and also holds two private helpers that send a car code to
 * the server. getView reuses recycled rows through a tagged ViewHolder, passes position data to
 * AppUtils.listLinePadding, fills five text views and attaches a click listener to the whole row.
 * relieveBinding and defaultCar share one loading dialog and one static parameter map. Each helper
 * checks connectivity, shows the dialog and sends {carCode} through HttpUtils. On the reply it
 * broadcasts "carManageRefresh" for code "0", opens LoginActivity for code "2", or toasts the
 * server message otherwise, and it toasts a generic error when the call fails.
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
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.CarManageListBean;
import com.brivenix.logistics.bean.DriverBean;
import com.brivenix.logistics.bean.TemCarBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.PreforenceUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * 车辆管理界面的list
 */
public class TemCarManageListAdapter extends BaseAdapter {
    private List<TemCarBean> list;
    private Context context;
    /**
     * Read once in the constructor from the "loginInfo" preferences, so the adapter keeps that
     * snapshot for its lifetime.
     */
    private String driverType;
    /**
     * Created lazily by the first request and reused afterwards; both the response and error
     * callbacks dismiss it.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Static, so all instances of this adapter share one map, and each request clears it and
     * refills it before sending.
     */
    private static HashMap<String, String> map = new HashMap<>();

    public TemCarManageListAdapter(Context context, List<TemCarBean> list) {
        this.context = context;
        this.list = list;
        driverType = PreforenceUtils.getStringData("loginInfo", "driverType");
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(final int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TemCarManageListAdapter.ViewHolder holder;
        if (convertView == null) {
            // 使用ViewHolder 优化ListView
            convertView = View.inflate(context, R.layout.item_tem_carlist_manage, null);
            holder = new TemCarManageListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TemCarManageListAdapter.ViewHolder) convertView.getTag();
        }

        // Runs on every bind, including recycled rows, so whatever it applies to llAll is
        // recomputed from the new position and the current list size.
        AppUtils.listLinePadding(list.size(), holder.llAll, position);
        // All five views are rewritten each time so that a recycled row does not show a previous
        // bean's text.
        holder.tvA.setText(list.get(position).getA());
        holder.tvB.setText(list.get(position).getB());
        holder.tvC.setText(list.get(position).getC());
        holder.tvD.setText(list.get(position).getD());
        holder.tvE.setText(list.get(position).getE());

        // setOnClickListener replaces the listener left by an earlier bind. A click on a recycled
        // row therefore uses the position captured by this call.
        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is read from the live list when the click happens, not when the row was
                // bound.
                TemCarBean bean = list.get(position);

            }
        });
        return convertView;
    }

    // 优化ListView
    static class ViewHolder {
        @BindView(R.id.a)
        TextView tvA;
        @BindView(R.id.b)
        TextView tvB;
        @BindView(R.id.c)
        TextView tvC;

        @BindView(R.id.d)
        TextView tvD;
        @BindView(R.id.e)
        TextView tvE;

        @BindView(R.id.tvTransCertificate)
        TextView tvTransCertificate;

        @BindView(R.id.bt1)
        Button bt1;
        @BindView(R.id.llChange)
        LinearLayout llChange;
        @BindView(R.id.bt2)
        Button bt2;
        @BindView(R.id.llDefaultCar)
        LinearLayout llDefaultCar;
        @BindView(R.id.tvDelectBinding)
        Button tvDelectBinding;
        @BindView(R.id.bt3)
        LinearLayout bt3;


        @BindView(R.id.llAll)
        LinearLayout llAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //解除绑定
    private void relieveBinding(String carCode) {
        //是否有网
        boolean isNet = CommonUtils.getNetworkRequest(context);

        if (isNet) {
            // The text argument only matters when the dialog is first created; later calls reuse
            // that dialog and just show it again.
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(context, "102");
            } else {
                mLoadingDialog.show();
            }

            // Clearing first removes keys left by an earlier request, since the map is shared and
            // static.
            map.clear();
            map.put("carCode", carCode);
            //解除绑定
            HttpUtils.relieveBinding(map, new Consumer<BaseBean<CarManageListBean>>() {
                @Override
                public void accept(BaseBean<CarManageListBean> maintainListBeanBaseBean)
                        throws Exception {

                    // The dialog is dismissed before the code is examined, so it closes on every
                    // server reply.
                    mLoadingDialog.dismiss();
                    // Codes are compared as strings, and "equals" on the literal avoids a failure
                    // when getCode returns null, which falls to the toast branch.
                    if ("0".equals(maintainListBeanBaseBean.getCode())) {

                        Intent intent = new Intent();
                        intent.setAction("carManageRefresh");
                        // The broadcast carries only the action, with no extras and no required
                        // permission, so any receiver registered for "carManageRefresh" is
                        // notified.
                        context.sendBroadcast(intent, null);
                    } else if ("2".equals(maintainListBeanBaseBean.getCode())) {
                        // 跳转到登录界面
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        MyToastView.showToast(maintainListBeanBaseBean.getMsg(), context);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // The error callback also dismisses the dialog, so a failed call does not
                    // leave it showing.
                    MyToastView.showToast(context.getResources().getString(R.string.net_exception), context);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    //设为默认
    private void defaultCar(String carCode) {
        //是否有网
        boolean isNet = CommonUtils.getNetworkRequest(context);

        if (isNet) {
            if (mLoadingDialog == null) {
                // This helper passes "10" where relieveBinding passes "102". Because the dialog is
                // created only once, whichever helper runs first decides which argument is used.
                mLoadingDialog = LoginUtils.setDialog_wait(context, "10");
            } else {
                mLoadingDialog.show();
            }

            // Same shared-map reset as in relieveBinding, so only carCode is sent.
            map.clear();
            map.put("carCode", carCode);

            //设为默认
            HttpUtils.defaultCar(map, new Consumer<BaseBean<DriverBean>>() {
                @Override
                public void accept(BaseBean<DriverBean> maintainListBeanBaseBean)
                        throws Exception {

                    mLoadingDialog.dismiss();
                    // The reply handling matches relieveBinding: "0" broadcasts a refresh, "2"
                    // opens login, and any other code toasts getMsg.
                    if ("0".equals(maintainListBeanBaseBean.getCode())) {
                        Intent intent = new Intent();
                        intent.setAction("carManageRefresh");
                        context.sendBroadcast(intent, null);

                    } else if ("2".equals(maintainListBeanBaseBean.getCode())) {
                        // 跳转到登录界面
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        MyToastView.showToast(maintainListBeanBaseBean.getMsg(), context);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MyToastView.showToast(context.getResources().getString(R.string.net_exception), context);
                    // Here the toast is shown before the dismiss, the reverse of the success path,
                    // but both run on every failure.
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

}
