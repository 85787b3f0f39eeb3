/*
 * Covers the mine tab of the main screen: what a signed-in carrier or platform user sees there,
 * where its entries lead, logging out, and changing the password. Each test signs in through the
 * sign-in screen first. mineTab then builds the main screen, taps the mine tab and idles the main
 * looper so the tab's views are filled before they are read. Screens a tap opens are checked
 * through the intent nextStarted returns. Only the password test goes on to build and use the
 * started screen.
 */
package com.brivenix.logistics.mine;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.mine.MineSupport.clickInDialog;
import static com.brivenix.logistics.mine.MineSupport.signIn;
import static com.brivenix.logistics.mine.MineSupport.text;
import static com.brivenix.logistics.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.activity.ChangePassActivity;
import com.brivenix.logistics.mine.activity.DriverAdmissionActivity;
import com.brivenix.logistics.mine.activity.InformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class MineTabTest {

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_mine).performClick();
        // Idling after the tap lets work posted by the tab switch run before the tests read the
        // views.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    private static int visibility(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void carrierSeesItsNameCodeVersionStatusAndEntries() throws Exception {
        signIn("carrier");
        MainActivity main = mineTab();
        // The carrier user's header shows its name, its login code "carrier", the app's own
        // localVersion and its review status text.
        assertEquals("承运商张经理", text(main, R.id.tvname));
        assertEquals("carrier", text(main, R.id.tvLoginCode));
        assertEquals(MyApplication.getInstance().localVersion, text(main, R.id.tvVersion));
        assertEquals("审核未通过", text(main, R.id.tvCheckStatus));
        // a carrier company (type "2") has its own cars and drivers, but not the car block
        assertEquals(View.VISIBLE, visibility(main, R.id.llPersonCar));
        assertEquals(View.VISIBLE, visibility(main, R.id.llCenterLayout));
        assertEquals(View.GONE, visibility(main, R.id.llCarLayout));

        main.findViewById(R.id.llInfo).performClick();
        assertEquals(InformationActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The social inclusion entry opens a choice dialog; picking "司机收纳" starts the driver
        // admission screen.
        main.findViewById(R.id.llSocialInclusion).performClick();
        clickInDialog("司机收纳");
        assertEquals(DriverAdmissionActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void platformAndDriverSeeNoCarEntries() throws Exception {
        signIn("platform");
        MainActivity main = mineTab();
        // A platform user gets all three car blocks hidden, including the two a carrier sees.
        assertEquals(View.GONE, visibility(main, R.id.llPersonCar));
        assertEquals(View.GONE, visibility(main, R.id.llCenterLayout));
        assertEquals(View.GONE, visibility(main, R.id.llCarLayout));
    }

    @Test
    public void logOutClearsTheSignInClosesTheScreensAndShowsSignIn() throws Exception {
        signIn("carrier");
        MainActivity main = mineTab();
        main.findViewById(R.id.tvExit).performClick();
        // The exit tap asks for confirmation; the sign-out happens only after the dialog's confirm
        // button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt2_queding).performClick();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
        // The three keys must hold "" rather than be removed. With null as the default, a removed
        // key would fail these checks.
        assertEquals("", prefs.getString("userName", null));
        assertEquals("", prefs.getString("password", null));
        assertEquals("", prefs.getString("corpCode", null));
        // Logging out finishes the main screen and starts the sign-in screen.
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void changePasswordFromTheTab() throws Exception {
        signIn("carrier");
        MainActivity main = mineTab();
        main.findViewById(R.id.llChangePass).performClick();
        Intent next = nextStarted(main);
        assertEquals(ChangePassActivity.class.getName(), next.getComponent().getClassName());
        ChangePassActivity change = Robolectric.buildActivity(ChangePassActivity.class, next).setup().get();
        type(change, R.id.etOldPass, "secret123");
        type(change, R.id.etNewpass, "changed123");
        type(change, R.id.etSurepass, "changed123");
        // The route count is taken before saving, so the test checks for exactly one password
        // change request, together with the success toast "修改成功".
        int before = MineSupport.hits("app/user/modifyPassword");
        change.findViewById(R.id.tvSave).performClick();
        idleUntil(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, MineSupport.hits("app/user/modifyPassword"));
    }
}
