/*
 * Runs the sign-up and password-reset screens under Robolectric against the server that
 * TestUtil.server() exposes, and checks both what the screens show and the rows the server stores.
 * Each test starts from LoginActivity and follows the intent it starts into RegisterActivity or
 * ForgetPassActivity. requestCode asks for an SMS code and reads it back from the server's
 * smsCodes table. A hits count taken before an action and compared after it proves whether the
 * screen called that route at all. The reset test ends by handing ForgetPassActivity's result back
 * to the LoginActivity that started it.
 */
package com.brivenix.logistics.mine;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.TestUtil.server;
import static com.brivenix.logistics.mine.MineSupport.click;
import static com.brivenix.logistics.mine.MineSupport.hits;
import static com.brivenix.logistics.mine.MineSupport.signIn;
import static com.brivenix.logistics.mine.MineSupport.text;
import static com.brivenix.logistics.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.loginandreg.activity.RegisterActivity;
import com.brivenix.logistics.mine.activity.ForgetPassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(AppTestRunner.class)
public class RegisterAndResetTest {

    /**
     * Taps the chosen register link on a fresh LoginActivity and checks the flag extra of the
     * intent it starts before building RegisterActivity from that same intent. The carrier link
     * must give "1" and the person link "2".
     */
    private static RegisterActivity openRegister(int starter, String flag) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(starter).performClick();
        Intent next = nextStarted(login);
        assertEquals(flag, next.getStringExtra("flag"));
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /** Asks for a code and waits for the countdown; returns the code the stand-in sent. */
    private static String requestCode(Activity activity, String phone) throws Exception {
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.tv_gainmessage);
        // The code is only read once the button shows the countdown text, so the request has
        // finished before the smsCodes table is searched.
        idleUntil(() -> text(activity, R.id.tv_gainmessage).contains("秒后重新发送"));
        // Reads the code the server recorded for this phone, so the test types exactly the code
        // that was issued.
        return String.valueOf(server().find("smsCodes", "phone", phone).get("code"));
    }

    @Test
    public void carrierCompanyRegistersAndSignsIn() throws Exception {
        RegisterActivity register = openRegister(R.id.tvRegisterCarrier, "1");
        String code = requestCode(register, "13700000001");
        // during the countdown a second tap sends no other code
        int sent = hits("app/system/validCode");
        click(register, R.id.tv_gainmessage);
        // Gives a request from the second tap time to reach the server before the count is
        // compared.
        Thread.sleep(300);
        assertEquals(sent, hits("app/system/validCode"));

        type(register, R.id.et_drivername, "newcarrier");
        type(register, R.id.et_password, "secret123");
        type(register, R.id.et_surepass, "secret123");
        type(register, R.id.et_companyname, "宏远运输有限公司");
        type(register, R.id.et_companyshortname, "宏远运输");
        type(register, R.id.et_personname, "刘经理");
        type(register, R.id.et_messagecode, code);
        register.findViewById(R.id.subBtn).performClick();
        // A successful registration finishes the screen, so waiting for isFinishing waits for the
        // server's reply.
        idleUntil(register::isFinishing);
        Map<String, Object> user = server().find("users", "loginName", "newcarrier");
        assertEquals("2", user.get("type"));
        // The company is looked up through the corpCode stored on the new user, which checks that
        // the user and the company row are linked.
        assertEquals("宏远运输有限公司", server().find("corps", "corpCode", (String) user.get("corpCode")).get("corpName"));

        // Proves the new account can sign in, using MineSupport's signIn with the chosen login
        // name.
        signIn("newcarrier");
    }

    @Test
    public void personRegistersWithThePhoneAsLoginName() throws Exception {
        RegisterActivity register = openRegister(R.id.tvRegisterPerson, "2");
        String code = requestCode(register, "13700000002");
        type(register, R.id.et_drivername, "司机钱七");
        type(register, R.id.et_password, "secret123");
        type(register, R.id.et_surepass, "secret123");
        type(register, R.id.et_messagecode, code);
        register.findViewById(R.id.subBtn).performClick();
        idleUntil(register::isFinishing);
        // For the person form, the phone is stored as loginName and the typed name goes to
        // userName.
        Map<String, Object> user = server().find("users", "loginName", "13700000002");
        assertEquals("司机钱七", user.get("userName"));
        assertEquals("3", user.get("type"));
    }

    @Test
    public void shortOrDifferingPasswordsAndAWrongCodeAreRefused() throws Exception {
        RegisterActivity register = openRegister(R.id.tvRegisterPerson, "2");
        int before = hits("app/user/register");
        type(register, R.id.et_drivername, "司机孙八");
        type(register, R.id.et_phone, "13700000003");
        type(register, R.id.et_messagecode, "000000");
        type(register, R.id.et_password, "short");
        type(register, R.id.et_surepass, "short");
        register.findViewById(R.id.subBtn).performClick();
        // "short" has 5 characters, so it fails the 8 to 20 length check before any request is
        // made.
        assertEquals("请输入8-20位的密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_password, "secret123");
        type(register, R.id.et_surepass, "secret124");
        register.findViewById(R.id.subBtn).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Both refusals happen on the device: the register route count is unchanged.
        assertEquals(before, hits("app/user/register"));

        // a code that was never sent is the server's refusal, shown on the screen
        type(register, R.id.et_surepass, "secret123");
        // "000000" was never issued for this phone, so only the server can refuse it; the screen
        // stays open and no user row is created.
        register.findViewById(R.id.subBtn).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        assertEquals(null, server().find("users", "loginName", "13700000003"));
    }

    @Test
    public void forgotPasswordSetsANewOneAndGivesTheNameBackToSignIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgetPass).performClick();
        // The reset screen is started for a result with request code 1, which the later
        // receiveResult call must match.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class, started.intent).setup().get();
        String code = requestCode(forget, "13900000013");
        int sent = hits("app/system/validCode");
        click(forget, R.id.tv_gainmessage);
        Thread.sleep(300);
        assertEquals(sent, hits("app/system/validCode"));

        // The stored password is read before the reset so the test can check that it changed,
        // without knowing how it is stored.
        Object oldPassword = server().find("users", "loginName", "13900000013").get("password");
        type(forget, R.id.et_userName, "13900000013");
        type(forget, R.id.et_password, "renewed123");
        type(forget, R.id.et_surepass, "renewed123");
        type(forget, R.id.et_messagecode, code);
        click(forget, R.id.subBtn);
        idleUntil(forget::isFinishing);
        Object newPassword = server().find("users", "loginName", "13900000013").get("password");
        assertNotNull(newPassword);
        assertFalse(newPassword.equals(oldPassword));

        ShadowActivity result = shadowOf(forget);
        assertEquals(1, result.getResultCode());
        // Delivers the reset screen's result to LoginActivity, which must then fill the number
        // field with the phone used for the reset.
        shadowOf(login).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        assertEquals("13900000013", text(login, R.id.etNumber));
    }
}
