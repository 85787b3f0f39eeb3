/*
 * Exercises the carrier's driver and car admission screens against the test server, signing in as
 * the carrier before each list opens. The list helpers wait until the ListView shows as many rows
 * as the server holds for corpCode C002. acceptedRow looks a single such row up by field, so later
 * assertions compare the screen with the stored data for that corporation. Tests click row
 * buttons, wait for the stored row to change and then for the list to reload. One test drives the
 * adapter directly to check that a reused row view is bound again correctly.
 */
package com.brivenix.logistics.mine;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.TestUtil.server;
import static com.brivenix.logistics.mine.MineSupport.click;
import static com.brivenix.logistics.mine.MineSupport.count;
import static com.brivenix.logistics.mine.MineSupport.rowOrNull;
import static com.brivenix.logistics.mine.MineSupport.signIn;
import static com.brivenix.logistics.mine.MineSupport.text;
import static com.brivenix.logistics.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.DriverAdmissionListBean;
import com.brivenix.logistics.mine.activity.AddCarAdmissionActivity;
import com.brivenix.logistics.mine.activity.AddDriverAdmissionActivity;
import com.brivenix.logistics.mine.activity.AdmissionDriverSeeCarActivity;
import com.brivenix.logistics.mine.activity.CarAdmissionActivity;
import com.brivenix.logistics.mine.activity.DriverAdmissionActivity;
import com.brivenix.logistics.mine.adapter.DriverAdmissionListAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class AdmissionTest {

    /**
     * Counts the stored rows of the table whose corpCode is C002; tests use it as the expected
     * list size and as a baseline before admitting.
     */
    private static long accepted(String table) throws Exception {
        return server().table(table).stream().filter(row -> "C002".equals(row.get("corpCode"))).count();
    }

    /**
     * Returns the first C002 row whose field equals value, or null when none matches; value.equals
     * is called on the argument, so a null stored field never matches. Server failures become
     * AssertionError so the method can run inside idleUntil lambdas, which cannot throw checked
     * exceptions.
     */
    private static Map<String, Object> acceptedRow(String table, String field, String value) {
        try {
            return server().table(table).stream()
                    .filter(row -> "C002".equals(row.get("corpCode")) && value.equals(row.get(field))).findFirst().orElse(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in before building the activity, then waits until the list count equals the stored
     * C002 driver rows; the expected count is read once, before the wait.
     */
    private static DriverAdmissionActivity driverList() throws Exception {
        signIn("carrier");
        DriverAdmissionActivity list = Robolectric.buildActivity(DriverAdmissionActivity.class).setup().get();
        long expected = accepted("driverAccepts");
        idleUntil(() -> count((ListView) list.findViewById(R.id.lvlist)) == expected);
        return list;
    }

    /**
     * The same pattern for cars, with the list under xlList and the count taken from carAccepts.
     */
    private static CarAdmissionActivity carList() throws Exception {
        signIn("carrier");
        CarAdmissionActivity list = Robolectric.buildActivity(CarAdmissionActivity.class).setup().get();
        long expected = accepted("carAccepts");
        idleUntil(() -> count((ListView) list.findViewById(R.id.xlList)) == expected);
        return list;
    }

    @Test
    public void freezeThawAndRemoveAnAdmittedDriver() throws Exception {
        DriverAdmissionActivity list = driverList();
        ListView lv = list.findViewById(R.id.lvlist);
        // The first tap freezes the driver, so the stored acceptDriverStatus becomes 1 and, after
        // the reload, the same view shows the space-padded thaw label; the second tap takes it
        // back to 0 and the freeze label. The labels are compared exactly, padding included.
        click(rowOrNull(lv, "自营司机吴二").findViewById(R.id.tvThaw));
        idleUntil(() -> "1".equals(acceptedRow("driverAccepts", "userCode", "U012").get("acceptDriverStatus")));
        // the list reloads on the broadcast and offers to thaw
        idleUntil(() -> "   解   冻   ".equals(((TextView) rowOrNull(lv, "自营司机吴二").findViewById(R.id.tvThaw)).getText()));
        click(rowOrNull(lv, "自营司机吴二").findViewById(R.id.tvThaw));
        idleUntil(() -> "0".equals(acceptedRow("driverAccepts", "userCode", "U012").get("acceptDriverStatus")));
        idleUntil(() -> "   冻   结   ".equals(((TextView) rowOrNull(lv, "自营司机吴二").findViewById(R.id.tvThaw)).getText()));

        // Relieving the driver removes the row from the list after the reload and deletes the
        // stored C002 row, so acceptedRow returns null.
        click(rowOrNull(lv, "自营司机吴二").findViewById(R.id.tvRelieve));
        idleUntil(() -> rowOrNull(lv, "自营司机吴二") == null);
        assertEquals(null, acceptedRow("driverAccepts", "userCode", "U012"));
    }

    @Test
    public void aReusedRowOffersTheFreezeButtonAgain() {
        Gson gson = new Gson();
        // Two beans parsed from JSON: the first with driverStatus 1, the second with driverStatus
        // 0, both with acceptDriverStatus 0.
        DriverAdmissionListAdapter adapter = new DriverAdmissionListAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                gson.fromJson("{\"userName\":\"a\",\"driverStatus\":\"1\",\"acceptDriverStatus\":\"0\"}", DriverAdmissionListBean.class),
                gson.fromJson("{\"userName\":\"b\",\"driverStatus\":\"0\",\"acceptDriverStatus\":\"0\"}", DriverAdmissionListBean.class)));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Row 0 hides the thaw layout; passing that same view back as convertView for row 1 must
        // show it again, so each bind has to set the visibility both ways.
        View row = adapter.getView(0, null, parent);
        assertEquals(View.GONE, row.findViewById(R.id.llThaw).getVisibility());
        row = adapter.getView(1, row, parent);
        assertEquals(View.VISIBLE, row.findViewById(R.id.llThaw).getVisibility());
    }

    @Test
    public void admitADriverFoundByPhoneAndSeeTheirCars() throws Exception {
        DriverAdmissionActivity list = driverList();
        // Counted before adding so the final wait can expect exactly one more admitted driver.
        long before = accepted("driverAccepts");
        click(list, R.id.btnUpload);
        AddDriverAdmissionActivity add = Robolectric.buildActivity(AddDriverAdmissionActivity.class, nextStarted(list)).setup().get();
        // The phone search must find exactly one driver; that row's see-car view opens the car
        // screen with the driver's userCode U021.
        type(add, R.id.etPhone, "13900000021");
        click(add, R.id.tvSelect);
        ListView found = add.findViewById(R.id.lvList);
        idleUntil(() -> count(found) == 1);

        click(rowOrNull(found, "社会司机冯四").findViewById(R.id.tvSeeCar));
        Intent seeCars = nextStarted(add);
        assertEquals("U021", seeCars.getStringExtra("userCode"));
        AdmissionDriverSeeCarActivity cars = Robolectric.buildActivity(AdmissionDriverSeeCarActivity.class, seeCars).setup().get();
        ListView carList = cars.findViewById(R.id.lvList);
        // it opens on the driver's own plate; an empty search shows all their cars
        idleUntil(() -> count(carList) == 1);
        // The empty search lists two cars; typing part of a plate and searching again narrows the
        // list to the one plate containing it.
        click(cars, R.id.tvSearch);
        idleUntil(() -> count(carList) == 2);
        type(cars, R.id.mjhyEdit, "12346");
        click(cars, R.id.tvSearch);
        idleUntil(() -> count(carList) == 1 && rowOrNull(carList, "陕A12346") != null);

        // Confirming on the add screen admits the found driver: the screen finishes, a C002 row
        // for U021 appears and the list grows by one.
        click(add, R.id.onclickLayoutRight);
        idleUntil(add::isFinishing);
        assertNotNull(acceptedRow("driverAccepts", "userCode", "U021"));
        idleUntil(() -> count((ListView) list.findViewById(R.id.lvlist)) == before + 1);
    }

    @Test
    public void aDriverSearchThatFindsNobodyClearsTheEarlierRows() throws Exception {
        // a search with no result must not leave the previous driver on screen to be admitted
        DriverAdmissionActivity list = driverList();
        click(list, R.id.btnUpload);
        AddDriverAdmissionActivity add = Robolectric.buildActivity(AddDriverAdmissionActivity.class, nextStarted(list)).setup().get();
        type(add, R.id.etPhone, "13900000021");
        click(add, R.id.tvSelect);
        ListView found = add.findViewById(R.id.lvList);
        idleUntil(() -> count(found) == 1);
        // A second search with a phone that matches nobody answers with the no-data toast, and the
        // earlier row must then be gone from the same ListView.
        type(add, R.id.etPhone, "13900009999");
        click(add, R.id.tvSelect);
        idleUntil(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(rowOrNull(found, "社会司机冯四"));
    }

    @Test
    public void removeAnAdmittedCar() throws Exception {
        CarAdmissionActivity list = carList();
        ListView lv = list.findViewById(R.id.xlList);
        // Relieving a car takes its row off the list after the reload and deletes its stored C002
        // row.
        click(rowOrNull(lv, "陕A12346").findViewById(R.id.tvRelieve));
        idleUntil(() -> rowOrNull(lv, "陕A12346") == null);
        assertEquals(null, acceptedRow("carAccepts", "carNo", "陕A12346"));
    }

    /**
     * Returns the add screen at once; callers wait themselves for the lookup's answer, either
     * filled owner fields or a dialog.
     */
    private static AddCarAdmissionActivity lookUp(CarAdmissionActivity list, String plate) {
        click(list, R.id.onclickLayoutRight);
        AddCarAdmissionActivity add = Robolectric.buildActivity(AddCarAdmissionActivity.class, nextStarted(list)).setup().get();
        EditText carNo = add.findViewById(R.id.etCarNo);
        carNo.setText(plate);
        // leaving the plate field looks the car up
        carNo.getOnFocusChangeListener().onFocusChange(carNo, false);
        return add;
    }

    @Test
    public void admitACarLookedUpByPlateOnlyOnce() throws Exception {
        CarAdmissionActivity list = carList();
        long before = accepted("carAccepts");
        AddCarAdmissionActivity add = lookUp(list, "陕A12345");
        // A successful lookup fills owner name and phone from the stored car; confirming opens an
        // alert, and its confirm button saves the admission and finishes the screen.
        idleUntil(() -> "冯四".equals(text(add, R.id.etOwnerName)));
        assertEquals("13900000021", text(add, R.id.etPhone));
        click(add, R.id.onclickLayoutRight);
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt2_queding));
        idleUntil(add::isFinishing);
        assertEquals("个人承运", acceptedRow("carAccepts", "carNo", "陕A12345").get("companyName"));
        idleUntil(() -> count((ListView) list.findViewById(R.id.xlList)) == before + 1);

        // a car already admitted is told in a dialog (code "3")
        AddCarAdmissionActivity again = lookUp(list, "陕A12345");
        // The dialog appears only after the lookup answers, so the wait also allows for there
        // being no dialog yet; after this refusal the plate field is left empty.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "该车辆已收纳，无需重复收纳".equals(((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text1)).getText().toString()));
        assertEquals("", text(again, R.id.etCarNo));
    }

    @Test
    public void aPlateChangedAfterTheLookupIsNotAdmitted() throws Exception {
        // confirming a plate other than the one looked up must not admit the looked-up car
        CarAdmissionActivity list = carList();
        long before = accepted("carAccepts");
        AddCarAdmissionActivity add = lookUp(list, "陕A10001");
        // The lookup succeeds for one plate, then the plate is retyped before confirming; the
        // screen must refuse with the look-up-first toast, show no dialog, stay open and leave the
        // admitted count unchanged.
        idleUntil(() -> "张经理".equals(text(add, R.id.etOwnerName)));
        type(add, R.id.etCarNo, "陕A10002");
        click(add, R.id.onclickLayoutRight);
        assertEquals("请先查询车辆信息", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(add.isFinishing());
        assertEquals(before, accepted("carAccepts"));
    }
}
