/*
 * Robolectric tests of the call-number screens for purchase and sale loads. Each test opens a
 * queue with the Bundle the host sends, taps a row button to reach the next screen, and drives
 * either the call page or the detail list. It checks the stored orders, the toasts, and how many
 * requests reached an endpoint. Expected queue counts are computed from the server's own orders
 * rather than written as fixed numbers.
 */
package com.brivenix.logistics.bill;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.bill.Screens.hits;
import static com.brivenix.logistics.bill.Screens.pick;
import static com.brivenix.logistics.bill.Screens.row;
import static com.brivenix.logistics.bill.Screens.stored;
import static com.brivenix.logistics.bill.Screens.tap;
import static com.brivenix.logistics.bill.Screens.tapButton;
import static com.brivenix.logistics.bill.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.home.activity.PurchaseCallNumActivity;
import com.brivenix.logistics.home.activity.PurchaseCallNumDetailActivity;
import com.brivenix.logistics.home.activity.PurchaseCallNumPageActivity;
import com.brivenix.logistics.home.activity.SaleCallNumActivity;
import com.brivenix.logistics.home.activity.SaleCallNumDetailActivity;
import com.brivenix.logistics.home.activity.SaleCallNumPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Call numbers: menu M012 (purchase), M010 and M011 (sale), each with Bundle "callType". */
@RunWith(AppTestRunner.class)
public class CallNumTest {

    /**
     * Builds an explicit intent carrying only the "callType" Bundle and starts the screen through
     * Screens.start.
     */
    private static <T extends Activity> T openQueue(Class<T> screen, String callType) {
        Bundle bundle = new Bundle();
        bundle.putString("callType", callType);
        return Screens.start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle));
    }

    /**
     * Finds a queue row by goods name and throws AssertionError when no bound row has it.
     */
    private static int rowOf(RecyclerView list, String goodsName) {
        for (int i = 0; i < Screens.rows(list); i++) {
            if (goodsName.equals(text(row(list, i), R.id.goodsName))) {
                return i;
            }
        }
        throw new AssertionError("no row " + goodsName);
    }

    /**
     * Counts server orders that match bill type, goods code and model type and have status "1".
     * This is the waiting number the queue row should show. For example, ("1", "G101", "1") gives
     * the expected count for the purchase iron ore row.
     */
    private static int waiting(String billType, String goodsCode, String modelType) throws Exception {
        int count = 0;
        for (Map<String, Object> order : com.brivenix.logistics.TestUtil.server().table("billOrders")) {
            if (billType.equals(order.get("billType")) && goodsCode.equals(order.get("goodsCode"))
                    && modelType.equals(order.get("modelType")) && "1".equals(order.get("status"))) {
                count++;
            }
        }
        return count;
    }

    /** Fills the call page; the count last, as given. */
    private static void fillCall(Activity page, String count) throws Exception {
        // The three pickers are filled in this order before the weighbridge text and the count are
        // set.
        tap(page, R.id.callFactory);
        pick("成品一库");
        tap(page, R.id.factoryGuardIn);
        pick("一号门");
        tap(page, R.id.factoryGuard);
        pick("北门");
        ((EditText) page.findViewById(R.id.callWeight)).setText("3号地秤");
        ((EditText) page.findViewById(R.id.callNum)).setText(count);
    }

    /** Cancels the call (or the let-in) of the detail row of the car; the next list shows it queued. */
    private static void cancel(RecyclerView details, String carNo, String label, String id) throws Exception {
        // Waits for the rows already bound, or for one row when none has loaded yet, before the
        // scan below.
        Screens.waitRows(details, Screens.rows(details) > 0 ? Screens.rows(details) : 1);
        for (int i = 0; i < Screens.rows(details); i++) {
            if (carNo.equals(text(row(details, i), R.id.carNo))) {
                // The close button's label differs by screen, so the caller names the label it
                // expects.
                assertEquals(label, text(row(details, i), R.id.btClose));
                tap(row(details, i).findViewById(R.id.btClose));
                // After a cancel, the order goes back to status "1" on the server, a success toast
                // appears, and the row shows the queued status.
                idleUntil(() -> "1".equals(stored("billOrders", id).get("status")));
                idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
                // Copied into an effectively final local so the lambda below can use it.
                int at = i;
                idleUntil(() -> "排队中".equals(text(row(details, at), R.id.statusName)));
                return;
            }
        }
        throw new AssertionError("no detail row " + carNo);
    }

    @Test
    public void purchaseQueueCallsRefusesTooManyAndCancels() throws Exception {
        PurchaseCallNumActivity queue = openQueue(PurchaseCallNumActivity.class, "单装叫号");
        RecyclerView list = Screens.list(queue);
        // The purchase queue must list at least three goods rows before the count is checked.
        idleUntil(() -> Screens.rows(list) >= 3);
        int waiting = waiting("1", "G101", "1");
        assertEquals(String.valueOf(waiting), text(row(list, rowOf(list, "铁矿石")), R.id.queueNum));

        tapButton(row(list, rowOf(list, "铁矿石")), "叫号");
        PurchaseCallNumPageActivity page = Screens.next(queue, PurchaseCallNumPageActivity.class);
        // Asks for one car more than are waiting, which the page must refuse.
        fillCall(page, String.valueOf(waiting + 1));
        // hits counts the requests that reached a path, so an unchanged count after the tap proves
        // no call was sent.
        int before = hits("app/billOrder/saveCallNumData");
        tap(page, R.id.commit);
        assertEquals("要叫号车数不能大于待叫号车数", ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/billOrder/saveCallNumData"));

        ((EditText) page.findViewById(R.id.callNum)).setText("1");
        tap(page, R.id.commit);
        idleUntil(page::isFinishing);
        // the longest-waiting car is called, and the queue shows one fewer waiting
        assertEquals("4", stored("billOrders", "BO01").get("status"));
        assertEquals("W11", stored("billOrders", "BO01").get("callFactoryCode"));
        // The queue row reloads and shows one car fewer than before.
        idleUntil(() -> String.valueOf(waiting - 1).equals(text(row(list, rowOf(list, "铁矿石")), R.id.queueNum)));

        tapButton(row(list, rowOf(list, "铁矿石")), "查看详情");
        PurchaseCallNumDetailActivity detail = Screens.next(queue, PurchaseCallNumDetailActivity.class);
        // BO01, the order just called, is cancelled from the detail list and returns to the queue.
        cancel(Screens.list(detail), "陕C40001", "取消叫号", "BO01");
    }

    @Test
    public void saleSingleQueueCallsThroughItsPageAndCancelsALetIn() throws Exception {
        SaleCallNumActivity queue = openQueue(SaleCallNumActivity.class, "单装叫号");
        RecyclerView list = Screens.list(queue);
        Screens.waitRows(list, 1);
        int waiting = waiting("2", "G201", "1");
        // The single sale queue shows one row, whose count matches the server's waiting orders for
        // G201.
        assertEquals(String.valueOf(waiting), text(row(list, 0), R.id.queueNum));

        tapButton(row(list, 0), "叫号");
        SaleCallNumPageActivity page = Screens.next(queue, SaleCallNumPageActivity.class);
        // The call page shows the goods name of the row it was opened from.
        assertEquals("螺纹钢", text(page.getWindow().getDecorView(), R.id.goodsName));
        fillCall(page, "1");
        tap(page, R.id.commit);
        idleUntil(page::isFinishing);
        assertEquals("4", stored("billOrders", "BO12").get("status"));
        // The entrance gate is stored as the text picked on the page.
        assertEquals("一号门", stored("billOrders", "BO12").get("factoryGuardIn"));
        idleUntil(() -> String.valueOf(waiting - 1).equals(text(row(list, 0), R.id.queueNum)));

        tapButton(row(list, 0), "查看详情");
        SaleCallNumDetailActivity detail = Screens.next(queue, SaleCallNumDetailActivity.class);
        // The sale detail cancels a let-in with its own label, for order BO13 of another car.
        cancel(Screens.list(detail), "陕B50003", "取消进场", "BO13");
    }

    @Test
    public void saleMixedQueueListsOnlyMixedLoads() throws Exception {
        SaleCallNumActivity queue = openQueue(SaleCallNumActivity.class, "混装叫号");
        RecyclerView list = Screens.list(queue);
        Screens.waitRows(list, 1);
        // A mixed-load queue lists only mixed goods, and its row offers recycleBtn.
        assertEquals("盘螺", text(row(list, 0), R.id.goodsName));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.recycleBtn).getVisibility());
    }

    @Test
    public void saleCallRefusesAZeroCountWrittenWithTwoDigits() throws Exception {
        // any count that reads as zero is refused before a call is sent
        SaleCallNumActivity queue = openQueue(SaleCallNumActivity.class, "单装叫号");
        RecyclerView list = Screens.list(queue);
        Screens.waitRows(list, 1);
        tapButton(row(list, 0), "叫号");
        SaleCallNumPageActivity page = Screens.next(queue, SaleCallNumPageActivity.class);
        // "00" passes the pickers and differs from "0" as text, so only a check of its numeric
        // value can refuse it.
        fillCall(page, "00");
        int before = hits("app/queue/saleSingleCallData");
        tap(page, R.id.commit);
        assertEquals("要叫号车数不能为0", ShadowToast.getTextOfLatestToast());
        // No request to the sale single-call endpoint may be counted after the refused commit.
        assertEquals(before, hits("app/queue/saleSingleCallData"));
    }
}
