/*
 * Shows one material template on a read-only detail screen: it takes a task code from the
 * launching intent, asks the server for that template and writes the returned fields into text
 * views. onCreate fixes the order. The layout is inflated, ButterKnife binds the views, and
 * initView reads the task code. Only then is the request sent, because it needs both the code and
 * the bound views. The request runs behind a loading dialog that both response callbacks dismiss,
 * and the back area is the screen's one click target.
 */
package com.brivenix.logistics.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.MaterialTemplateDetailBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MaterialTemplateDetailActivity extends BaseActivity {

    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.tvTaskCode)
    TextView tvTaskCode;
    @BindView(R.id.tvSendDeptCode)
    TextView tvSendDeptCode;
    @BindView(R.id.tvSendWarehouseCode)
    TextView tvSendWarehouseCode;
    @BindView(R.id.tvReceiveDeptCode)
    TextView tvReceiveDeptCode;
    @BindView(R.id.tvReceiveWarehouseCode)
    TextView tvReceiveWarehouseCode;
    @BindView(R.id.tvMaterialCode)
    TextView tvMaterialCode;
    @BindView(R.id.tvMaterialName)
    TextView tvMaterialName;
    @BindView(R.id.tvTransCompany)
    TextView tvTransCompany;
    @BindView(R.id.tvMeterageType)
    TextView tvMeterageType;
    @BindView(R.id.tvCallWeight)
    TextView tvCallWeight;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvRecordDate)
    TextView tvRecordDate;
    @BindView(R.id.tvRecordUser)
    TextView tvRecordUser;
    @BindView(R.id.tvDeptName)
    TextView tvDeptName;
    @BindView(R.id.tvMaterialStatus)
    TextView tvMaterialStatus;
    /**
     * Request parameters, reused across calls and cleared before each one.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private LoadingDialog mLoadingDialog;
    /**
     * Starts empty, but becomes null if the intent carries no taskCode extra, and that null is
     * then sent as the parameter value.
     */
    private String taskCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_template_detail);
        ButterKnife.bind(this);
        initView();
        getMaterialTemplateDetail();
    }

    private void initView() {
        actionbarText.setText("原燃模板维护详情");
        // The right-hand action button is hidden, leaving the back area as the screen's only
        // action.
        onclickLayoutRight.setVisibility(View.GONE);
        // Must run before getMaterialTemplateDetail, which reads taskCode when building the
        // request.
        taskCode = getIntent().getStringExtra("taskCode");
    }

    /**
     * 访问网络获取模板详情信息
     */
    private void getMaterialTemplateDetail() {

        // Stored in a field so that both the success callback and the error callback can dismiss
        // it.
        mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        // Clearing first keeps keys from any earlier request out of this one.
        hashMap.clear();
        hashMap.put("taskCode", taskCode);

        HttpUtils.getMaterialTemplateDetail(hashMap, new Consumer<BaseBean<MaterialTemplateDetailBean>>() {
            @Override
            public void accept(BaseBean<MaterialTemplateDetailBean> materialTemplateDetailBeanBaseBean) throws Exception {

                // Result code "0" means data came back; only the first item of the data list is
                // shown, and an absent or empty list leaves the views as the layout set them, with
                // no message.
                if("0".equals(materialTemplateDetailBeanBaseBean.getCode())){
                    if(materialTemplateDetailBeanBaseBean.getData() != null && materialTemplateDetailBeanBaseBean.getData().size() > 0){
                        setView(materialTemplateDetailBeanBaseBean.getData().get(0));
                    }
                }else if("2".equals(materialTemplateDetailBeanBaseBean.getCode())){
                    // 跳转到登录界面
                    AppUtils.launchActivity(MaterialTemplateDetailActivity.this, LoginActivity.class);
                }else{
                    // Any other result code shows the server's message as a toast.
                    AppUtils.showToast(materialTemplateDetailBeanBaseBean.getMsg(), MaterialTemplateDetailActivity.this);
                }

                // Reached after every result branch, including the login redirect, so the dialog
                // never outlives a response.
                mLoadingDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request dismisses the dialog first and then shows the throwable's
                // message after a fixed prefix.
                mLoadingDialog.dismiss();
                AppUtils.showToast("请求失败：" + throwable.getMessage(), MaterialTemplateDetailActivity.this);
            }
        });
    }

    /**
     * 给页面赋值
     * @param bean
     */
    private void setView(MaterialTemplateDetailBean bean){

        // Each view gets one bean getter; the send and receive dept-code and warehouse-code views
        // show the bean's company and warehouse values, and the meterage and status views show
        // display strings rather than codes.
        tvTaskCode.setText(bean.getTaskCode());
        tvSendDeptCode.setText(bean.getSendCompany());
        tvSendWarehouseCode.setText(bean.getSendWarehouse());
        tvReceiveDeptCode.setText(bean.getReceiveCompany());
        tvReceiveWarehouseCode.setText(bean.getReceiveWarehouse());
        tvMaterialCode.setText(bean.getMaterialCode());
        tvMaterialName.setText(bean.getMaterialName());
        tvTransCompany.setText(bean.getTransCompany());
        tvMeterageType.setText(bean.getMeterageTypeName());
        tvCallWeight.setText(bean.getCallWeight());
        tvStartTime.setText(bean.getTemplateBeginTime());
        tvEndTime.setText(bean.getTemplateEndTime());
        tvRecordDate.setText(bean.getRecordDate());
        tvDeptName.setText(bean.getDeptName());
        tvRecordUser.setText(bean.getRecordUser());
        tvMaterialStatus.setText(bean.getMaterialStatusStr());
    }


    /**
     * Only onclickLayoutLeft is wired, so the switch has one case; a new clickable view needs both
     * an id in this annotation and a case in the switch.
     */
    @OnClick({R.id.onclickLayoutLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                // Closing the activity returns to whatever screen launched it.
                MaterialTemplateDetailActivity.this.finish();
                break;
        }
    }
}
