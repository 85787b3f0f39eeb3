/*
 * Tests the carrier's own car list and the add/change car screen against the test server, signed
 * in as the carrier. openList waits until the RecyclerView shows as many rows as the cars table
 * holds for corpCode C002. The tests then drive row buttons, dictionary pickers and gallery photos
 * before checking what the save stored, and they wait on the row count for the list reload that
 * follows a save.
 */
package com.brivenix.logistics.mine;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.TestUtil.server;
import static com.brivenix.logistics.mine.MineSupport.click;
import static com.brivenix.logistics.mine.MineSupport.count;
import static com.brivenix.logistics.mine.MineSupport.hits;
import static com.brivenix.logistics.mine.MineSupport.photoFromGallery;
import static com.brivenix.logistics.mine.MineSupport.pickFromDictionary;
import static com.brivenix.logistics.mine.MineSupport.row;
import static com.brivenix.logistics.mine.MineSupport.signIn;
import static com.brivenix.logistics.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.mine.activity.CarManageActivity;
import com.brivenix.logistics.mine.activity.ChangeCarInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(AppTestRunner.class)
public class CarManageTest {

    /**
     * Counts stored C002 cars; used both as the list's expected size and as the baseline before
     * adding.
     */
    private static long ownCars() throws Exception {
        return server().table("cars").stream().filter(car -> "C002".equals(car.get("corpCode"))).count();
    }

    private static CarManageActivity openList() throws Exception {
        signIn("carrier");
        CarManageActivity list = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        long expected = ownCars();
        idleUntil(() -> count(recycler(list)) == expected);
        return list;
    }

    private static RecyclerView recycler(CarManageActivity list) {
        return list.findViewById(R.id.recyclerview);
    }

    /**
     * Types every text field of the car form; only plate and phone vary, so the validation test
     * can make exactly one of them wrong on each attempt.
     */
    private static void fill(ChangeCarInfoActivity car, String plate, String phone) {
        type(car, R.id.etCarNo, plate);
        type(car, R.id.etCarTransportNo, "YS20001");
        type(car, R.id.etOwnerName, "王车主");
        type(car, R.id.etPhone, phone);
        type(car, R.id.etCarAxle, "3");
        type(car, R.id.etTonnage, "31");
    }

    @Test
    public void listShowsEachRowsOwnButtonsAndFiltersByStatus() throws Exception {
        CarManageActivity list = openList();
        // only a refused (2) or stopped (4) car can be changed; each row keeps its own buttons
        RecyclerView approved = row(recycler(list), "陕A10001").findViewById(R.id.btnRecycle);
        RecyclerView refused = row(recycler(list), "陕A10002").findViewById(R.id.btnRecycle);
        // Each row's inner button list has its own adapter: the approved car shows none and the
        // refused one shows one.
        assertEquals(0, approved.getAdapter().getItemCount());
        assertEquals(1, refused.getAdapter().getItemCount());

        // The refused status is picked from the dictionary dialog before searching; the expected
        // count is recomputed from stored C002 cars with status 2.
        click(list, R.id.tvStatus);
        pickFromDictionary("审核未通过");
        click(list, R.id.tvSearch);
        long refusedCars = server().table("cars").stream()
                .filter(car -> "C002".equals(car.get("corpCode")) && "2".equals(car.get("status"))).count();
        idleUntil(() -> count(recycler(list)) == refusedCars);
    }

    @Test
    public void addACarWithItsTwoPhotos() throws Exception {
        CarManageActivity list = openList();
        long before = ownCars();
        click(list, R.id.onclickLayoutRight);
        ChangeCarInfoActivity car = Robolectric.buildActivity(ChangeCarInfoActivity.class, nextStarted(list)).setup().get();
        fill(car, "陕A20001", "13955556666");
        // The picked type and length labels must be saved as their codes, K1 and L130, which the
        // stored row is checked for.
        click(car, R.id.tvCarType);
        pickFromDictionary("厢式货车");
        click(car, R.id.tvCarLength);
        pickFromDictionary("13米");
        // Both photos are attached from the gallery; the saved row must hold non-empty names for
        // each and status 1.
        photoFromGallery(car, R.id.tvDriverLicensePhoto);
        photoFromGallery(car, R.id.tvCarPhoto);
        click(car, R.id.subBtn);
        idleUntil(car::isFinishing);

        Map<String, Object> saved = server().find("cars", "carNo", "陕A20001");
        assertEquals("K1", saved.get("carKindCode"));
        assertEquals("L130", saved.get("carLengthCode"));
        assertEquals("1", saved.get("status"));
        assertFalse(String.valueOf(saved.get("carRegistration")).isEmpty());
        assertFalse(String.valueOf(saved.get("carPhoto")).isEmpty());
        // the list reloads on the save's broadcast
        idleUntil(() -> count(recycler(list)) == before + 1);
    }

    @Test
    public void changeAStoppedCarFromItsRow() throws Exception {
        CarManageActivity list = openList();
        // The inner button list is measured and laid out at 1000 by 200 so that it creates its
        // first child before the click; RecyclerView adds child views only during layout, so
        // without this getChildAt(0) would return null.
        RecyclerView buttons = row(recycler(list), "陕A10005").findViewById(R.id.btnRecycle);
        buttons.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        buttons.layout(0, 0, 1000, 200);
        click(buttons.getChildAt(0));
        Intent edit = nextStarted(list);
        ChangeCarInfoActivity car = Robolectric.buildActivity(ChangeCarInfoActivity.class, edit).setup().get();
        // Editing an existing car leaves the plate field disabled; after the save the owner name
        // is changed and the status is back to 1.
        assertFalse(car.findViewById(R.id.etCarNo).isEnabled());
        type(car, R.id.etOwnerName, "李车主");
        photoFromGallery(car, R.id.tvDriverLicensePhoto);
        photoFromGallery(car, R.id.tvCarPhoto);
        click(car, R.id.subBtn);
        idleUntil(car::isFinishing);
        Map<String, Object> changed = server().find("cars", "carNo", "陕A10005");
        assertEquals("李车主", changed.get("carOwnerName"));
        assertEquals("1", changed.get("status"));
    }

    @Test
    public void aBadPlateOrPhoneIsRefusedOnTheScreen() throws Exception {
        // Built without an intent, so the form is empty; the save route's hit count is read first
        // so the test can prove neither invalid form reached the server.
        signIn("carrier");
        ChangeCarInfoActivity car = Robolectric.buildActivity(ChangeCarInfoActivity.class).setup().get();
        int before = hits("app/carmanage/companymanage/saveData");
        // A malformed plate is refused first; then a valid plate with a six-digit phone is refused
        // for the phone.
        fill(car, "AB12", "13955556666");
        click(car, R.id.subBtn);
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        fill(car, "陕A20002", "139555");
        click(car, R.id.subBtn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/carmanage/companymanage/saveData"));
    }
}
