/*
 * Password-reset screen: the user enters a user name, phone, the new password twice and an SMS
 * code. Tapping the send label hands the phone, the Handler and the countdown Runnable to
 * LoginAndRegisterImpl.gainmessage, and the Runnable, once posted, counts that label down each
 * second. Submit checks the fields locally, calls forgetPasswordMethod and registers a callback
 * that returns the login name to the caller with result code 1 and closes the screen. onDestroy
 * removes any pending countdown post.
 */
package com.brivenix.logistics.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.loginandreg.network.LoginAndRegisterImpl;

public class ForgetPassActivity extends BaseActivity {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.et_userName)
    EditText et_userName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_surepass)
    EditText et_surepass;
    @BindView(R.id.et_messagecode)
    EditText et_messagecode;
    @BindView(R.id.subBtn)
    Button subBtn;
    @BindView(R.id.tv_gainmessage)
    TextView tv_gainmessage;
    @BindView(R.id.check_box)
    CheckBox checkBox;

    /**
     * Created in intView; used for both the code request and the reset request, and delivers the
     * reset result through setMyData.
     */
    private LoginAndRegisterImpl loginAndRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_activity);
        ButterKnife.bind(this);
        intView();
    }

    private void intView() {
        loginAndRegister = new LoginAndRegisterImpl();
        actionbarText.setText("忘记密码");
        onclickLayoutRight.setVisibility(View.GONE);
        // Both password fields switch together, so they always share the same masking.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {// 输入框设为可见
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_surepass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {// 输入框设为隐藏
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    et_surepass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }

            }
        });
    }


    /**
     * ButterKnife wires these three ids to this method at bind time.
     */
    @OnClick({R.id.onclickLayoutLeft, R.id.tv_gainmessage, R.id.subBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tv_gainmessage:
                String phone = et_phone.getText().toString().trim();
                // Only the phone is required to request a code; its format is not checked here.
                if (TextUtils.isEmpty(phone)) {
                    MyToastView.showToast("请输入手机号", this);
                    break;
                }
                // boo1 is passed by value; changes made inside gainmessage don't reach this field,
                // which only the countdown runnable sets and resets.
                loginAndRegister.gainmessage(this, phone, handler, runnable, boo1);
                break;
            case R.id.subBtn:
                // Checks run in order and stop at the first failure with a toast: empty user name,
                // password, confirmation and code, then length, then match.
                String userName = et_userName.getText().toString().trim();
                String phones = et_phone.getText().toString().trim();
                String password = et_password.getText().toString().trim();
                String surePass = et_surepass.getText().toString().trim();
                String messageCode = et_messagecode.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    MyToastView.showToast("用户名不能为空", this);
                    break;
                }
                if (TextUtils.isEmpty(password)) {
                    MyToastView.showToast("新密码不能为空", this);
                    break;
                }
                if (TextUtils.isEmpty(surePass)) {
                    MyToastView.showToast("确认密码不能为空", this);
                    break;
                }
                if (TextUtils.isEmpty(messageCode)) {
                    MyToastView.showToast("验证不能为空", this);
                    break;
                }
                // Length is counted after trim: 7 characters is rejected, 8 to 16 pass, 17 is
                // rejected.
                if (password.length() < 8) {
                    MyToastView.showToast("新密码至少8位以上", this);
                    break;
                }
                if (password.length() > 16) {
                    MyToastView.showToast("新密码不能大于16位", this);
                    break;
                }
                // Both values are trimmed, so " abc12345" and "abc12345" count as matching.
                if (!password.equals(surePass)) {
                    MyToastView.showToast("新密码和确认密码不一致！", this);
                    break;
                }
                loginAndRegister.forgetPasswordMethod(this, userName, password, messageCode);
                // The callback is registered right after the reset request is made; it hands
                // login_name back through setResult(1, ...) to the screen that started this one.
                loginAndRegister.setMyData(new LoginAndRegisterImpl.GetMyData() {
                    @Override
                    public void getData(String login_name) {
                        Intent intent = new Intent(ForgetPassActivity.this, LoginActivity.class);
                        intent.putExtra("login_name", login_name);
                        setResult(1, intent);
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing pending posts stops the countdown from touching tv_gainmessage after the
        // activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    //倒计时60秒
    private boolean boo1;
    /**
     * Seconds left in the countdown; each run of the runnable lowers it by one before checking.
     */
    private int recLen = 60;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * runnable runs on the main thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Starting from 60, the label reads 59 down to 1, one step per second. The run that
            // brings recLen to 0 restores the label, resets recLen to 60 and clears boo1, so the
            // next tap starts a fresh countdown.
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

}
