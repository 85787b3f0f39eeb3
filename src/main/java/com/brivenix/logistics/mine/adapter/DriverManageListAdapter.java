/*
 * Shows the self-managed drivers in a RecyclerView and offers edit, freeze and unfreeze actions on
 * each row. onBindViewHolder copies the bean's fields into the row, colours the status badge and
 * builds a label list from the bean's status codes. createButtonMethod puts those labels into a
 * nested ButtonRecycleAdapter and maps the clicked label back to an action. Edit opens
 * ChangeDriverInfoActivity with the bean. Freeze and unfreeze go through frozenDate, which posts
 * userId and status using a shared static map and a reused loading dialog, then broadcasts
 * "driverManagelistRefresh" on reply code "0".
 */
package com.brivenix.logistics.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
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
import com.brivenix.logistics.bean.DriverManageListBean;
import com.brivenix.logistics.carrier.adapter.ButtonRecycleAdapter;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.activity.ChangeDriverInfoActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DriverManageListAdapter extends RecyclerView.Adapter<DriverManageListAdapter.ViewHolder>{

    private Context context;
    private List<DriverManageListBean.SelfDriverBean> list;
    /**
     * Static, so all instances share it; frozenDate clears it before each post.
     */
    private static HashMap<String, String> map = new HashMap<>();
    private LoadingDialog mLoadingDialog;
    /**
     * Replaced by a fresh list on each bind, so it only ever holds the labels of the row bound
     * last.
     */
    private List<String> buttonNameList;//按钮名称数组

    public DriverManageListAdapter(Context context,List<DriverManageListBean.SelfDriverBean> list){
        this.context = context;
        this.list = list;
        buttonNameList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached to it;
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_driverlist_manage,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int postion) {
        AppUtils.listLinePadding(list.size(),holder.llAll,postion);
        holder.tvPhone.setText(list.get(postion).getLoginName());//手机号
        holder.state.setText(list.get(postion).getDriverStatusName());//状态
        holder.tvDriverName.setText(list.get(postion).getUserName());//驾驶员名称
        holder.tvSex.setText(list.get(postion).getSexName());//性别
        holder.tvIdCard.setText(list.get(postion).getIdCard());//身份证号码
        holder.tvQualificationNo.setText(list.get(postion).getQualificationNo());//从业资格证号
        holder.tvAddress.setText(list.get(postion).getAddressDeatil());//地址
        // Account status shows the same DriverStatusName as the status badge.
        holder.tvAccountStatus.setText(list.get(postion).getDriverStatusName());//账号状态

        // The cast requires myRound's background to be a GradientDrawable. Badge and text get
        // color22 whatever the status.
        GradientDrawable drawable = (GradientDrawable) holder.myRound.getBackground();
        drawable.setColor(context.getResources().getColor(R.color.color22));
        holder.state.setTextColor(context.getResources().getColor(R.color.color22));

        //创建按钮
        buttonNameList = new ArrayList<>();
        // Labels depend on two codes. For example, DriverStatus "2" with Status "0" gives [修改,
        // 冻结], and DriverStatus "0" with Status "1" gives [解冻]. A Status other than "0" or "1"
        // adds neither freeze nor unfreeze.
        if ("2".equals(list.get(postion).getDriverStatus())){
            buttonNameList.add("修改");
        }

        if ("0".equals(list.get(postion).getStatus())){
            buttonNameList.add("冻结");
        }else if ("1".equals(list.get(postion).getStatus())){
            buttonNameList.add("解冻");
        }
        createButtonMethod(holder,postion,buttonNameList);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 创建按钮方法
     */
    private void createButtonMethod(ViewHolder holder, final int postion, final List<String> buttonList){

        //计算显示按钮排列列数
        AppUtils.gridButton(buttonList,holder.btnRecycle,context);

        // A new ButtonRecycleAdapter is built on every bind, so a recycled row never keeps the
        // previous driver's buttons or callback.
        ButtonRecycleAdapter buttonRecycleAdapter = new ButtonRecycleAdapter(context, buttonList);
        holder.btnRecycle.setAdapter(buttonRecycleAdapter);
        buttonRecycleAdapter.setMyData(new ButtonRecycleAdapter.GetMyData() {
            @Override
            public void getData(String titleName) {

                // Dispatch matches on the label text, so these strings must equal the ones added
                // in onBindViewHolder.
                if ("修改".equals(titleName)){//修改
                    Intent intent = new Intent(context, ChangeDriverInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The bean itself goes into the bundle under the key "driverManageBean", cast
                    // to Serializable.
                    bundle.putSerializable("driverManageBean",(Serializable) list.get(postion));//驾驶员管理中数据
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if ("冻结".equals(titleName)){//冻结
                    // Freeze is offered whenever Status is "0", but the request is sent only when
                    // DriverStatus is also "0"; otherwise only a toast is shown.
                    if ("0".equals(list.get(postion).getDriverStatus())){
                        frozenDate(list.get(postion).getUserId(),"1");
                    }else {
                        MyToastView.showToast("空闲状态下才能冻结",context);
                    }
                }else if ("解冻".equals(titleName)){//解冻
                    // Unfreeze sends status "0"; the row's bean is taken from the position
                    // captured at bind time.
                    frozenDate(list.get(postion).getUserId(),"0");
                }
            }
        });


    }

    /**
     * 冻结
     * @param userId
     * @param status
     */
    private void frozenDate(String userId, String status) {

        // Nothing is shown or sent when CommonUtils.getNetworkRequest returns false.
        if (CommonUtils.getNetworkRequest(context)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(context, "10");
            } else {
                mLoadingDialog.show();
            }
            map.clear();
            map.put("userId", userId);//驾驶员userid
            // Status is "1" to freeze and "0" to unfreeze, as passed in by the click handler.
            map.put("status", status);//0:正常，1：冻结

            HttpUtils.driverfrozen(map, new Consumer<BaseBean<DriverManageListBean>>() {
                @Override
                public void accept(BaseBean<DriverManageListBean> basebean) throws Exception {
                    // Closed before the code check so the dialog closes on every reply.
                    mLoadingDialog.dismiss();
                    if ("0".equals(basebean.getCode())) {

                        //刷新广播
                        Intent intent = new Intent();
                        intent.setAction("driverManagelistRefresh");
                        // The list is refreshed by whichever receiver handles
                        // "driverManagelistRefresh", not by this adapter.
                        context.sendBroadcast(intent,null);
                    } else if ("2".equals(basebean.getCode())) {
                        // Reply code "2" opens LoginActivity instead of showing the message.
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }else {
                        MyToastView.showToast(basebean.getMsg(),context);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Failures show the generic network message and close the dialog.
                    MyToastView.showToast(context.getResources().getString(R.string.net_exception),context);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions.
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.myRound)
        TextView myRound;
        @BindView(R.id.tvDriverName)
        TextView tvDriverName;
        @BindView(R.id.tvSex)
        TextView tvSex;
        @BindView(R.id.tvIdCard)
        TextView tvIdCard;
        @BindView(R.id.tvQualificationNo)
        TextView tvQualificationNo;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvAccountStatus)
        TextView tvAccountStatus;
        @BindView(R.id.btnRecycle)
        RecyclerView btnRecycle;
        @BindView(R.id.llAll)
        LinearLayout llAll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills all eleven fields through ButterKnife, throwing if any id is missing from
            // item_driverlist_manage.
            ButterKnife.bind(this, itemView);
        }
    }
}
