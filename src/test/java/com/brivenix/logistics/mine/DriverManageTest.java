/*
 * Drives the driver management screens end to end on Robolectric against the test server. Each
 * test signs in as the carrier, opens the driver list and waits until it shows every user of corp
 * "C002" with type "3". It then works the list's filter, the add and change form, or the freeze
 * and thaw buttons on a row. Forms are built from the intent the list started, so they see what
 * the list passed them. Each result is checked in the server's users table and, where it changes
 * the list, back in the list itself.
 */
package com.brivenix.logistics.mine;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.TestUtil.server;
import static com.brivenix.logistics.mine.MineSupport.button;
import static com.brivenix.logistics.mine.MineSupport.click;
import static com.brivenix.logistics.mine.MineSupport.clickInDialog;
import static com.brivenix.logistics.mine.MineSupport.count;
import static com.brivenix.logistics.mine.MineSupport.hits;
import static com.brivenix.logistics.mine.MineSupport.photoFromGallery;
import static com.brivenix.logistics.mine.MineSupport.pickFromDictionary;
import static com.brivenix.logistics.mine.MineSupport.row;
import static com.brivenix.logistics.mine.MineSupport.signIn;
import static com.brivenix.logistics.mine.MineSupport.text;
import static com.brivenix.logistics.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.mine.activity.ChangeDriverInfoActivity;
import com.brivenix.logistics.mine.activity.DriverManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.Predicate;

@RunWith(AppTestRunner.class)
public class DriverManageTest {

    /**
     * Counts users in the server's users table whose corpCode is "C002" and type is "3" and that
     * also pass the extra test. drivers(user -> true) gives the full list size that openList and
     * addADriverWithPhotos compare row counts against.
     */
    private static long drivers(Predicate<Map<String, Object>> also) throws Exception {
        return server().table("users").stream()
                .filter(user -> "C002".equals(user.get("corpCode")) && "3".equals(user.get("type")) && also.test(user))
                .count();
    }

    private static RecyclerView recycler(DriverManageActivity list) {
        return list.findViewById(R.id.recyclerview);
    }

    /**
     * Signs in before the list is built, then waits until the adapter holds as many rows as
     * drivers counts. MineSupport.count returns -1 while no adapter is set, so the wait cannot
     * pass early even when the expected count is 0.
     */
    private static DriverManageActivity openList() throws Exception {
        signIn("carrier");
        DriverManageActivity list = Robolectric.buildActivity(DriverManageActivity.class).setup().get();
        long expected = drivers(user -> true);
        idleUntil(() -> count(recycler(list)) == expected);
        return list;
    }

    private static void photos(ChangeDriverInfoActivity driver) throws Exception {
        photoFromGallery(driver, R.id.tvDriverLicensePhoto);
        photoFromGallery(driver, R.id.tvIdCardPhoto);
    }

    @Test
    public void listFiltersByDriverStatusAndName() throws Exception {
        DriverManageActivity list = openList();
        click(list, R.id.onclickLayoutRight);
        click(list, R.id.tvDriverType);
        // Picks the "运输中" entry of the status dictionary. The wait below matches the list against
        // users whose driverStatus is "1".
        pickFromDictionary("运输中");
        click(list, R.id.confirmButton);
        long moving = drivers(user -> "1".equals(user.get("driverStatus")));
        idleUntil(() -> count(recycler(list)) == moving);

        // The name search runs after the reset tap. The wait checks only that the row for "自营司机周一"
        // appears, and the assert then requires it to be the only row.
        click(list, R.id.resetButton);
        type(list, R.id.etDriverName, "周一");
        click(list, R.id.confirmButton);
        idleUntil(() -> MineSupport.rowOrNull(recycler(list), "自营司机周一") != null);
        assertEquals(1, count(recycler(list)));
    }

    @Test
    public void addADriverWithPhotos() throws Exception {
        DriverManageActivity list = openList();
        long before = drivers(user -> true);
        click(list, R.id.btnUpload);
        // nextStarted(list) is the intent the list started for the upload button. Building the
        // form from it gives the form the same extras a real start would.
        ChangeDriverInfoActivity driver = Robolectric.buildActivity(ChangeDriverInfoActivity.class, nextStarted(list)).setup().get();
        type(driver, R.id.etlinkPhone, "13966667777");
        type(driver, R.id.etName, "自营司机王五");
        type(driver, R.id.etPassWord, "secret123");
        type(driver, R.id.etSurePassWord, "secret123");
        click(driver, R.id.tvSex);
        pickFromDictionary("男");
        type(driver, R.id.etIdcardNo, "610100199303030033");
        type(driver, R.id.etCertificateNum, "QC099");
        // the region lists are read on a worker thread: until then the picker offers nothing
        idleUntil(() -> {
            click(driver, R.id.tvAddress);
            clickInDialog("确定");
            return !text(driver, R.id.tvAddress).isEmpty();
        });
        type(driver, R.id.etDetails, "民主路5号");
        photos(driver);
        // The submit counts as done once the form finishes; the server fields are read only after
        // that.
        click(driver, R.id.subBtn);
        idleUntil(driver::isFinishing);

        Map<String, Object> saved = server().find("users", "loginName", "13966667777");
        assertEquals("自营司机王五", saved.get("userName"));
        // Picking "男" is stored as sex "1". The saved address is the picked region "北京市北京市东城区"
        // followed by the typed detail "民主路5号".
        assertEquals("1", saved.get("sex"));
        assertEquals("北京市北京市东城区民主路5号", saved.get("addressDeatil"));
        assertFalse(String.valueOf(saved.get("drivingLicense")).isEmpty());
        assertFalse(String.valueOf(saved.get("idCardPhoto")).isEmpty());
        // The list refreshes after the form closes and must hold exactly one more row than it had
        // before the add.
        idleUntil(() -> count(recycler(list)) == before + 1);
    }

    @Test
    public void thePhoneStaysEditableAfterATouchOnTheForm() throws Exception {
        // a touch elsewhere on the form must only take focus from the phone, not lock it
        DriverManageActivity list = openList();
        click(list, R.id.btnUpload);
        ChangeDriverInfoActivity driver = Robolectric.buildActivity(ChangeDriverInfoActivity.class, nextStarted(list)).setup().get();
        // a tap on the title bar, which no child takes, reaches the form's own touch listener
        View form = driver.findViewById(R.id.llMainAll);
        // The down event is placed halfway across the form and 5 pixels from its top. Only
        // ACTION_DOWN is sent, with no matching up event.
        form.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, form.getWidth() / 2f, 5, 0));
        EditText phone = driver.findViewById(R.id.etlinkPhone);
        // Both checks are needed: the phone must still be focusable, and requestFocus returns true
        // only if the field can take focus now.
        assertTrue(phone.isFocusable());
        assertTrue(phone.requestFocus());
    }

    @Test
    public void changeADriverWaitingForReview() throws Exception {
        DriverManageActivity list = openList();
        // Finds the row by the driver's name, then the "修改" button inside the row's own button
        // RecyclerView, which button lays out before searching.
        click(button(row(recycler(list), "自营司机郑三"), "修改"));
        ChangeDriverInfoActivity driver = Robolectric.buildActivity(ChangeDriverInfoActivity.class, nextStarted(list)).setup().get();
        // For an existing driver the form is filled before anything is typed, so the phone field
        // already shows the stored number.
        assertEquals("13900000013", text(driver, R.id.etlinkPhone));
        type(driver, R.id.etName, "自营司机郑三丰");
        type(driver, R.id.etPassWord, "secret123");
        type(driver, R.id.etSurePassWord, "secret123");
        photos(driver);
        click(driver, R.id.subBtn);
        idleUntil(driver::isFinishing);
        // The rename is read back by userCode "U013", not by name, because the name itself
        // changed.
        assertEquals("自营司机郑三丰", server().find("users", "userCode", "U013").get("userName"));
    }

    @Test
    public void freezeAndThawAnIdleDriverButNotOneOnTheRoad() throws Exception {
        DriverManageActivity list = openList();
        // Calls to the status route are counted before the tap, so the refused freeze can be shown
        // to send no request.
        int before = hits("app/driver/modifyStatusData");
        click(button(row(recycler(list), "自营司机吴二"), "冻结"));
        // Freezing "自营司机吴二" is refused with this toast, and the hit count stays the same.
        assertEquals("空闲状态下才能冻结", ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/driver/modifyStatusData"));

        // Real time passes before the next tap on a row button. The tap itself goes through click,
        // which idles the main looper before and after it.
        Thread.sleep(650);
        click(button(row(recycler(list), "自营司机周一"), "冻结"));
        // After a freeze the row's button reads "解冻" and the user's status is "1". A thaw turns
        // the button back to "冻结" and the status to "0".
        idleUntil(() -> button(row(recycler(list), "自营司机周一"), "解冻") != null);
        assertEquals("1", server().find("users", "userCode", "U011").get("status"));
        Thread.sleep(650);
        click(button(row(recycler(list), "自营司机周一"), "解冻"));
        idleUntil(() -> button(row(recycler(list), "自营司机周一"), "冻结") != null);
        assertEquals("0", server().find("users", "userCode", "U011").get("status"));
    }
}
