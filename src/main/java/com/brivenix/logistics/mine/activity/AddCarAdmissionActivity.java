/*
 * Lets the user admit a vehicle by plate number. Leaving the plate field triggers a lookup that
 * fills the read-out fields and stores the returned record. The confirm button then asks for
 * confirmation and submits that stored record. bean and lookedUpCarNo tie the two requests
 * together, because submission is allowed only when the current plate equals the plate of the last
 * lookup that returned a car. Both requests share one loading dialog and send code "2" to the
 * login screen, and a successful submit broadcasts a refresh action and closes the screen.
 */
package com.brivenix.logistics.mine.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.AddCarBean;
import com.brivenix.logistics.bean.AdmissionCarBean;
import com.brivenix.logistics.bean.AdmissionDriverBean;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.CommonDialogUtil;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.json.JSONObject;

public class AddCarAdmissionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so one map is shared by every instance; getData clears it before each query so only
     * the current plate is sent.
     */
    private static HashMap<String, String> map = new HashMap<>();
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.etCarNo)
    EditText etCarNo;
    @BindView(R.id.etTransCard)
    EditText etTransCard;
    @BindView(R.id.etOwnerName)
    EditText etOwnerName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCarType)
    EditText etCarType;
    @BindView(R.id.etCarLength)
    EditText etCarLength;
    @BindView(R.id.llMainAll)
    LinearLayout llMainAll;
    private CommonDialogUtil commonDialogUtil;
    /**
     * Created on the first request and reused with show() afterwards; the success and failure
     * callbacks of both requests dismiss it.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Car record from the last lookup that returned one. It is null until then and never reset,
     * and getcarInfo builds the submit body from it.
     */
    AdmissionCarBean bean;
    /**
     * Plate that produced bean; onClick compares it with the field so a plate edited after the
     * lookup cannot submit the old record.
     */
    private String lookedUpCarNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcar_amission);
        ButterKnife.bind(this);
        commonDialogUtil = new CommonDialogUtil();
        initview();
    }

    private void initview() {
        actionbarText.setText("添加收纳");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setText("确定");
        onclickLayoutRight.setOnClickListener(this);
        // Touching the background makes etCarNo unfocusable, which drops its focus and fires the
        // lookup below; returning false lets the touch continue to other handlers.
        llMainAll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etCarNo.setFocusable(false); //使EditText触发一次失去焦点事件
                return false;
            }
        });
        // The lookup runs only when the trimmed text is non-empty, so a field holding only spaces
        // triggers nothing.
        etCarNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String carNo = etCarNo.getText().toString().trim();
                if (!hasFocus) {      //失去焦点时查询车辆信息
                    if (!TextUtils.isEmpty(carNo)) {
                        getData(carNo);
                    }
                }
            }
        });
        // Undoes the background handler's setFocusable(false) so the field can be edited again;
        // returning false keeps normal touch handling.
        etCarNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                etCarNo.setCursorVisible(true);// 显示光标
                etCarNo.findFocus();
                etCarNo.setFocusable(true);
                etCarNo.setFocusableInTouchMode(true);// 在触摸模式下获得焦点
                etCarNo.requestFocus();
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.onclickLayoutRight:
                String carNo = etCarNo.getText().toString().trim();
                etOwnerName.getText().toString().trim();
                etPhone.getText().toString().trim();
                etCarType.getText().toString().trim();
                etCarLength.getText().toString().trim();
                if (TextUtils.isEmpty(carNo)) {
                    MyToastView.showToast("请输入车牌号", this);
                    return;
                }
                // Example: a lookup for A1 succeeded, then the user changed the plate to A2
                // without leaving the field; lookedUpCarNo is still A1, so this toast shows and
                // nothing is sent.
                if (bean == null || !carNo.equals(lookedUpCarNo)) {
                    MyToastView.showToast("请先查询车辆信息", this);
                    return;
                }
                // The plate must match the last lookup that returned a car, and submission waits
                // until the user confirms the dialog.
                showDialogMethod("1", "确认收纳吗？");
                break;
        }
    }

    /**
     * Skips the request silently when the network check fails. On code "0" with a car it stores
     * the record and fills the fields; with a null car nothing changes, so bean and lookedUpCarNo
     * keep the earlier lookup. Code "3" and unknown codes clear the plate field, which blocks
     * submit until a plate is entered, and only the last branch also clears the other fields.
     */
    private void getData(String carNo) {

        if (CommonUtils.getNetworkRequest(this)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
            } else {
                mLoadingDialog.show();
            }
            map.clear();
            map.put("carNo", carNo);
            HttpUtils.queryCarInfo(map, new Consumer<BaseBean<AddCarBean>>() {
                @Override
                public void accept(BaseBean<AddCarBean> bean) throws Exception {
                    mLoadingDialog.dismiss();
                    if ("0".equals(bean.getCode())) {
                        if (bean.getResult().getCar() != null) {
                            AddCarAdmissionActivity.this.bean = bean.getResult().getCar();
                            // carNo is the queried parameter captured by this callback, so
                            // lookedUpCarNo records the plate that was sent even if the field
                            // changed meanwhile.
                            lookedUpCarNo = carNo;
                            etTransCard.setText(AddCarAdmissionActivity.this.bean.getCarTransportNo());
                            etOwnerName.setText(AddCarAdmissionActivity.this.bean.getCarOwnerName());
                            etPhone.setText(AddCarAdmissionActivity.this.bean.getCarOwnerMobile());
                            etCarType.setText(AddCarAdmissionActivity.this.bean.getCarKindCode());
                            etCarLength.setText(AddCarAdmissionActivity.this.bean.getCarLengthCode());
                        }
                    } else if ("2".equals(bean.getCode())) {
                        Intent intent = new Intent(AddCarAdmissionActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else if ("3".equals(bean.getCode())) {
                        etCarNo.setText("");
                        // Flag "2" makes the dialog informational: its confirm button only
                        // dismisses it.
                        showDialogMethod("2", bean.getMsg());
                    } else {
                        etCarNo.setText("");
                        etTransCard.setText("");
                        etOwnerName.setText("");
                        etPhone.setText("");
                        etCarType.setText("");
                        etCarLength.setText("");
                        MyToastView.showToast(bean.getMsg(), AddCarAdmissionActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // The failure callback shows the generic message and leaves the fields and
                    // stored state untouched.
                    MyToastView.showToast(getResources().getString(R.string.net_exception), AddCarAdmissionActivity.this);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * Both buttons call the application-level dismiss, and only flag "1" goes on to submit.
     */
    private void showDialogMethod(String flag, String message) {
        commonDialogUtil.showDialog(this, "提示", message);
        commonDialogUtil.setCommonDialogUtil(new CommonDialogUtil.GetClickMethod() {
            @Override
            public void cancleMethod(AlertDialog alertDialog) {
                MyApplication.getInstance().dialogDissMiss();
            }

            @Override
            public void confirmMethod(AlertDialog alertDialog) {
                MyApplication.getInstance().dialogDissMiss();
                if ("1".equals(flag)) {
                    setAccpetCarDate();
                }
            }
        });
    }

    //受理收纳
    private void setAccpetCarDate() {
        if (CommonUtils.getNetworkRequest(this)) {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
            } else {
                mLoadingDialog.show();
            }
            // The body comes from bean, not from the text fields, so anything typed into the other
            // fields is not sent.
            HttpUtils.accpetCar(getcarInfo(), new Consumer<BaseBean<AdmissionDriverBean>>() {
                @Override
                public void accept(BaseBean<AdmissionDriverBean> bean) throws Exception {
                    mLoadingDialog.dismiss();
                    if ("0".equals(bean.getCode())) {
                        Intent intent = new Intent();
                        // Broadcast with no receiver permission, so any listener for
                        // carAdmissionRefresh can reload before this screen closes.
                        intent.setAction("carAdmissionRefresh");
                        sendBroadcast(intent, null);
                        AddCarAdmissionActivity.this.finish();
                    } else if ("2".equals(bean.getCode())) {

                        Intent intent = new Intent(AddCarAdmissionActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        MyToastView.showToast(bean.getMsg(), AddCarAdmissionActivity.this);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    MyToastView.showToast(getResources().getString(R.string.net_exception), AddCarAdmissionActivity.this);
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    private String getcarInfo() {
        // Copies seven values from bean. With Android's org.json a null value passed to put
        // removes the key, so missing data is left out rather than sent as null. An exception is
        // swallowed and the keys added so far are returned.
        JSONObject object = new JSONObject();
        try {
            object.put("carCode",bean.getCarCode());
            object.put("carNo",bean.getCarNo());
            object.put("carTransportNo",bean.getCarTransportNo());
            object.put("carOwnerName",bean.getCarOwnerName());
            object.put("carOwnerMobile",bean.getCarOwnerMobile());
            object.put("carKindCode",bean.getCarKindCode());
            object.put("carLengthCode",bean.getCarLengthCode());
        } catch (Exception e) {

        }
        return object.toString();
    }
}
