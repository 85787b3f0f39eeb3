/*
 * Runs the material-plan screens end to end under Robolectric: creating a plan from a template,
 * publishing it to chosen persons, listing a bill's cars, booking a car, and filtering and
 * cancelling dispatch orders. Each screen is started from the intent the previous one started,
 * checked by start, and a screen started for a result hands that result back through answer, as
 * Android would. Assertions read both the views and the server's tables through TestUtil.server()
 * and PlanViews. The hits counts taken before an action prove that a refused form sent no request.
 */
package com.brivenix.logistics.plan;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.plan.MaterialTransportPlanTest.only;
import static com.brivenix.logistics.plan.MaterialTransportPlanTest.open;
import static com.brivenix.logistics.plan.PlanViews.bill;
import static com.brivenix.logistics.plan.PlanViews.click;
import static com.brivenix.logistics.plan.PlanViews.count;
import static com.brivenix.logistics.plan.PlanViews.drawer;
import static com.brivenix.logistics.plan.PlanViews.hits;
import static com.brivenix.logistics.plan.PlanViews.list;
import static com.brivenix.logistics.plan.PlanViews.row;
import static com.brivenix.logistics.plan.PlanViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.materialTransport.MaterialTransportActivity;
import com.brivenix.logistics.materialTransport.MaterialTransportAddActivity;
import com.brivenix.logistics.materialTransport.MaterialTransportAppointmentActivity;
import com.brivenix.logistics.materialTransport.MaterialTransportDispatchActivity;
import com.brivenix.logistics.materialTransport.MaterialTransportReleaseActivity;
import com.brivenix.logistics.materialTransport.SelectAppointmentPersonActivity;
import com.brivenix.logistics.materialTransport.SelectCarListActivity;
import com.brivenix.logistics.transportplan.activity.TemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** New plan, publishing, dispatchable cars, booking and dispatch orders of the material plans. */
@RunWith(AppTestRunner.class)
public class MaterialTransportFlowTest {

    /**
     * Checks that the intent targets the expected class before building it, so a wrong navigation
     * fails on the class name rather than later on a missing view.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the finished activity's result to the one that started it, as the host does. */
    private static void answer(Activity caller, Intent request, Activity finished) {
        // Passes the finished activity's result code and data to the caller under the original
        // request intent, as the system would.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newPlanFromATemplateIsSavedAndListed() throws Exception {
        MaterialTransportActivity plans = open("原燃计划管理", "1");
        click(plans.findViewById(R.id.btnAdd));
        Intent addIntent = nextStarted(plans);
        MaterialTransportAddActivity add = start(MaterialTransportAddActivity.class, addIntent);
        // Saving with the required fields empty must show the toast and leave the saveData count
        // unchanged.
        int saves = hits("app/plan/saveData");
        click(add.findViewById(R.id.btnSave));
        assertEquals("必选项不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, hits("app/plan/saveData"));

        // Confirms the picker's current time as the end time; PlanViews.confirmTime finds its
        // button by label.
        click(add.findViewById(R.id.tvEndTime));
        PlanViews.confirmTime();
        click(add.findViewById(R.id.tvGoodsType));
        PlanViews.pick("原料");
        click(add.findViewById(R.id.btnTemplate));
        Intent templateIntent = nextStarted(add);
        TemplateActivity template = start(TemplateActivity.class, templateIntent);
        // Narrows the template list to one material, taps the template with that task code, and
        // hands the choice back to the add screen.
        click(PlanViews.template(template, "铁矿粉", "MB260001").findViewById(R.id.llAll));
        answer(add, templateIntent, template);
        // The template fills the send warehouse and goods name on the add screen.
        assertEquals("一号原料场", textOf(add, R.id.tvSendWarehouse));
        assertEquals("铁矿粉", textOf(add, R.id.tvGoodsName));
        // the warehouse picker opens (its click listener is registered) and its code is kept
        click(add.findViewById(R.id.tvReceiveWarehouse));
        PlanViews.pick("三号成品场");
        ((EditText) add.findViewById(R.id.etGoodsTotalWeight)).setText("120");
        click(add.findViewById(R.id.btnSave));
        idleUntil(add::isFinishing);
        // The add screen finishes with result code 333 after a successful save.
        assertEquals(333, shadowOf(add).getResultCode());

        Map<String, Object> saved = null;
        for (Map<String, Object> row : TestUtil.server().table("goodsBills")) {
            // Later matches overwrite earlier ones, so saved ends as the last row with receive
            // code F05 and weight "120", or null if none matches.
            saved = "F05".equals(row.get("warehouseCodeTp")) && "120".equals(row.get("goodsTotalWeight")) ? row : saved;
        }
        assertNotNull(saved);
        // These codes were never typed; they come from the template and pickers, so this checks
        // that the codes behind the shown names reached the server.
        assertEquals("F04", saved.get("warehouseCode"));
        assertEquals("D01", saved.get("sendDeptCode"));
        assertEquals("M001", saved.get("goodsCode"));
        assertEquals("GC1", saved.get("goodsCategory"));
        String code = String.valueOf(saved.get("goodsBillCode"));
        // Passing the result back to the plan list must reload it, with the new plan first and in
        // the new status.
        answer(plans, addIntent, add);
        idleUntil(() -> code.equals(text(row(list(plans), 0), R.id.tvTransplanNo)));
        assertEquals("新建", text(row(list(plans), 0), R.id.tvStatus));
    }

    @Test
    public void publishingToChosenPersonsPublishesThePlan() throws Exception {
        MaterialTransportActivity plans = open("原燃计划管理", "1");
        PlanViews.tapButton(only(plans, "YR20260002"), "发布");
        Intent releaseIntent = nextStarted(plans);
        MaterialTransportReleaseActivity release = start(MaterialTransportReleaseActivity.class, releaseIntent);
        // Publishing with no person chosen must be refused on the device: toast shown, publishPlan
        // count unchanged.
        int publishes = hits("app/plan/publishPlan");
        click(release.findViewById(R.id.btnRelease));
        assertEquals("请选择预约人", ShadowToast.getTextOfLatestToast());
        assertEquals(publishes, hits("app/plan/publishPlan"));

        click(release.findViewById(R.id.onclickLayoutRight));
        Intent pickIntent = nextStarted(release);
        SelectAppointmentPersonActivity persons = start(SelectAppointmentPersonActivity.class, pickIntent);
        // The first page holds 10 persons and loading more brings the total to 11.
        idleUntil(() -> count(persons) == 10);
        persons.onLoadMore(null);
        idleUntil(() -> count(persons) == 11);
        ((EditText) persons.findViewById(R.id.etUsetName)).setText("孙");
        click(persons.findViewById(R.id.tvSearch));
        idleUntil(() -> count(persons) == 1);
        click(persons.findViewById(R.id.tvDeptName));
        PlanViews.pick("运输部");
        ((EditText) persons.findViewById(R.id.etUsetName)).setText("");
        click(persons.findViewById(R.id.tvSearch));
        idleUntil(() -> count(persons) == 1 && "卫二十".equals(text(row(list(persons), 0), R.id.tvUserName)));
        // Ticking the row and confirming returns the choice, which the release screen then shows
        // as its only person.
        click(row(list(persons), 0).findViewById(R.id.llItem));
        click(persons.findViewById(R.id.tvDetermine));
        answer(release, pickIntent, persons);
        assertEquals(1, count(release));

        click(release.findViewById(R.id.btnRelease));
        idleUntil(release::isFinishing);
        // After publishing, the bill's status is "5" on the server.
        assertEquals("5", bill("YR20260002").get("status"));
        List<Map<String, Object>> orders = TestUtil.server().table("goodsOrders");
        // The newest order must carry exactly the chosen person's client code.
        assertEquals("[{clientCode=S20}]", String.valueOf(orders.get(orders.size() - 1).get("clients")));
        answer(plans, releaseIntent, release);
        idleUntil(() -> "已发布".equals(text(row(list(plans), 0), R.id.tvStatus)));
    }

    @Test
    public void dispatchableCarsAreTheCarsOfTheBill() throws Exception {
        MaterialTransportActivity plans = open("原燃计划绑定", "2");
        PlanViews.tapButton(only(plans, "YR20260004"), "可调度车辆");
        SelectCarListActivity cars = start(SelectCarListActivity.class, nextStarted(plans));
        // The car list for the bill must hold exactly two cars, in this order.
        idleUntil(() -> count(cars) == 2);
        assertEquals("陕F12345", text(row(list(cars), 0), R.id.tvCarNo));
        assertEquals("N02", text(row(list(cars), 1), R.id.tvInternalCode));
    }

    @Test
    public void bookingACarStoresTheReservation() throws Exception {
        MaterialTransportActivity plans = open("原燃计划预约", "3");
        PlanViews.tapButton(only(plans, "YR20260004"), "预约");
        // The booking screen requests the car list when it starts, so the count is taken first to
        // detect that request.
        int carLists = hits("app/planbinding/carList");
        MaterialTransportAppointmentActivity booking = start(MaterialTransportAppointmentActivity.class, nextStarted(plans));
        int saves = hits("app/reservation/saveData");
        // Confirming with no car chosen is refused on the device; no reservation is saved.
        click(booking.findViewById(R.id.tvDetermine));
        assertEquals("车牌不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, hits("app/reservation/saveData"));

        // Waits for the car list request, gives its reply time to arrive, then runs the main
        // looper so the reply is handled before the picker opens.
        idleUntil(() -> hits("app/planbinding/carList") > carLists);
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Picking the internal code fills in that car's plate and driver.
        click(booking.findViewById(R.id.tvInsideNo));
        PlanViews.pick("N02");
        assertEquals("陕F67890", textOf(booking, R.id.tvCarNo));
        assertEquals("刘师傅", textOf(booking, R.id.etDriverName));
        click(booking.findViewById(R.id.tvInAndOut));
        PlanViews.pick("东门");
        ((EditText) booking.findViewById(R.id.etWeight)).setText("35");
        click(booking.findViewById(R.id.tvDetermine));
        idleUntil(booking::isFinishing);

        // The reservation is found by plate, and its other fields must hold the plan, the guard
        // code, the weight typed and the internal code.
        Map<String, Object> reservation = TestUtil.server().find("reservations", "carNo", "陕F67890");
        assertEquals("YR20260004", reservation.get("goodsBillCode"));
        assertEquals("G1", reservation.get("factoryGuard"));
        assertEquals("35", reservation.get("loadingWeight"));
        assertEquals("N02", reservation.get("carInternalCode"));
    }

    @Test
    public void dispatchOrdersFilterAndCancel() throws Exception {
        // The dispatch order screen opens without extras and loads its list at once.
        MaterialTransportDispatchActivity orders = Robolectric.buildActivity(MaterialTransportDispatchActivity.class).setup().get();
        idleUntil(() -> count(orders) >= 2);
        ((EditText) drawer(orders, R.id.etCarNo)).setText("陕F12345");
        click(drawer(orders, R.id.confirmButton));
        idleUntil(() -> count(orders) == 1 && "DD0001".equals(text(row(list(orders), 0), R.id.tvOrderCode)));
        View cancel = row(list(orders), 0).findViewById(R.id.tvCancelAppointment);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        click(cancel);
        // A successful cancel deletes the order on the server and removes its row, leaving the
        // list empty under the same filter.
        idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestUtil.server().find("planDispatchOrders", "orderCode", "DD0001"));
        assertEquals(0, count(orders));

        ((EditText) drawer(orders, R.id.etCarNo)).setText("");
        click(drawer(orders, R.id.tvPutGoodsPlace));
        PlanViews.pick("一号原料场");
        click(drawer(orders, R.id.tvStatusName));
        PlanViews.pick("已进厂");
        click(drawer(orders, R.id.confirmButton));
        idleUntil(() -> count(orders) == 1 && "DD0002".equals(text(row(list(orders), 0), R.id.tvOrderCode)));
        // only a booking not yet in the works can be cancelled
        assertEquals(View.GONE, row(list(orders), 0).findViewById(R.id.tvCancelAppointment).getVisibility());
    }

    @Test
    public void aRefusedCancelLeavesTheOrderListed() throws Exception {
        // an order the server will not cancel stays in the list
        Map<String, Object> order = TestUtil.server().find("planDispatchOrders", "orderCode", "DD0002");
        // The order is set to status 0 before the list loads, so its row shows a cancel button; it
        // is set to 1 only after the row is shown, so the cancel request meets an order the server
        // refuses.
        order.put("status", "0");
        MaterialTransportDispatchActivity orders = Robolectric.buildActivity(MaterialTransportDispatchActivity.class).setup().get();
        idleUntil(() -> count(orders) > 0);
        ((EditText) drawer(orders, R.id.etOrderCode)).setText("DD0002");
        click(drawer(orders, R.id.confirmButton));
        idleUntil(() -> count(orders) == 1 && "DD0002".equals(text(row(list(orders), 0), R.id.tvOrderCode)));
        order.put("status", "1"); // it has entered the works meanwhile
        click(row(list(orders), 0).findViewById(R.id.tvCancelAppointment));
        idleUntil(() -> "该预约不能取消".equals(ShadowToast.getTextOfLatestToast()));
        // The refused order stays in the list.
        assertEquals(1, count(orders));
    }
}
