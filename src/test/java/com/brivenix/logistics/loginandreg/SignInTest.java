/*
 * Drives the sign-in flow under Robolectric: the welcome screen, the login form and the forced
 * password change. Each path is checked through the intent the activity starts next, the values
 * written to the "loginInfo" shared preferences, and how often the test server saw the login
 * endpoint. All tests share that preference file and the server's state, so each assertion reads
 * its values only after waiting for the server reply it depends on, not right after a click.
 */
package com.brivenix.logistics.loginandreg;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.TestUtil.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.loginandreg.activity.WelcomeActivity;
import com.brivenix.logistics.mine.activity.ChangePassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class SignInTest {

    /**
     * Opens the private preference file the app keeps sign-in data in; tests read it only after
     * waiting, since its values arrive with asynchronous server replies.
     */
    private static SharedPreferences loginInfo() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
    }

    /**
     * Builds a fresh LoginActivity through its full lifecycle, fills both fields and clicks
     * submit, then returns at once without waiting; callers must wait for finishing or a toast
     * before checking anything that depends on the server reply.
     */
    private static LoginActivity signIn(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etNumber)).setText(name);
        ((EditText) activity.findViewById(R.id.etPwd)).setText(password);
        activity.findViewById(R.id.subBtn).performClick();
        return activity;
    }

    @Test
    public void firstStartLoadsTheConfigurationAndOpensSignIn() throws Exception {
        // MyApplication's initConfig reply is stored by the time the looper has run it
        idleUntil(() -> "60".equals(loginInfo().getString("interval", "")));
        // The welcome screen is built only once the configuration is stored, so with no stored
        // sign-in it routes to LoginActivity.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void storedSignInSignsInAgainAndOpensTheMainScreen() throws Exception {
        // With a sign-in already stored, the welcome screen signs in again by itself and finishes
        // when the reply arrives; waiting for isFinishing first keeps the started intent from
        // being read too early.
        TestUtil.storeSignIn("carrier");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(() -> welcome.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        assertEquals("secret123", loginInfo().getString("password", "")); // sent and kept as stored
    }

    @Test
    public void knownUserOpensTheMainScreenAndIsStored() throws Exception {
        LoginActivity activity = signIn("driver", "secret123");
        idleUntil(() -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        SharedPreferences prefs = loginInfo();
        assertEquals("司机李师傅", prefs.getString("userName", ""));
        assertEquals("driver", prefs.getString("loginName", ""));
        assertEquals("U003", prefs.getString("userCode", ""));
        assertEquals("3", prefs.getString("corpType", ""));
        assertEquals("C002", prefs.getString("corpCode", ""));
        assertEquals("1", prefs.getString("driverType", ""));
        String password = prefs.getString("password", "");
        assertTrue(!password.isEmpty() && !"secret123".equals(password)); // kept encrypted
    }

    @Test
    public void emptyFieldsAreRefusedWithoutARequest() throws Exception {
        // The hit count is read before either attempt, so the final comparison shows that neither
        // refused attempt reached the server; getOrDefault gives 0 when the endpoint has never
        // been hit.
        int before = server().hits.getOrDefault("app/user/loginAction", 0);
        signIn("", "secret123");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        signIn("driver", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(before, (int) server().hits.getOrDefault("app/user/loginAction", 0));
    }

    @Test
    public void unknownUserGetsTheServersMessage() throws Exception {
        LoginActivity activity = signIn("nobody", "secret123");
        // A refused login only shows the server's message and starts no activity, so nextStarted
        // gives null here.
        idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(activity));
    }

    @Test
    public void forcedPasswordChangeOpensChangePassAndClearsTheDemand() throws Exception {
        // For this user the server demands a password change, so login shows a toast and routes to
        // ChangePassActivity instead of the main screen.
        LoginActivity login = signIn("newuser", "secret123");
        idleUntil(() -> "首次登录，请修改密码".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = nextStarted(login);
        assertEquals(ChangePassActivity.class.getName(), next.getComponent().getClassName());

        // The intent LoginActivity started is passed on unchanged, so ChangePassActivity receives
        // whatever extras the login screen put in it.
        ChangePassActivity change = Robolectric.buildActivity(ChangePassActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.etOldPass)).setText("secret123");
        ((EditText) change.findViewById(R.id.etNewpass)).setText("newsecret1");
        ((EditText) change.findViewById(R.id.etSurepass)).setText("newsecret2");
        // A new password that differs from its confirmation is refused locally with a toast, and
        // the screen stays open.
        change.findViewById(R.id.tvSave).performClick();
        assertEquals("新密码和确认密码不一致！", ShadowToast.getTextOfLatestToast());
        assertTrue(!change.isFinishing());

        ((EditText) change.findViewById(R.id.etSurepass)).setText("newsecret1");
        // With matching entries the save goes through; once the screen finishes, the server's
        // record for this user holds loginType "1", which shows the demand is cleared.
        change.findViewById(R.id.tvSave).performClick();
        idleUntil(() -> change.isFinishing());
        assertEquals("1", server().find("users", "loginName", "newuser").get("loginType"));
    }
}
