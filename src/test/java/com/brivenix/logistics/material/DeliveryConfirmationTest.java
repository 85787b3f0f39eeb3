/*
 * Exercises the two outbound confirmation flows opened from the home menu, chosen by the type
 * extra. One is a sale outbound list with a drawer filter that leads to a confirmation screen
 * checking the count. The other is a transit list whose confirmation can continue on to a next
 * order. Each test opens the list as the menu does and acts through the row buttons. It then
 * checks both the records stored on the test server and the list once it reloads on the refresh
 * broadcast, using the Ui helpers to find rows by bill number, tap buttons by label and count each
 * row's buttons.
 */
package com.brivenix.logistics.material;

import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.material.Ui.buttons;
import static com.brivenix.logistics.material.Ui.click;
import static com.brivenix.logistics.material.Ui.hits;
import static com.brivenix.logistics.material.Ui.position;
import static com.brivenix.logistics.material.Ui.row;
import static com.brivenix.logistics.material.Ui.stored;
import static com.brivenix.logistics.material.Ui.tap;
import static com.brivenix.logistics.material.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.home.activity.ConfirmDeliveryActivity;
import com.brivenix.logistics.home.activity.DeliveryConfirmationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** M024 销售出库 and M025 转库出库 (DeliveryConfirmationActivity type "1" and "2") with ConfirmDeliveryActivity. */
@RunWith(AppTestRunner.class)
public class DeliveryConfirmationTest {

    /** Opened as the menu does (MyHomeRecycleAdapter M024 / M025). */
    private static DeliveryConfirmationActivity open(String title, String type) {
        // Both extras are required: title and type select which flow the list shows, just as the
        // menu entry passes them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryConfirmationActivity.class)
                .putExtra("title", title).putExtra("type", type);
        DeliveryConfirmationActivity activity = Robolectric.buildActivity(DeliveryConfirmationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Returns only after the first page has rows, so callers can index rows at once.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void saleOutboundIsConfirmedAndTheListShowsIt() throws Exception {
        DeliveryConfirmationActivity activity = open("销售出库", "1");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The sale list's first page holds ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        // each row shows its own buttons: a bill already out has none
        assertEquals(0, buttons(row(list, position(list, R.id.tvBillNo, "TD240003"))));
        assertEquals(1, buttons(row(list, position(list, R.id.tvBillNo, "TD240001"))));

        // The drawer filter takes a car number and confirms; the list then narrows to the single
        // bill for that car.
        click(activity.findViewById(R.id.onclickLayoutRight));
        ((EditText) activity.findViewById(R.id.etCarNo)).setText("陕A10004");
        click(activity.findViewById(R.id.confirmButton));
        until(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0), "出库确认");
        Intent next = nextStarted(activity);
        assertEquals(ConfirmDeliveryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("销售出库确认", next.getStringExtra("title"));
        ConfirmDeliveryActivity confirm = Robolectric.buildActivity(ConfirmDeliveryActivity.class, next).setup().get();
        EditText count = confirm.findViewById(R.id.etOutNumber);
        // The confirmation screen prefills the outbound count from the bill's count, 24 here.
        assertEquals("24", count.getText().toString());

        // The hit count is read first so the empty-count refusal is shown to send no save request.
        int before = hits("app/finishHouse/saveData");
        count.setText("");
        click(confirm.findViewById(R.id.btnCommit));
        assertEquals("出库件数不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/finishHouse/saveData"));

        // 30 is more than the bill's 24, so the count is refused after the reply and the screen
        // stays open.
        count.setText("30");
        click(confirm.findViewById(R.id.btnCommit));
        until(() -> "出库件数不能超过提单件数".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isFinishing());

        // A valid count of 20 and a warehouse picked from the pick list let the commit go through
        // and close the screen.
        count.setText("20");
        click(confirm.findViewById(R.id.tvExWarehouse));
        until(Ui::listShown);
        Ui.pick("成品二库");
        click(confirm.findViewById(R.id.btnCommit));
        until(confirm::isFinishing);
        // The server record for this bill now holds the entered count and the picked warehouse,
        // both as strings.
        Map<String, Object> bill = stored("deliveryBills", "billCode", "TD240004");
        assertEquals("20", bill.get("outQuantity"));
        assertEquals("成品二库", bill.get("warehouse"));
        // the list reloads on the refresh broadcast, with its filter
        until(() -> "已出库".equals(text(row(list, 0), R.id.statusName)));
        assertEquals(1, list.getAdapter().getItemCount());
        // Once a bill is out, its row shows no action buttons.
        assertEquals(0, buttons(row(list, 0)));
    }

    @Test
    public void transitContinueConfirmsAndOpensTheNextOrder() throws Exception {
        DeliveryConfirmationActivity activity = open("转库出库", "2");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The transit list is not filtered, so its row count equals the size of the server's
        // transitOrders table.
        int orders = TestUtil.server().table("transitOrders").size();
        assertEquals(orders, list.getAdapter().getItemCount());
        tap(row(list, position(list, R.id.tvBillNo, "ZK240002")), "转库确认");
        Intent next = nextStarted(activity);
        assertEquals("转库出库确认", next.getStringExtra("title"));
        assertEquals("2", next.getStringExtra("type"));
        ConfirmDeliveryActivity confirm = Robolectric.buildActivity(ConfirmDeliveryActivity.class, next).setup().get();
        // For transit the originating warehouse field is disabled, while the destination is
        // prefilled.
        assertFalse(confirm.findViewById(R.id.tvOriginatingWarehouse).isEnabled());
        assertEquals("成品二库", text(confirm.getWindow().getDecorView(), R.id.tvDestinationWarehouse));
        ((EditText) confirm.findViewById(R.id.etTransitQuantity)).setText("8");
        // Commit-and-continue saves this order, and the checks below expect one more row than
        // before, with a waiting order at the top that has one button.
        click(confirm.findViewById(R.id.btnCommitContinue));
        until(confirm::isFinishing);

        // The confirmed order, stored under id Z02, now holds quantity 8 and the transferred
        // status name.
        Map<String, Object> order = stored("transitOrders", "id", "Z02");
        assertEquals("8", order.get("transitQuantity"));
        assertEquals("已转库", order.get("transitStatusName"));
        until(() -> list.getAdapter().getItemCount() == orders + 1);
        assertEquals("待转库", text(row(list, 0), R.id.statusName));
        assertEquals(1, buttons(row(list, 0)));
        // The confirmed order keeps its row but has lost its button.
        assertEquals(0, buttons(row(list, position(list, R.id.tvBillNo, "ZK240002"))));
    }
}
