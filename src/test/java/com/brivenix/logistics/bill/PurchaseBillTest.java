/*
 * Exercises the purchase-bill list. Drawer filters by product text and then by a dictionary status
 * narrow the four starting rows to two and then to one. The row buttons for arrival confirmation
 * and appointment change both the server's stored order and the bound row. open hands the started
 * activity back through a one-slot array alongside the returned list. State changes are checked
 * first on the server record and then on the row text, because the row is rebound only after the
 * reply.
 */
package com.brivenix.logistics.bill;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.bill.Screens.find;
import static com.brivenix.logistics.bill.Screens.pick;
import static com.brivenix.logistics.bill.Screens.row;
import static com.brivenix.logistics.bill.Screens.stored;
import static com.brivenix.logistics.bill.Screens.tap;
import static com.brivenix.logistics.bill.Screens.tapButton;
import static com.brivenix.logistics.bill.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.home.activity.BillPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Purchase bills (menu M003: BillPurchaseActivity with BilPurchaselRecyclerFragment, no extras). */
@RunWith(AppTestRunner.class)
public class PurchaseBillTest {

    private static RecyclerView open(BillPurchaseActivity[] screen) throws Exception {
        screen[0] = Screens.start(BillPurchaseActivity.class);
        RecyclerView list = Screens.list(screen[0]);
        Screens.waitRows(list, 4);
        return list;
    }

    @Test
    public void listFiltersByTextAndDictionary() throws Exception {
        BillPurchaseActivity[] screen = new BillPurchaseActivity[1];
        RecyclerView list = open(screen);
        tap(screen[0], R.id.onclickLayoutRight);
        ((EditText) screen[0].findViewById(R.id.etProductName)).setText("焦煤");
        tap(screen[0], R.id.confirmButton);
        // The product text stays in the drawer, so the status picked next is applied together with
        // it, narrowing two rows to one.
        Screens.waitRows(list, 2);
        tap(screen[0], R.id.tvBillStatus);
        pick("待预约");
        tap(screen[0], R.id.confirmButton);
        Screens.waitRows(list, 1);
        assertEquals("CG20260004", text(row(list, 0), R.id.purchaseCode));
    }

    @Test
    public void arrivalConfirmAndAppointmentChangeTheOrders() throws Exception {
        BillPurchaseActivity[] screen = new BillPurchaseActivity[1];
        RecyclerView list = open(screen);
        // an order that has come in gets 收货确认 from its status alone
        tapButton(row(list, 1), "收货确认");
        idleUntil(() -> "已收货".equals(stored("purchaseOrders", "PO02").get("statusName")));
        idleUntil(() -> "已收货".equals(text(row(list, 1), R.id.statusName)));
        // After receipt the row's button grid is rebuilt without the confirmation label, so find
        // returns null for it.
        assertNull(find(row(list, 1), "收货确认"));
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());

        // The first row (PO01) is still awaiting appointment, so its grid offers the appointment
        // button.
        tapButton(row(list, 0), "预约申请");
        idleUntil(() -> "已预约".equals(stored("purchaseOrders", "PO01").get("statusName")));
        idleUntil(() -> "已预约".equals(text(row(list, 0), R.id.statusName)));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }
}
