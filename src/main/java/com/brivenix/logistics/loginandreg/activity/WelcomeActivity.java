/*
 * Picks the first screen at launch from stored sign-in data. onCreate shows the welcome layout and
 * stops there when the network check returns false. Otherwise it reads the name, password and
 * isLogin flag stored under "loginInfo". When the flag is set and both strings are non-empty, it
 * calls login and opens ChangePassActivity from the GetMyData callback; otherwise it opens
 * LoginActivity. Either way the activity finishes, so Back does not lead to it.
 */
package com.brivenix.logistics.loginandreg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.loginandreg.network.LoginAndRegisterImpl;
import com.brivenix.logistics.mine.activity.ChangePassActivity;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.PreforenceUtils;

/**
 * Start screen: with a stored sign-in it signs in again and opens the main screen, otherwise it
 * opens the sign-in screen. Without a network the no-network dialog (entry "1") is shown.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        if (!CommonUtils.getNetworkRequest_welcome(this, "1")) {
            return;
        }
        String loginName = PreforenceUtils.getStringData("loginInfo", "loginName");
        String password = PreforenceUtils.getStringData("loginInfo", "password");
        if (PreforenceUtils.getBooleanData("loginInfo", "isLogin")
                && !TextUtils.isEmpty(loginName) && !TextUtils.isEmpty(password)) {
            LoginAndRegisterImpl loginAndRegister = new LoginAndRegisterImpl();
            // The next screen opens only from this callback, so the welcome layout stays up until
            // login delivers data.
            loginAndRegister.setMyData(new LoginAndRegisterImpl.GetMyData() {
                @Override
                public void getData(String data) {
                    startActivity(new Intent(WelcomeActivity.this, ChangePassActivity.class));
                    finish();
                }
            });
            loginAndRegister.login(this, this, loginName, password, "0");
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }
}
