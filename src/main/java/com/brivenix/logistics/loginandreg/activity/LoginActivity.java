/*
 * Runs the sign-in screen: it prefills the account field from the stored login name, checks that
 * account and password are non-empty, and passes them to LoginAndRegisterImpl.login with this
 * activity as both context arguments. A callback registered on the same LoginAndRegisterImpl opens
 * ChangePassActivity when data arrives. The other links open the vehicle screen, registration in
 * mode "1" or "2", or the forgotten-password screen. A login name returned by the
 * forgotten-password screen is written back into the account field. Touching outside the focused
 * text field closes the soft keyboard.
 */
package com.brivenix.logistics.loginandreg.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.home.activity.TempCarDecActivity;
import com.brivenix.logistics.loginandreg.network.LoginAndRegisterImpl;
import com.brivenix.logistics.mine.activity.ChangePassActivity;
import com.brivenix.logistics.mine.activity.ForgetPassActivity;
import com.brivenix.logistics.util.PreforenceUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etPwd)
    EditText et_password;
    @BindView(R.id.subBtn)
    Button btn_login;
    @BindView(R.id.cbIsLogin)
    CheckBox cbIsLogin;

    @BindView(R.id.btCarAdd)
    TextView btCarAdd;


    private LoginAndRegisterImpl loginAndRegister;
    private SharedPreferences sp_Tuisong;
    private boolean checkBoxLogin;

    @BindView(R.id.loginPanel)
    LinearLayout loginPanel;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.screen)
    LinearLayout screen;


    private String loginName;
    private String password;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        MyApplication.currentActivity=this;
        ButterKnife.bind(this);
        // Reads the last saved login name; init shows it in the account field, so this read has to
        // happen before init runs.
        loginName = PreforenceUtils.getStringData("loginInfo", "loginName");
        sp_Tuisong = this.getSharedPreferences("userCode", this.MODE_PRIVATE);
        // Falls back to true when the "checkboxBoolean" key has never been written to the
        // "userCode" preferences.
        checkBoxLogin = sp_Tuisong.getBoolean("checkboxBoolean", true);

        init();
    }


    /**
     * Touches bound views, so it must run after ButterKnife.bind in onCreate.
     */
    private void init() {
        loginAndRegister = new LoginAndRegisterImpl();
        actionbarText.setText("登录");
        onclickLayoutRight.setVisibility(View.GONE);
        onclickLayoutLeft.setVisibility(View.GONE);
        btn_login.setOnClickListener(this);
        etNumber.setText(loginName);
        // The box is checked before its listener is attached, so the listener does not fire here.
        // The explicit setchecklogin(true) on the next line keeps the stored flag in step with the
        // box each time the screen opens.
        cbIsLogin.setChecked(true);
        PreforenceUtils.setchecklogin(true);
        this.cbIsLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreforenceUtils.setchecklogin(isChecked);
            }
        });

        btCarAdd.setOnClickListener(this);
        findViewById(R.id.tvRegisterCarrier).setOnClickListener(this);
        findViewById(R.id.tvRegisterPerson).setOnClickListener(this);
        findViewById(R.id.tvForgetPass).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subBtn:
                // Both values are trimmed, so input made only of spaces counts as empty and is
                // rejected with a toast before any request is made.
                loginName = etNumber.getText().toString().trim();
                password = et_password.getText().toString().trim();
                if (TextUtils.isEmpty(loginName)) {
                    MyToastView.showToast("请输入用户名", this);
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    MyToastView.showToast("请输入密码", this);
                    return;
                }
                loginAndRegister.login(this, this, loginName, password, "1");
                // The callback is set after the login call has been made. It ignores the string it
                // receives and only opens ChangePassActivity.
                loginAndRegister.setMyData(new LoginAndRegisterImpl.GetMyData() {
                    @Override
                    public void getData(String data) {
                            Intent intent = new Intent(LoginActivity.this, ChangePassActivity.class);
                            startActivity(intent);
                    }
                });

                break;

            case R.id.btCarAdd:
                TempCarDecActivity.show(this);
                break;
            case R.id.tvRegisterCarrier:
                register("1");
                break;
            case R.id.tvRegisterPerson:
                register("2");
                break;
            case R.id.tvForgetPass:
                // Request code 1 is the value matched in onActivityResult.
                startActivityForResult(new Intent(this, ForgetPassActivity.class), 1);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from that request copies the "login_name" extra into the account
        // field; other results, such as a back press, leave the field as it is.
        if (requestCode == 1 && resultCode == 1) {
            String stringExtra = data.getStringExtra("login_name");
            etNumber.setText(stringExtra);
        }
    }

    //注册
    private void register(String flag) {
        // The flag travels as the "flag" extra: "1" opens RegisterActivity in company mode and "2"
        // in person mode.
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }

    /*
     * 点击其他地方软件盘消失
     * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is checked only on ACTION_DOWN, so the keyboard closes at the start of a touch
        // outside the field while the gesture still goes on to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window and fall back to onTouchEvent when no view
        // consumes them, as default Activity dispatch does.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused field's window rectangle using strict bounds. For
     * example, a field at (40,200) that is 300 wide and 50 high spans x 40..340 and y 200..250. A
     * touch at (100,300) is outside, so this returns true and the keyboard hides. A touch exactly
     * on x=40 also counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // Returns false when nothing has focus or the focused view is not a text field, so the
        // keyboard is left alone.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
