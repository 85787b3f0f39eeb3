/*
 * Lets the user look up a driver by phone number and then confirm that driver's admission. Tapping
 * search sends the trimmed phone to the driver-info query and shows the returned rows in the list.
 * Tapping confirm sends the first row's userCode to the accept-driver request; on success it
 * broadcasts "admissionRefresh" and closes. Both requests share the static map and the loading
 * dialog, which is created on first use. Confirm submits only after a search has filled list with
 * at least one row.
 */
package com.brivenix.logistics.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.AdmissionDriverBean;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.DriverBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.adapter.AdmissionDriverAdapter;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddDriverAdmissionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.etPhone)
    TextView etPhone;
    @BindView(R.id.tvSelect)
    Button tvSelect;
    @BindView(R.id.lvList)
    ListView lvList;
    private LoadingDialog mLoadingDialog;
    /**
     * Static, so every instance of this activity shares one map; each request clears it before
     * adding its own keys.
     */
    private static HashMap<String, String> map = new HashMap<String, String>();
    private AdmissionDriverAdapter adapter;

    /**
     * Starts empty, so confirm shows the prompt until a search returns rows; a successful search
     * with no data sets it to null.
     */
    private List<AdmissionDriverBean> list = new ArrayList<AdmissionDriverBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission);
        ButterKnife.bind(this);
        initview();

    }

    private void initview() {
        actionbarText.setText("添加收纳");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setText("确定");
        onclickLayoutRight.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                // A null list and an empty list give the same prompt, since either way no driver
                // has been found yet.
                if(list != null){
                    if(list.size() > 0){
                        // With a non-empty list, submissionDate sends only the first row.
                        submissionDate();
                    }else{
                        MyToastView.showToast("请输入手机号查询司机信息", AddDriverAdmissionActivity.this);
                    }
                }else{
                    MyToastView.showToast("请输入手机号查询司机信息", AddDriverAdmissionActivity.this);
                }

                break;
            case R.id.tvSelect:
                // Only blank input is rejected here; the phone format is not checked before the
                // query.
                String phone = etPhone.getText().toString().trim();
                if(TextUtils.isEmpty(phone)) {
                    MyToastView.showToast("请输入手机号", AddDriverAdmissionActivity.this);
                    return;
                }else {
                    getDate(phone);
                }
                break;
        }
    }

    /**
     * 查询司机
     */
    private void getDate(String phone) {
        //判断是否有网络
        if (CommonUtils.getNetworkRequest(AddDriverAdmissionActivity.this)) {
            // On first use the dialog is created through LoginUtils; later requests reuse the same
            // instance and show it again.
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(AddDriverAdmissionActivity.this, "10");
            } else {
                mLoadingDialog.show();
            }
            // Clearing removes keys left by the submit request, such as userCode, so only phone is
            // sent.
            map.clear();
            map.put("phone", phone);
            HttpUtils.queryDriverInfo(map, new Consumer<BaseBean<AdmissionDriverBean>>() {
                @Override
                public void accept(BaseBean<AdmissionDriverBean> baseBean) throws Exception {
                    mLoadingDialog.dismiss();
                    // Code "0" is success, "2" opens the login screen, and any other code shows
                    // the server message.
                    if ("0".equals(baseBean.getCode())) {
                        // A null data field clears list and the shown rows, so confirm shows the
                        // prompt again.
                        if(baseBean.getData() != null){
                            // The returned data replaces list, so confirm submits the first driver
                            // of the latest search.
                            list = baseBean.getData();
                            if(list == null || list.size() <= 0){
                                // Removing the adapter clears rows from an earlier search so they
                                // are not left showing when there is no match.
                                lvList.setAdapter(null);
                                MyToastView.showToast("无数据", AddDriverAdmissionActivity.this);
                            }else{
                                setAdapter(list);
                            }
                        }else{
                            list = null;
                            lvList.setAdapter(null);
                            MyToastView.showToast("无数据", AddDriverAdmissionActivity.this);
                        }

                    } else if ("2".equals(baseBean.getCode())) {
                        // Login is started without finishing this screen, so this screen stays on
                        // the back stack.
                        Intent intent = new Intent(AddDriverAdmissionActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        MyToastView.showToast(baseBean.getMsg(), AddDriverAdmissionActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // 异常处理
                    MyToastView.showToast(getResources().getString(R.string.net_exception), AddDriverAdmissionActivity.this);
                    // The dialog is dismissed on failure too, matching the success path.
                    mLoadingDialog.dismiss();
                }
            });
        }

    }

    /**
     * 司机收纳适配器
     */
    private void setAdapter(List<AdmissionDriverBean> list ) {
        // A new adapter is built for every non-empty result instead of updating the old one.
        adapter = new AdmissionDriverAdapter(AddDriverAdmissionActivity.this, list);
        lvList.setAdapter(adapter);
    }

    /**
     * 司机收纳提交数据
     * */
    private void submissionDate() {
        //判断是否有网络
        if (CommonUtils.getNetworkRequest(AddDriverAdmissionActivity.this)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(AddDriverAdmissionActivity.this, "10");
            } else {
                mLoadingDialog.show();
            }
            map.clear();
            // Only the first driver's userCode is sent, even when the search returned several
            // rows.
            map.put("userCode", list.get(0).getUserCode());
            HttpUtils.setAccpetDriver(map, new Consumer<BaseBean<DriverBean>>() {
                @Override
                public void accept(BaseBean<DriverBean> baseBean) throws Exception {
                    mLoadingDialog.dismiss();
                    if ("0".equals(baseBean.getCode())) {
                        // 发送广播
                        Intent intent = new Intent();
                        // The action string must match the filter of any screen that should reload
                        // after the admission.
                        intent.setAction("admissionRefresh");
                        sendBroadcast(intent, null);
                        // 关闭活动
                        AddDriverAdmissionActivity.this.finish();
                    } else if ("2".equals(baseBean.getCode())) {
                        Intent intent = new Intent(AddDriverAdmissionActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        MyToastView.showToast(baseBean.getMsg(), AddDriverAdmissionActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // 异常处理
                    MyToastView.showToast(getResources().getString(R.string.net_exception), AddDriverAdmissionActivity.this);
                    mLoadingDialog.dismiss();
                }
            });
        }

    }
}
