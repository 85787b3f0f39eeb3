/*
 * Collects registration details in one of two modes chosen by the "flag" extra: "1" shows the
 * company section and submits through registerbusiness, while any other value submits through
 * registerperson. A verification-code request goes to LoginAndRegisterImpl.gainmessage together
 * with this activity's handler, countdown runnable and current countdown flag. The runnable ticks
 * once a second, shows the remaining seconds on the code button and resets itself after the last
 * tick; onDestroy removes it from the handler. Submit checks fields in a fixed order and stops at
 * the first failure with a toast.
 */
package com.brivenix.logistics.loginandreg.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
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
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.network.LoginAndRegisterImpl;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;

    @BindView(R.id.tv_drivername)
    TextView tv_drivername;
    @BindView(R.id.et_drivername)
    EditText et_drivername;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_surepass)
    EditText et_surepass;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_messagecode)
    EditText et_messagecode;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.ll_companyinfo)
    LinearLayout ll_companyinfo;
    @BindView(R.id.et_companyname)
    EditText et_companyname;
    @BindView(R.id.et_companyshortname)
    EditText et_companyshortname;
    @BindView(R.id.et_personname)
    EditText et_personname;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_gainmessage)
    TextView tv_gainmessage;
    @BindView(R.id.subBtn)
    Button subBtn;


    private String flag;
    private LoginAndRegisterImpl loginAndRegister;
    /**
     * Set by the countdown runnable: true after each tick that leaves time remaining, and false
     * after the reset.
     */
    private boolean boo1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        loginAndRegister = new LoginAndRegisterImpl();
        flag = getIntent().getStringExtra("flag");
        onclickLayoutRight.setVisibility(View.GONE);
        // An empty or missing flag keeps the layout's default labels, title and company-section
        // visibility.
        if (!TextUtils.isEmpty(flag)) {
            if ("1".equals(flag)) {            //1是承运商  2是承运人
                tv_drivername.setText("登录账号");
                et_drivername.setHint("请输入承运商姓名");
                ll_companyinfo.setVisibility(View.VISIBLE);
                actionbarText.setText("承运商注册");
            } else if ("2".equals(flag)) {
                ll_companyinfo.setVisibility(View.GONE);
                actionbarText.setText("承运人注册");
            }
        }
        tv_login.setText(Html.fromHtml("已有注册账号？<font color='#1897d6'>立即登录</font>"));

        onclickLayoutLeft.setOnClickListener(this);
        tv_gainmessage.setOnClickListener(this);
        subBtn.setOnClickListener(this);
        tv_login.setOnClickListener(this);
    }

    /**
     * Seconds left in the resend countdown; it holds 60 whenever no countdown is running.
     */
    private int recLen = 60;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The first tick takes 60 to 59 and shows 59, and each tick re-posts itself one second
            // later. The tick that takes 1 to 0 restores the button text and sets recLen back to
            // 60, so the button shows 59 numbered seconds in all.
            recLen--;
            if (recLen >= 1) {
                boo1 = true;
                tv_gainmessage.setText(recLen + "秒后重新发送");
                handler.postDelayed(this, 1000);
            } else {
                tv_gainmessage.setVisibility(View.VISIBLE);
                tv_gainmessage.setText("获取验证码");
                recLen = 60;
                boo1 = false;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removing pending ticks stops the runnable from writing to the code button after the
        // activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tv_gainmessage:
                // A code is requested only for a non-empty trimmed phone number; otherwise a toast
                // asks for one.
                String phone = et_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    // boo1 is passed by value, so gainmessage cannot change this field. Only the
                    // countdown sets and resets it.
                    loginAndRegister.gainmessage(this, phone, handler, runnable, boo1);
                } else {
                    MyToastView.showToast("请输入手机号", this);
                }
                break;
            case R.id.subBtn:
                String drivername = et_drivername.getText().toString().trim();
                String password = et_password.getText().toString().trim();
                String surePassword = et_surepass.getText().toString().trim();
                String phone1 = et_phone.getText().toString().trim();
                String messageCode = et_messagecode.getText().toString().trim();

                String companyName = et_companyname.getText().toString().trim();
                String companyShortName = et_companyshortname.getText().toString().trim();
                String personName = et_personname.getText().toString().trim();
                // The first field is required in both modes and only the toast wording differs.
                // Any flag other than "1", including null, counts as person mode here and at
                // submission.
                if ("1".equals(flag)) {
                    if (TextUtils.isEmpty(drivername)) {
                        MyToastView.showToast("请输入登录账号", this);
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(drivername)) {
                        MyToastView.showToast("请输入司机姓名", this);
                        return;
                    }
                }
                if (TextUtils.isEmpty(password)) {
                    MyToastView.showToast("请输入密码", this);
                    return;
                }
                // Length is checked after trimming, so leading or trailing spaces do not count
                // toward the 8-character minimum.
                if (password.length() < 8) {
                    MyToastView.showToast("请输入8-20位的密码", this);
                    return;
                }
                if (TextUtils.isEmpty(surePassword)) {
                    MyToastView.showToast("请输入确认密码", this);
                    return;
                } else if (!surePassword.equals(password)) {
                    MyToastView.showToast("两次输入的密码不一致", this);
                    return;
                }
                // Company full name and contact person are required only in company mode; the
                // short name is never checked and may be empty.
                if ("1".equals(flag)) {
                    if (TextUtils.isEmpty(companyName)) {
                        MyToastView.showToast("请输入公司全称", this);
                        return;
                    }
                    if (TextUtils.isEmpty(personName)) {
                        MyToastView.showToast("请输入联系人姓名", this);
                        return;
                    }
                }
                if (TextUtils.isEmpty(phone1)) {
                    MyToastView.showToast("请输入手机号码", this);
                    return;
                }
                if (TextUtils.isEmpty(messageCode)) {
                    MyToastView.showToast("请输入验证码", this);
                    return;
                }
                // Reaching this point means every check above passed, so the request receives
                // non-empty required fields.
                if ("1".equals(flag)) {
                    loginAndRegister.registerbusiness(this, drivername, password, companyName, companyShortName, personName, phone1, messageCode);
                } else {
                    loginAndRegister.registerperson(this, drivername, password, phone1, messageCode);
                }
                break;
            // Like the back area, the login link only closes this screen, returning to whatever
            // lies below it in the back stack.
            case R.id.tv_login:
                finish();
                break;
        }

    }
}
