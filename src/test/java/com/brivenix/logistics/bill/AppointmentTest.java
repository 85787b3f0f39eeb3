/*
 * Robolectric tests of the purchase and sale appointment screens. Each test opens a screen through
 * Screens.start, waits for its list, and applies for one car's waiting appointment. It then checks
 * both the stored order and the refreshed row, filters the list through the side panel, and
 * expects exactly one matching car.
 */
package com.brivenix.logistics.bill;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.bill.Screens.pick;
import static com.brivenix.logistics.bill.Screens.row;
import static com.brivenix.logistics.bill.Screens.stored;
import static com.brivenix.logistics.bill.Screens.tap;
import static com.brivenix.logistics.bill.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.home.activity.PurchaseAppointmentActivity;
import com.brivenix.logistics.home.activity.SaleAppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Purchase and sale appointments, started by the host with no extras. */
@RunWith(AppTestRunner.class)
public class AppointmentTest {

    /**
     * Scans the rows currently bound and throws AssertionError naming the car when it is absent,
     * so a missing row fails the test clearly.
     */
    private static int rowOf(RecyclerView list, String carNo) {
        for (int i = 0; i < Screens.rows(list); i++) {
            if (carNo.equals(text(row(list, i), R.id.carNo))) {
                return i;
            }
        }
        throw new AssertionError("no row " + carNo);
    }

    /** Applies for the waiting appointment of the car; the next list shows it queued. */
    private static void apply(RecyclerView list, String carNo, String id) throws Exception {
        // The row is looked up by car each time because a refresh rebinds the list and the car's
        // position may change.
        View apply = row(list, rowOf(list, carNo)).findViewById(R.id.tvApply);
        // The apply button must be visible for a waiting appointment before it is tapped.
        assertEquals(View.VISIBLE, apply.getVisibility());
        tap(apply);
        // The server record must reach status "1" first. The list only shows the new status after
        // it reloads.
        idleUntil(() -> "1".equals(stored("billOrders", id).get("status")));
        idleUntil(() -> "排队中".equals(text(row(list, rowOf(list, carNo)), R.id.statusName)));
        // Once the appointment is queued, the row hides its apply button.
        assertEquals(View.GONE, row(list, rowOf(list, carNo)).findViewById(R.id.tvApply).getVisibility());
    }

    @Test
    public void purchaseAppointmentsFilterAndApply() throws Exception {
        PurchaseAppointmentActivity screen = Screens.start(PurchaseAppointmentActivity.class);
        RecyclerView list = Screens.list(screen);
        Screens.waitRows(list, 10);
        apply(list, "陕C40005", "BO05");

        // onclickLayoutRight opens the filter panel, and confirmButton applies the texture typed
        // into it.
        tap(screen, R.id.onclickLayoutRight);
        ((EditText) screen.findViewById(R.id.etTexture)).setText("焦煤");
        tap(screen, R.id.confirmButton);
        Screens.waitRows(list, 1);
        assertEquals("陕C40006", text(row(list, 0), R.id.carNo));
    }

    @Test
    public void saleAppointmentsFilterAndApply() throws Exception {
        SaleAppointmentActivity screen = Screens.start(SaleAppointmentActivity.class);
        RecyclerView list = Screens.list(screen);
        Screens.waitRows(list, 5);
        apply(list, "陕B50004", "BO14");

        tap(screen, R.id.onclickLayoutRight);
        // The bill type is chosen from a picker instead of being typed. Only one sale appointment
        // matches that choice.
        tap(screen, R.id.tvBillType);
        pick("混装");
        tap(screen, R.id.confirmButton);
        Screens.waitRows(list, 1);
        assertEquals("陕B50005", text(row(list, 0), R.id.carNo));
    }
}
