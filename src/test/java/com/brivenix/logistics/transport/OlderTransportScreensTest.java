/*
 * Drives the older transport tab under Robolectric for three sign-ins ("receiver", "person" and
 * "hauler") and the screens its rows open: dispatch-order and transport-order lists, the dispatch
 * list of one order with its filters and revoke, a car change, the track page and the dispatch
 * form. Each test opens MainActivity through Screens.transportTab and waits with idleUntil for the
 * server-backed list to fill. It then finds a row by the code it shows, taps the row or one of its
 * buttons, and builds the next activity from the intent that Screens.started hands back. Results
 * are checked against the server's tables and route hit counts, so expected sizes follow the data
 * rather than fixed numbers.
 */
package com.brivenix.logistics.transport;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.transport.Screens.count;
import static com.brivenix.logistics.transport.Screens.hits;
import static com.brivenix.logistics.transport.Screens.listRow;
import static com.brivenix.logistics.transport.Screens.pick;
import static com.brivenix.logistics.transport.Screens.rows;
import static com.brivenix.logistics.transport.Screens.server;
import static com.brivenix.logistics.transport.Screens.started;
import static com.brivenix.logistics.transport.Screens.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.mine.activity.SelectCarrierActivity;
import com.brivenix.logistics.transport.activity.CarActivity;
import com.brivenix.logistics.transport.activity.DispatchActivity;
import com.brivenix.logistics.transport.activity.DispatchDeteilActivity;
import com.brivenix.logistics.transport.activity.DispatchInfoActivity;
import com.brivenix.logistics.transport.activity.LocusActivity;
import com.brivenix.logistics.transport.activity.TransportDetailActivity;
import com.brivenix.logistics.transport.fragment.TransportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** The older transport tab (corpType "R", and drivers by driverType) and the screens it opens. */
@RunWith(AppTestRunner.class)
public class OlderTransportScreensTest {

    /**
     * The fragment is looked up in the container the transport tab fills, so the cast only holds
     * after transportTab has shown that tab.
     */
    private static TransportFragment tab(MainActivity main) {
        return (TransportFragment) main.getFragmentManager().findFragmentById(R.id.fl_transport);
    }

    /**
     * count returns -1 while no adapter is set, so this one wait covers both the adapter appearing
     * and the first data row arriving.
     */
    private static ListView list(Fragment tab) throws InterruptedException {
        ListView list = tab.getView().findViewById(R.id.xl_list);
        idleUntil(() -> count(list) > 0);
        return list;
    }

    /** The list position (header included) of the row whose view shows the text in the view with the id. */
    private static int position(ListView list, int id, String text) {
        // Rows are scanned from the first data row to the last one before the footers, each built
        // fresh through listRow, so the index returned counts headers and can go straight into
        // performItemClick; with one header the first data row is 1.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            if (text.equals(((TextView) listRow(list, i).findViewById(id)).getText().toString())) {
                return i;
            }
        }
        // A missing row fails the test here rather than yielding -1, which would make later calls
        // click a header.
        throw new AssertionError("no row " + text);
    }

    /** Lays the list out as the screen does, so that its children are the rows shown. */
    private static void layout(ListView list) {
        // Exact specs of 1080 by 6000 px give every row of these short lists a child view, so
        // getChildAt(n) is the n-th row; without measure and layout a ListView has no children
        // under Robolectric.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    @Test
    public void receiverSeesDispatchOrdersLoadMoreAddsTheNextPageAndARowOpensItsGoodsLines() throws Exception {
        MainActivity main = Screens.transportTab("receiver");
        TransportFragment tab = tab(main);
        ListView list = list(tab);
        // The first page holds 10 rows; after onLoadMore the list is expected to show every row of
        // the dispatchorders table.
        assertEquals(10, count(list));
        tab.onLoadMore();
        int all = server().table("dispatchorders").size();
        idleUntil(() -> count(list) == all);

        int row = position(list, R.id.tvcarno, "D001");
        // The row index is passed as both position and id, as in every performItemClick call in
        // these tests.
        list.performItemClick(listRow(list, row), row, row);
        Intent detail = started(main);
        assertEquals(DispatchDeteilActivity.class.getName(), detail.getComponent().getClassName());
        DispatchDeteilActivity lines = Robolectric.buildActivity(DispatchDeteilActivity.class, detail).setup().get();
        ListView ordered = lines.findViewById(R.id.lv_list);
        ListView actual = lines.findViewById(R.id.lv_list_bill);
        // count(actual) >= 0 only waits for that list's adapter to exist, while the ordered lines
        // must reach exactly one row.
        idleUntil(() -> count(actual) >= 0 && count(ordered) == 1);
        assertEquals(1, count(actual));
        // Position 1 is the first data row, because listRow counts the header.
        assertEquals("Φ25", ((TextView) listRow(ordered, 1).findViewById(R.id.tvspec)).getText().toString());
    }

    @Test
    public void ownerSeesTransportOrdersFiltersByWayAndADetailShowsItsGoodsLines() throws Exception {
        MainActivity main = Screens.transportTab("person");
        TransportFragment tab = tab(main);
        ListView list = list(tab);
        // The way filter opens a dictionary dialog; 船运 is picked and confirmed, and only
        // transorders whose goodsOrderType is "3" are expected to remain.
        tab.getView().findViewById(R.id.tvInvoiceType).performClick();
        pick("船运");
        tab.getView().findViewById(R.id.confirmButton).performClick();
        long expected = rows("transorders", r -> "3".equals(r.get("goodsOrderType")));
        idleUntil(() -> count(list) == expected);
        int row = position(list, R.id.tvtransportcode, "T012");
        assertEquals("船运", ((TextView) listRow(list, row).findViewById(R.id.tv_sendform)).getText().toString());

        list.performItemClick(listRow(list, row), row, row);
        // started(main) yields the intent fired by the item click just above.
        TransportDetailActivity detail = Robolectric.buildActivity(TransportDetailActivity.class, started(main)).setup().get();
        ListView lines = detail.findViewById(R.id.lv_list);
        // The goods lines are matched by goods order code G012, not by the transport order code.
        idleUntil(() -> count(lines) == rows("transorderLines", r -> "G012".equals(r.get("goodsOrderCode"))));
        assertEquals("铁矿石", ((TextView) listRow(lines, 1).findViewById(R.id.tvgoodname)).getText().toString());
    }

    @Test
    public void dispatchListOfAnOrderFiltersResetsAllFiltersAndRevokesADispatch() throws Exception {
        MainActivity main = Screens.transportTab("person");
        ListView orders = list(tab(main));
        // The row's tv_ddinfo button opens the dispatch list of that order, passing its code as
        // the "ordercode" extra.
        listRow(orders, position(orders, R.id.tvtransportcode, "T002")).findViewById(R.id.tv_ddinfo).performClick();
        Intent toInfo = started(main);
        assertEquals("T002", toInfo.getStringExtra("ordercode"));
        DispatchInfoActivity info = Robolectric.buildActivity(DispatchInfoActivity.class, toInfo).setup().get();
        ListView list = info.findViewById(R.id.xl_list);
        idleUntil(() -> count(list) == rows("dispatchorders", r -> "T002".equals(r.get("transOrderCode"))));

        // Filtering T002's dispatches by 已收货 leaves none; resetting and confirming again brings
        // back 10 rows.
        info.findViewById(R.id.tvStatus).performClick();
        pick("已收货");
        info.findViewById(R.id.confirmButton).performClick();
        idleUntil(() -> count(list) == 0);
        info.findViewById(R.id.resetButton).performClick();
        info.findViewById(R.id.confirmButton).performClick();
        idleUntil(() -> count(list) == 10);

        int row = position(list, R.id.tvdispatchcode, "D005");
        listRow(list, row).findViewById(R.id.tvrevoke).performClick();
        // The confirm button is reached through the latest alert dialog's window.
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.bt2_queding).performClick();
        idleUntil(info::isFinishing);
        assertEquals("已撤销", stored("dispatchorders", "dispatchOrderCode", "D005").get("statusName"));
        // After the revoke, the dispatch is stored as 已撤销 and the order's leftWeight is read back
        // as "20".
        assertEquals("20", stored("transorders", "transOrderCode", "T002").get("leftWeight"));
    }

    @Test
    public void driverChangesTheCarOfAWaitingDispatchAndTheTabReloads() throws Exception {
        MainActivity main = Screens.transportTab("hauler");
        ListView list = list(tab(main));
        // On this tab the dispatch code is shown in the tvcarno view, so that is where D002 is
        // looked for.
        View row = listRow(list, position(list, R.id.tvcarno, "D002"));
        // For a hauler the button on a waiting dispatch reads 更换车辆 rather than a revoke label.
        assertEquals("更换车辆", ((TextView) row.findViewById(R.id.tvrevoke)).getText().toString());
        row.findViewById(R.id.tvrevoke).performClick();
        Intent toCars = started(main);
        assertEquals("T002", toCars.getStringExtra("transOrderCode"));
        CarActivity cars = Robolectric.buildActivity(CarActivity.class, toCars).setup().get();
        ListView carList = cars.findViewById(R.id.lvlist);
        idleUntil(() -> count(carList) == server().table("cars").size());
        // The hit count is taken before the pick, so the final wait proves the tab reloaded its
        // list after the car screen closed.
        int loads = hits("app/transorder/listDispatchData");
        // Cars are matched by plate, which this list shows in the tvdrivername view.
        int car = position(carList, R.id.tvdrivername, "陕B11111");
        carList.performItemClick(listRow(carList, car), car, car);
        idleUntil(cars::isFinishing);
        assertEquals("陕B11111", stored("dispatchorders", "dispatchOrderCode", "D002").get("carNo"));
        idleUntil(() -> hits("app/transorder/listDispatchData") > loads);
    }

    @Test
    public void trackOfADispatchShowsTheStoredPointsInTimeOrder() throws Exception {
        MainActivity main = Screens.transportTab("hauler");
        ListView list = list(tab(main));
        listRow(list, position(list, R.id.tvcarno, "D004")).findViewById(R.id.tvmap).performClick();
        LocusActivity locus = Robolectric.buildActivity(LocusActivity.class, started(main)).setup().get();
        // The shadow records the URL the WebView was told to load; the page itself is then fetched
        // straight from the server.
        String url = shadowOf((WebView) locus.findViewById(R.id.wvContent)).getLastLoadedUrl();
        assertEquals(server().url() + "/orderTrace/listPageTrace?dispatchOrderCode=D004", url);
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Requiring an index above 0 and below the second place name checks both that the first
        // point is present and that it comes earlier on the page.
        assertTrue(page.indexOf("秦岭钢厂") > 0 && page.indexOf("秦岭钢厂") < page.indexOf("西汉高速秦岭段"));
    }

    /** The dispatch screen of a transport order, opened by its row's 调度 button. */
    private static DispatchActivity dispatchScreen(String transOrderCode) throws Exception {
        // Opens the dispatch form of the given order through its row's tv_diaodu button.
        MainActivity main = Screens.transportTab("person");
        TransportFragment tab = tab(main);
        ListView orders = list(tab);
        // Loading the next page makes orders beyond the first ten, such as T013, reachable.
        tab.onLoadMore();
        idleUntil(() -> count(orders) == server().table("transorders").size());
        listRow(orders, position(orders, R.id.tvtransportcode, transOrderCode)).findViewById(R.id.tv_diaodu).performClick();
        DispatchActivity dispatch = Robolectric.buildActivity(DispatchActivity.class, started(main)).setup().get();
        ListView lines = dispatch.findViewById(R.id.lv_list);
        // The form lists only the order's lines with weight left, so lines whose leftWeight is "0"
        // are excluded from the expected count.
        idleUntil(() -> count(lines) == rows("transorderLines",
                r -> transOrderCode.equals(r.get("transOrderCode")) && !"0".equals(r.get("leftWeight"))));
        return dispatch;
    }

    /**
     * The last row of dispatchorders is taken as the one the test's save just created.
     */
    private static Map<String, Object> lastDispatch() {
        List<Map<String, Object>> all = server().table("dispatchorders");
        return all.get(all.size() - 1);
    }

    @Test
    public void olderDispatchTakesACarrierFromTheListADriverACarAndALine() throws Exception {
        DispatchActivity dispatch = dispatchScreen("T013");
        // The baseline lets the test prove that both refused saves below never reach the dispatch
        // route.
        int saves = hits("app/transorder/dispatch");
        dispatch.findViewById(R.id.onclickLayoutRight).performClick();
        Screens.toast("司机不能为空");

        dispatch.findViewById(R.id.linear_carrierName).performClick();
        Intent toCarriers = started(dispatch);
        SelectCarrierActivity carriers = Robolectric.buildActivity(SelectCarrierActivity.class, toCarriers).setup().get();
        ListView carrierList = carriers.findViewById(R.id.xl_list);
        idleUntil(() -> count(carrierList) == server().table("carriers").size());
        // Position 2 of the carrier list is expected to be CR002, 长安物流有限公司.
        carrierList.performItemClick(listRow(carrierList, 2), 2, 2);
        // The picker's result is handed back by hand, because activities built separately by
        // Robolectric do not deliver results to each other.
        shadowOf(dispatch).receiveResult(toCarriers, shadowOf(carriers).getResultCode(), shadowOf(carriers).getResultIntent());
        assertEquals("长安物流有限公司", ((TextView) dispatch.findViewById(R.id.tv_carrier_name)).getText().toString());

        dispatch.findViewById(R.id.tvdriver).performClick();
        // Driver 1 and car 0 are expected to give user U008 and plate 陕B11111.
        Screens.pickDriverAndCar(dispatch, 1, 0);
        dispatch.findViewById(R.id.onclickLayoutRight).performClick();
        // With a driver and car but no line chosen, the save is refused with a toast.
        Screens.toast("请选择调度信息");
        assertEquals(saves, hits("app/transorder/dispatch"));

        ListView lines = dispatch.findViewById(R.id.lv_list);
        // Tapping the line's llAll area selects it, after which the save goes through and the form
        // finishes.
        listRow(lines, 0).findViewById(R.id.llAll).performClick();
        dispatch.findViewById(R.id.onclickLayoutRight).performClick();
        idleUntil(dispatch::isFinishing);
        Map<String, Object> made = lastDispatch();
        assertEquals("T013", made.get("transOrderCode"));
        assertEquals("U008", made.get("userCode"));
        assertEquals("陕B11111", made.get("carNo"));
        assertEquals("CR002", made.get("carrierCode"));
        assertEquals("长安物流有限公司", made.get("carrierName"));
        // The stored totalWeight is "10" even though no weight was typed on the form.
        assertEquals("10", made.get("totalWeight"));
    }

    @Test
    public void carrierPickedFromTheSearchIsSentWithItsName() throws Exception {
        DispatchActivity dispatch = dispatchScreen("T013");
        AutoCompleteTextView carrier = dispatch.findViewById(R.id.tv_carriers);
        carrier.setText("顺达");
        dispatch.findViewById(R.id.button_search).performClick();
        // The wait ends once the search dropdown holds exactly one match.
        idleUntil(() -> carrier.getAdapter() != null && carrier.getAdapter().getCount() == 1);
        carrier.setText(String.valueOf(carrier.getAdapter().getItem(0)));
        // The item listener is called directly with null views, as a tap on the dropdown's first
        // entry would call it, after the field text is set to that entry.
        carrier.getOnItemClickListener().onItemClick(null, null, 0, 0);

        dispatch.findViewById(R.id.tvdriver).performClick();
        // Driver 0 and car 1 are expected to give plate 陕A67890.
        Screens.pickDriverAndCar(dispatch, 0, 1);
        listRow(dispatch.findViewById(R.id.lv_list), 0).findViewById(R.id.llAll).performClick();
        dispatch.findViewById(R.id.onclickLayoutRight).performClick();
        idleUntil(dispatch::isFinishing);
        assertEquals("CR001", lastDispatch().get("carrierCode"));
        assertEquals("顺达运输有限公司", lastDispatch().get("carrierName"));
        assertEquals("陕A67890", lastDispatch().get("carNo"));
    }

    @Test
    public void purchaseOrderLinesAreCheckedOneAtATimeOnScreen() throws Exception {
        // T012 is a purchase order, on which at most one line is checked at a time.
        DispatchActivity dispatch = dispatchScreen("T012");
        ListView lines = dispatch.findViewById(R.id.lv_list);
        layout(lines);
        ((CheckBox) lines.getChildAt(0).findViewById(R.id.checkBox)).performClick();
        // Laying out again after each click rebinds the rows, so the checkbox states read
        // afterwards reflect the adapter's data, not just the tapped view.
        layout(lines);
        ((CheckBox) lines.getChildAt(1).findViewById(R.id.checkBox)).performClick();
        layout(lines);
        assertFalse(((CheckBox) lines.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        assertTrue(((CheckBox) lines.getChildAt(1).findViewById(R.id.checkBox)).isChecked());
    }

    // On a purchase order, a dispatch weight typed after gross and tare stays what is sent when the row is redrawn.
    @Test
    public void purchaseDispatchSendsTheTypedWeightAfterTheRowIsRedrawn() throws Exception {
        DispatchActivity dispatch = dispatchScreen("T012");
        ListView lines = dispatch.findViewById(R.id.lv_list);
        layout(lines);
        View row = lines.getChildAt(0);
        ((TextView) row.findViewById(R.id.etGrossWeight)).setText("30");
        ((TextView) row.findViewById(R.id.tareWeight)).setText("10");
        ((TextView) row.findViewById(R.id.etdispatchweight)).setText("5");
        ((CheckBox) row.findViewById(R.id.checkBox)).performClick();
        // This layout redraws the row, which must keep the typed dispatch weight rather than
        // recompute it.
        layout(lines);

        dispatch.findViewById(R.id.tvdriver).performClick();
        // No llAll tap is needed here, because the checkbox already chose the line.
        Screens.pickDriverAndCar(dispatch, 0, 0);
        dispatch.findViewById(R.id.onclickLayoutRight).performClick();
        idleUntil(dispatch::isFinishing);
        assertEquals("T012", lastDispatch().get("transOrderCode"));
        assertEquals("5", lastDispatch().get("totalWeight"));
    }
}
