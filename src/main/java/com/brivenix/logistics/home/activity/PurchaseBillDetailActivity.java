/*
 * Detail screen for a purchase bill. show packs the id into an extras Bundle under "id", and
 * initBundle copies it into Id. onCreate creates the CommonDialogUtil and sets the title after the
 * superclass setup. showDialogMethod shows a confirm dialog with the given message. Both of its
 * buttons dismiss through MyApplication, and only confirm with flag "1" goes on to
 * setAccpetCarDate.
 */
package com.brivenix.logistics.home.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.AdmissionCarBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.util.CommonDialogUtil;
import com.brivenix.logistics.util.InitTopBar;

import java.util.HashMap;

public class PurchaseBillDetailActivity extends BaseBackActivity {

    private String Id;
    private static HashMap<String, String> map = new HashMap<>();
    AdmissionCarBean bean;
    private LoadingDialog mLoadingDialog;
    private CommonDialogUtil commonDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because showDialogMethod uses it without a null check.
        commonDialogUtil = new CommonDialogUtil();
        InitTopBar.initiTopText(this, "采购提单详情");
    }

    public static void show(Context context, String id) {

        Intent intent = new Intent(context, PurchaseBillDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // Bundle.getString returns null when "id" is absent, so Id is null if the screen was
        // started without show.
        Id = bundle.getString("id");
        return super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_bill_detail;
    }
    private void getData(String carCode) {
    }

    /**
     * 接受车辆
     */
    private void setAccpetCarDate() {
    }

    private void showDialogMethod(final String flag, String message) {

        // The dialog is shown first and its button handlers are attached right after, so both
        // calls must stay together.
        commonDialogUtil.showDialog(this, "提示", message);

        commonDialogUtil.setCommonDialogUtil(new CommonDialogUtil.GetClickMethod() {

            @Override
            public void cancleMethod(AlertDialog dialog) {
                // Dismissal goes through the application object, not through the AlertDialog
                // passed in.
                MyApplication.getInstance().dialogDissMiss();
            }

            @Override
            public void confirmMethod(AlertDialog dialog) {
                MyApplication.getInstance().dialogDissMiss();

                // Writing "1".equals(flag) means a null flag just skips the follow-up instead of
                // throwing.
                if ("1".equals(flag)) {
                    setAccpetCarDate();
                }
            }
        });
    }
}
