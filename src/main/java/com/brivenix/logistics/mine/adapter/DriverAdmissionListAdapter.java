/*
 * Fills a ListView of driver admission records and sends the freeze, unfreeze and release actions
 * chosen on each row to the server. getView reuses rows through a ViewHolder kept in the row tag,
 * copies the bean's fields into text views, and sets the button label and row visibility from the
 * bean's status codes. The button listeners call thawDriver or RelieveDriver. Both share the
 * static parameter map and the lazily created loading dialog and post through HttpUtils. They then
 * act on the reply code: "0" sends the "admissionRefresh" broadcast, "2" opens LoginActivity, and
 * any other code shows the server message.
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
import com.brivenix.logistics.bean.DriverAdmissionListBean;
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

public class DriverAdmissionListAdapter extends BaseAdapter {

    private Context context;
    private List<DriverAdmissionListBean> list;
    /**
     * Request parameters, shared by every instance of this adapter because the map is static; each
     * request clears and refills it before posting.
     */
    private static HashMap<String, String> map = new HashMap<>();
    /**
     * Created on the first request and re-shown on later ones, so one dialog serves every request
     * from this adapter.
     */
    private LoadingDialog mLoadingDialog;

    public DriverAdmissionListAdapter(Context context, List<DriverAdmissionListBean> list) {
        this.context = context;
        // Stores the caller's list reference rather than a copy; count and rows are read from it
        // on each call.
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
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle: inflate one, bind a new holder and
        // keep it in the tag so recycled rows skip the view lookups.
        if (convertView == null) {
            View view = View.inflate(context, R.layout.item_driver_admissionlist, null);
            convertView = view;
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs on every bind, recycled rows included, with the row count and position, so whatever
        // AppUtils.listLinePadding sets on llAll is recomputed for the row's current position.
        AppUtils.listLinePadding(list.size(),holder.llAll,position);

        holder.tvCarNo.setText(list.get(position).getCarNo());//车牌号
       holder.state.setText(list.get(position).getDriverStatusName());//状态
       holder.tvDriverName.setText(list.get(position).getUserName());//驾驶员名称
        holder.tvDriverPhone.setText(list.get(position).getPhone());//驾驶员电话
        holder.tvOwnerName.setText(list.get(position).getCarOwnerName());//车主名称
        holder.tvOwnerPhone.setText(list.get(position).getCarOwnerMobile());//车主电话
        holder.tvIdNumber.setText(list.get(position).getIdCard());//身份证号
        holder.tvCarWeight.setText(list.get(position).getCarWeight());//车辆吨位
        holder.tvCarType.setText(list.get(position).getCarKindCode());//车辆类型
        holder.tvCarlength.setText(list.get(position).getCarLengthCode());//车辆长度
        holder.tvAverage.setText(list.get(position).getAvgScore());//平均评分
        holder.tvAccount.setText(list.get(position).getAcceptDriverStatusName());//账户状态

        //账户冻结或解冻状态
        if ("0".equals(list.get(position).getAcceptDriverStatus())){
            // AcceptDriverStatus "0" labels the button as freeze; any other value, null included,
            // labels it as unfreeze. The click handler uses the same test to choose the status it
            // sends.
            holder.tvThaw.setText("   冻   结   ");//冻结
        }else {
            holder.tvThaw.setText("   解   冻   ");//解冻
        }

        //判断解禁是否可用状态
        if ("0".equals(list.get(position).getDriverStatus())){
            // Both rows appear only when DriverStatus is "0", and the relieve row is then kept
            // only when AcceptDriverStatus is also "0". For example, DriverStatus "0" with
            // AcceptDriverStatus "1" shows the freeze row and hides the relieve row. Every branch
            // sets visibility explicitly because a recycled row keeps its previous state.
            holder.llRelieve.setVisibility(View.VISIBLE);
            holder.llThaw.setVisibility(View.VISIBLE);
            if ("0".equals(list.get(position).getAcceptDriverStatus())){
                holder.llRelieve.setVisibility(View.VISIBLE);
            }else {
                holder.llRelieve.setVisibility(View.GONE);
            }
        }else {
            holder.llRelieve.setVisibility(View.GONE);
            holder.llThaw.setVisibility(View.GONE);//不显示
        }

        //解禁
        holder.tvRelieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new listener is set on every bind, so a recycled button acts on its current
                // position; the bean is read from the list at click time.
                RelieveDriver(list.get(position).getUserCode());//解禁


            }
        });

        //冻结
        holder.tvThaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String str = "";
                // Sends the opposite of the current state: AcceptDriverStatus "0" sends "1"
                // (freeze), and anything else sends "0" (unfreeze).
                if ("0".equals(list.get(position).getAcceptDriverStatus())){
                    str = "1";
                }else {
                    str = "0";
                }

                thawDriver(list.get(position).getUserCode(),str);//解禁或冻结
            }
        });





        return convertView;
    }

    /**
     * 解禁或冻结
     */
    private void thawDriver(String userCode,String status) {
        // When CommonUtils.getNetworkRequest returns false, no dialog is shown and no request is
        // sent.
        if (CommonUtils.getNetworkRequest(context)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(context, "10");
            } else {
                mLoadingDialog.show();
            }
            // Clearing first matters because the map is shared: keys left by a previous request,
            // such as "status", would otherwise be posted again.
            map.clear();
            map.put("userCode", userCode);//驾驶员id
            map.put("status", status);//1 冻结   0 解冻
            HttpUtils.thawDriver(map, new Consumer<BaseBean<DriverAdmissionListBean>>() {
                @Override
                public void accept(BaseBean<DriverAdmissionListBean> basebean) throws Exception {
                    // Dismissed before the code check so the dialog closes on every reply.
                    mLoadingDialog.dismiss();
                    if ("0".equals(basebean.getCode())) {

                        //刷新广播
                        Intent intent = new Intent();
                        intent.setAction("admissionRefresh");
                        // The adapter does not change its own list; the refresh is left to
                        // whatever receiver listens for "admissionRefresh". The null permission
                        // means no permission is required of receivers.
                        context.sendBroadcast(intent,null);

                    } else if ("2".equals(basebean.getCode())) {
                        // Reply code "2" sends the user to LoginActivity instead of showing the
                        // message.
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        MyToastView.showToast(basebean.getMsg(),context);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Any failure delivered to this consumer shows the generic network message and
                    // closes the dialog.
                    MyToastView.showToast(context.getResources().getString(R.string.net_exception),context);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * 解禁
     * @param userCode
     */
    private void RelieveDriver(String userCode) {
        if (CommonUtils.getNetworkRequest(context)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(context, "10");
            } else {
                mLoadingDialog.show();
            }
            // Same flow as thawDriver, except that only userCode is sent, and it goes to
            // HttpUtils.removeDriver.
            map.clear();
            map.put("userCode", userCode);//驾驶员id
            HttpUtils.removeDriver(map, new Consumer<BaseBean<DriverAdmissionListBean>>() {
                @Override
                public void accept(BaseBean<DriverAdmissionListBean> basebean) throws Exception {
                    mLoadingDialog.dismiss();
                    if ("0".equals(basebean.getCode())) {

                        //刷新广播
                        Intent intent = new Intent();
                        intent.setAction("admissionRefresh");
                        context.sendBroadcast(intent,null);

                    } else if ("2".equals(basebean.getCode())) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        MyToastView.showToast(basebean.getMsg(),context);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MyToastView.showToast(context.getResources().getString(R.string.net_exception),context);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }


    /**
     * Holds one row's views; the constructor fills every field through ButterKnife and throws if
     * any id is missing.
     */
    static class ViewHolder {
        @BindView(R.id.tvCarNo)
        TextView tvCarNo;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.tvDriverName)
        TextView tvDriverName;
        @BindView(R.id.tvDriverPhone)
        TextView tvDriverPhone;
        @BindView(R.id.tvOwnerName)
        TextView tvOwnerName;
        @BindView(R.id.tvOwnerPhone)
        TextView tvOwnerPhone;
        @BindView(R.id.tvIdNumber)
        TextView tvIdNumber;
        @BindView(R.id.tvCarWeight)
        TextView tvCarWeight;
        @BindView(R.id.tvCarType)
        TextView tvCarType;
        @BindView(R.id.tvCarlength)
        TextView tvCarlength;
        @BindView(R.id.tvAverage)
        TextView tvAverage;
        @BindView(R.id.tvThaw)
        Button tvThaw;
        @BindView(R.id.tvAccount)
        TextView tvAccount;
        @BindView(R.id.tvRelieve)
        Button tvRelieve;
        @BindView(R.id.llRelieve)
        LinearLayout llRelieve;
        @BindView(R.id.llThaw)
        LinearLayout llThaw;
        @BindView(R.id.llAll)
        LinearLayout llAll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
