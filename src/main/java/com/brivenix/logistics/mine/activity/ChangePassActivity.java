/*
 * Lets the user change the password. Taps on the back area and on the save button both arrive in
 * onClick; save reads and trims the three fields and runs the checks in a fixed order. Only if all
 * of them pass does it call changePass, which encrypts the old and new passwords with an RSA
 * public key and sends them through HttpUtils. The screen closes when the reply code is "0".
 */
package com.brivenix.logistics.mine.activity;

import android.os.Bundle;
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

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.RSAUtil;

import io.reactivex.functions.Consumer;

import java.security.PublicKey;
import java.util.HashMap;

/**
 * Password change: the old password and the new one twice, with the same rules as the reset
 * screen (8 to 16 characters, both new entries equal).
 */
public class ChangePassActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.etOldPass)
    EditText etOldPass;
    @BindView(R.id.etNewpass)
    EditText etNewpass;
    @BindView(R.id.etSurepass)
    EditText etSurepass;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.tvSave)
    Button tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        // Must follow setContentView: the @BindView fields stay null until bind finds them in the
        // inflated layout.
        ButterKnife.bind(this);
        actionbarText.setText("修改密码");
        onclickLayoutRight.setVisibility(View.GONE);
        onclickLayoutLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // The box switches only the new and confirm fields between shown and masked text; the
        // old-password field keeps its input type.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int type = isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
                etNewpass.setInputType(type);
                etSurepass.setInputType(type);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tvSave:
                // The trimmed values are what gets checked and sent, so "  abcd1234 " counts as 8
                // characters and passes the length rule.
                String oldPass = etOldPass.getText().toString().trim();
                String newPass = etNewpass.getText().toString().trim();
                String surePass = etSurepass.getText().toString().trim();
                // Each failed check shows its toast and breaks out of the switch, so at most one
                // message appears and no request is sent.
                if (TextUtils.isEmpty(oldPass)) {
                    MyToastView.showToast("原密码不能为空", this);
                    break;
                }
                if (TextUtils.isEmpty(newPass)) {
                    MyToastView.showToast("新密码不能为空", this);
                    break;
                }
                // Bounds are inclusive: 8 and 16 characters pass, while 7 and 17 fail.
                if (newPass.length() < 8) {
                    MyToastView.showToast("新密码至少8位以上", this);
                    break;
                }
                if (newPass.length() > 16) {
                    MyToastView.showToast("新密码不能大于16位", this);
                    break;
                }
                // Compared only after the length checks, so a mismatch is reported only for a new
                // password of valid length.
                if (!newPass.equals(surePass)) {
                    MyToastView.showToast("新密码和确认密码不一致！", this);
                    break;
                }
                changePass(oldPass, newPass);
                break;
        }
    }

    private void changePass(String oldPass, String newPass) {
        // Both passwords are encrypted with this one key, and the request map holds only what
        // encryptDataByPublicKey returns.
        PublicKey rsaPublicKey = RSAUtil.keyStrToPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDi7rF3EQk0mWbKTinTxpVOwl0WXAE6mycs+HmN1uY2CCqLMrxjJ2yNzQpTCNLVyL+REIDDOMiQ4zpt2DFGW1JB+Ih11R/qAKTSNwhy++CbpZi4zANNvEqU9lIF7ck9Xyw1mg+eV9SpARcgI6C2JpFziScJI0ePYYK7ywg9hpd4LQIDAQAB");
        HashMap<String, String> map = new HashMap<String, String>();
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        map.put("password", RSAUtil.encryptDataByPublicKey(oldPass.getBytes(), rsaPublicKey));
        map.put("newPassword", RSAUtil.encryptDataByPublicKey(newPass.getBytes(), rsaPublicKey));
        HttpUtils.getchagepass(map, new Consumer<NormalResultBean>() {
            @Override
            public void accept(NormalResultBean bean) throws Exception {
                // The server message is shown for every reply, but the screen closes only on code
                // "0"; putting the constant first keeps a null code from throwing.
                MyToastView.showToast(bean.getMsg(), ChangePassActivity.this);
                if ("0".equals(bean.getCode())) {
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a network or parse failure the screen stays open with a fixed message, so the
                // user can tap save again.
                MyToastView.showToast(getResources().getString(R.string.net_exception), ChangePassActivity.this);
            }
        });
    }
}
