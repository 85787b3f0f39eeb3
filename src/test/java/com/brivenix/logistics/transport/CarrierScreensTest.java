/*
 * Robolectric tests of the transport tab's carrier, platform and driver screens. Each test opens
 * its screen for a signed-in role through Screens.transportTab and checks it against the test
 * server's tables. platformList and orderRow locate a transport order in the platform list,
 * loading a second page when the first holds exactly ten rows. This lets codes beyond the first
 * page be found. Buttons in a row are tapped by label, and a screen that a tap launches is built
 * from the intent that started takes from its caller. Expected counts are computed from the stored
 * rows with rows, so the assertions follow the seeded data rather than fixed numbers.
 */
package com.brivenix.logistics.transport;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.transport.Screens.hits;
import static com.brivenix.logistics.transport.Screens.pick;
import static com.brivenix.logistics.transport.Screens.row;
import static com.brivenix.logistics.transport.Screens.started;
import static com.brivenix.logistics.transport.Screens.rows;
import static com.brivenix.logistics.transport.Screens.server;
import static com.brivenix.logistics.transport.Screens.stored;
import static com.brivenix.logistics.transport.Screens.tapButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.carrier.activity.DispatchActivity;
import com.brivenix.logistics.carrier.activity.DispatchorderListDataGoodsDetailActivity;
import com.brivenix.logistics.carrier.activity.NormalWebViewActivity;
import com.brivenix.logistics.carrier.activity.SchedulingDetailsActivity;
import com.brivenix.logistics.carrier.activity.TransportListDataGoodsDetailActivity;
import com.brivenix.logistics.carrier.adapter.DispatchAdapter;
import com.brivenix.logistics.carrier.adapter.SchedulingAdapter;
import com.brivenix.logistics.carrier.adapter.TransportAdapter;
import com.brivenix.logistics.carrier.fragment.DriverFragment;
import com.brivenix.logistics.carrier.fragment.PlatFormFragment;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.transport.activity.TakePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The carrier screens of the transport tab (corpType "0", "2", "3"). */
@RunWith(AppTestRunner.class)
public class CarrierScreensTest {

    /**
     * Returns the platform list fragment with its rows bound, found under the fragment's class
     * name as its tag.
     */
    private static PlatFormFragment platformList(MainActivity main) throws Exception {
        PlatFormFragment list = (PlatFormFragment) main.getSupportFragmentManager().findFragmentByTag(PlatFormFragment.class.getName());
        RecyclerView rows = list.getView().findViewById(R.id.recycler_contain);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // At most one extra page is loaded. With exactly ten rows it waits for the count to pass
        // ten; with fewer it takes the list as complete.
        if (rows.getAdapter().getItemCount() == 10) { // the next page, as a pull up at the end loads it
            list.onLoadMore(list.getView().findViewById(R.id.refreshLayout));
            idleUntil(() -> rows.getAdapter().getItemCount() > 10);
        }
        return list;
    }

    /** The row of the platform list for a transport order. */
    private static TransportAdapter.BaseViewHolder orderRow(PlatFormFragment list, String transOrderCode) {
        RecyclerView rows = list.getView().findViewById(R.id.recycler_contain);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TransportAdapter.BaseViewHolder row = row(rows, i);
            if (transOrderCode.equals(row.getBinding().tvtransportcode.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + transOrderCode);
    }

    @Test
    public void platformOrdersPageFilterByStatusAndWayAndOpenTheirGoodsLines() throws Exception {
        MainActivity main = Screens.transportTab("platform");
        PlatFormFragment list = (PlatFormFragment) main.getSupportFragmentManager().findFragmentByTag(PlatFormFragment.class.getName());
        View screen = list.getView();
        RecyclerView rows = screen.findViewById(R.id.recycler_contain);
        // The first page holds ten rows. One load-more then brings the count to the full size of
        // the transorders table, so this test expects the seeded table to fit in two pages.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        list.onLoadMore(screen.findViewById(R.id.refreshLayout));
        int all = server().table("transorders").size();
        idleUntil(() -> rows.getAdapter().getItemCount() == all);

        // The right header area opens the filter drawer that holds the status and transport-way
        // pickers.
        screen.findViewById(R.id.onclickLayoutRight).performClick();
        screen.findViewById(R.id.tvStatus).performClick();
        pick("待调度");
        screen.findViewById(R.id.trans_way).performClick();
        pick("铁运");
        assertEquals("铁运", ((TextView) screen.findViewById(R.id.trans_way)).getText().toString());
        screen.findViewById(R.id.confirmButton).performClick();
        // Status "1" and goodsOrderType "2" are the stored values behind the two picked labels, as
        // the first row's texts confirm.
        long expected = rows("transorders", r -> "1".equals(r.get("status")) && "2".equals(r.get("goodsOrderType")));
        idleUntil(() -> rows.getAdapter().getItemCount() == expected);
        TransportAdapter.BaseViewHolder first = row(rows, 0);
        assertEquals("待调度", first.getBinding().state.getText().toString());
        assertEquals("铁运", first.getBinding().tvSendform.getText().toString());

        // Tapping a row opens its goods-line screen. That screen's line count must equal the
        // transorderLines rows stored for the same order code.
        first.itemView.performClick();
        Intent goods = started(main);
        assertEquals(TransportListDataGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        String code = first.getBinding().tvtransportcode.getText().toString();
        TransportListDataGoodsDetailActivity lines = Robolectric.buildActivity(TransportListDataGoodsDetailActivity.class, goods).setup().get();
        RecyclerView lineList = lines.findViewById(R.id.recycler_contain);
        idleUntil(() -> lineList.getAdapter() != null
                && lineList.getAdapter().getItemCount() == rows("transorderLines", r -> code.equals(r.get("transOrderCode"))));
    }

    @Test
    public void voidingAnUndispatchedOrderUpdatesItAndTheListButADispatchedOneIsRefused() throws Exception {
        MainActivity main = Screens.transportTab("carrier");
        PlatFormFragment list = platformList(main);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_contain);

        // The void on T002 is refused with a toast, and its stored status stays "1".
        tapButton(orderRow(list, "T002").getBinding().rcvButton, "作废");
        Screens.toast("只有未调度的运输单可以作废");
        assertEquals("1", stored("transorders", "transOrderCode", "T002").get("status"));

        // The list-load count taken before the void on T001 lets the wait below see the reload
        // that follows it. The row is then found again, because the reload replaces the holders.
        int loads = hits("app/transorder/listData");
        tapButton(orderRow(list, "T001").getBinding().rcvButton, "作废");
        idleUntil(() -> "5".equals(stored("transorders", "transOrderCode", "T001").get("status")));
        idleUntil(() -> hits("app/transorder/listData") > loads && rows.getAdapter().getItemCount() == 10);
        assertEquals("已作废", orderRow(list, "T001").getBinding().state.getText().toString());
    }

    @Test
    public void dispatchTakesADriverACarAndCheckedLinesThenRefreshesTheList() throws Exception {
        MainActivity main = Screens.transportTab("carrier");
        PlatFormFragment list = platformList(main);
        tapButton(orderRow(list, "T014").getBinding().rcvButton, "调度");
        Intent toDispatch = started(main);
        // The dispatch intent carries the order code that the tapped row belongs to.
        assertEquals("T014", toDispatch.getStringExtra("transOrderCode"));
        DispatchActivity dispatch = Robolectric.buildActivity(DispatchActivity.class, toDispatch).setup().get();
        RecyclerView lines = dispatch.findViewById(R.id.recycler_contain);
        idleUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);

        // Two confirms are refused before any save: the first with no driver, the second with a
        // driver and car picked but no line ticked. The unchanged save count proves that neither
        // reached the server.
        int saves = hits("app/transorder/saveDataDispatch");
        dispatch.findViewById(R.id.onclickLayoutRight).performClick();
        assertEquals("请选择调度司机", ShadowToast.getTextOfLatestToast());
        dispatch.findViewById(R.id.tvdriver).performClick();
        // Picks the first driver and the first car. Their names then show in the two fields.
        Screens.pickDriverAndCar(dispatch, 0, 0);
        assertEquals("李师傅", ((TextView) dispatch.findViewById(R.id.tvdriver)).getText().toString());
        assertEquals("陕A12345", ((TextView) dispatch.findViewById(R.id.tvcar)).getText().toString());
        dispatch.findViewById(R.id.onclickLayoutRight).performClick();
        assertEquals("请先勾选调度单", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, hits("app/transorder/saveDataDispatch"));

        DispatchAdapter.BaseViewHolder line = row(lines, 0);
        line.getBinding().checkBox.performClick();
        int loads = hits("app/transorder/listData");
        dispatch.findViewById(R.id.onclickLayoutRight).performClick();
        idleUntil(dispatch::isFinishing);
        // The new dispatch order for T014 holds the picked driver's U003, the car CAR001 and
        // weight "10" from the one line, which was left as loaded. The transport order's
        // statusName changes to the to-load label.
        Map<String, Object> made = server().table("dispatchorders").stream()
                .filter(r -> "T014".equals(r.get("transOrderCode"))).findFirst().get();
        assertEquals("U003", made.get("userCode"));
        assertEquals("CAR001", made.get("carCode"));
        assertEquals("10", made.get("totalWeight"));
        assertEquals("待装车", stored("transorders", "transOrderCode", "T014").get("statusName"));
        // A further list load after the screen finishes shows that the platform list was
        // refreshed.
        idleUntil(() -> hits("app/transorder/listData") > loads);
    }

    @Test
    public void confirmingADispatchWhoseLinesFailedToLoadAsksForCheckedLines() throws Exception {
        TestUtil.storeSignIn("carrier");
        // Every network info is marked disconnected while the screen is created, so its line
        // request fails, and the infos are restored straight after. The later confirm, with no
        // lines loaded, must still ask for ticked lines.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo[] infos = connectivity.getAllNetworkInfo();
        for (NetworkInfo info : infos) { // no network while the screen opens
            shadowOf(connectivity).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        DispatchActivity dispatch = Robolectric.buildActivity(DispatchActivity.class, new Intent().putExtra("transOrderCode", "T014")).setup().get();
        for (NetworkInfo info : infos) {
            shadowOf(connectivity).setNetworkInfo(info.getType(), info);
        }
        dispatch.findViewById(R.id.tvdriver).performClick();
        Screens.pickDriverAndCar(dispatch, 0, 0);
        dispatch.findViewById(R.id.onclickLayoutRight).performClick();
        assertEquals("请先勾选调度单", ShadowToast.getTextOfLatestToast());
    }

    // The weight and count typed into a line are what the dispatch sends, not the remaining amounts.
    @Test
    public void dispatchSendsTheWeightAndCountTypedIntoALine() throws Exception {
        MainActivity main = Screens.transportTab("carrier");
        tapButton(orderRow(platformList(main), "T012").getBinding().rcvButton, "调度");
        DispatchActivity dispatch = Robolectric.buildActivity(DispatchActivity.class, started(main)).setup().get();
        RecyclerView lines = dispatch.findViewById(R.id.recycler_contain);
        // T012 has two lines, and only the second is edited and ticked.
        idleUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        dispatch.findViewById(R.id.tvdriver).performClick();
        Screens.pickDriverAndCar(dispatch, 0, 0);

        DispatchAdapter.BaseViewHolder line = row(lines, 1);
        // These fields are set without requesting focus. What gets sent is the typed 5 and 1.
        line.getBinding().etdispatchweight.setText("5");
        line.getBinding().etdispatchcount.setText("1");
        line.getBinding().checkBox.performClick();
        dispatch.findViewById(R.id.onclickLayoutRight).performClick();
        idleUntil(dispatch::isFinishing);
        Map<String, Object> made = server().table("dispatchorders").stream()
                .filter(r -> "T012".equals(r.get("transOrderCode"))).reduce((a, b) -> b).get();
        assertEquals("5", made.get("totalWeight"));
        assertEquals("1", made.get("totalQuantity"));
    }

    @Test
    public void schedulingDetailsListOnlyThatOrderFilterByDispatchStatusAndOpenTrackAndPhotos() throws Exception {
        MainActivity main = Screens.transportTab("platform");
        PlatFormFragment list = platformList(main);
        tapButton(orderRow(list, "T003").getBinding().rcvButton, "调度明细");
        SchedulingDetailsActivity details = Robolectric.buildActivity(SchedulingDetailsActivity.class, started(main)).setup().get();
        RecyclerView rows = details.findViewById(R.id.recycler_contain);
        // The details screen lists only T003's dispatch orders, so its count must equal the stored
        // rows for that code.
        idleUntil(() -> rows.getAdapter() != null
                && rows.getAdapter().getItemCount() == rows("dispatchorders", r -> "T003".equals(r.get("transOrderCode"))));

        details.findViewById(R.id.tvStatus).performClick();
        pick("已收货");
        details.findViewById(R.id.confirmButton).performClick();
        // Stored status "4" is the value behind the received label picked in the filter.
        long received = rows("dispatchorders", r -> "T003".equals(r.get("transOrderCode")) && "4".equals(r.get("status")));
        idleUntil(() -> rows.getAdapter().getItemCount() == received);
        SchedulingAdapter.BaseViewHolder first = row(rows, 0);
        assertEquals("已收货", first.getBinding().state.getText().toString());
        String code = first.getBinding().dispatchOrderCode.getText().toString();

        // The track button opens a web screen. Its loaded URL is the server address, the trace
        // path and the row's dispatch order code.
        tapButton(first.getBinding().rcvButton, "查看轨迹");
        Intent track = started(details);
        assertEquals(NormalWebViewActivity.class.getName(), track.getComponent().getClassName());
        NormalWebViewActivity web = Robolectric.buildActivity(NormalWebViewActivity.class, track).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server().url() + "/orderTrace/listPageTrace?dispatchOrderCode=" + code, url);

        // The photos button passes the row's code and its status "4" to the photo screen.
        tapButton(first.getBinding().rcvButton, "到货照片");
        Intent photos = started(details);
        assertEquals(TakePhotoActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(code, photos.getStringExtra("dispatchOrderCode"));
        assertEquals("4", photos.getStringExtra("status"));
    }

    // A pull for more before the first page has come in leaves the list showing that first page.
    @Test
    public void schedulingDetailsLoadMoreBeforeTheFirstPageHasComeInShowsThatPage() throws Exception {
        MainActivity main = Screens.transportTab("platform");
        tapButton(orderRow(platformList(main), "T003").getBinding().rcvButton, "调度明细");
        // Only create runs, so onLoadMore is called before start. The later start, resume and
        // visible then run the first load.
        ActivityController<SchedulingDetailsActivity> screen = Robolectric.buildActivity(SchedulingDetailsActivity.class, started(main)).create();
        screen.get().onLoadMore(screen.get().findViewById(R.id.refreshLayout)); // the first page is shown from start on
        SchedulingDetailsActivity details = screen.start().resume().visible().get();
        RecyclerView rows = details.findViewById(R.id.recycler_contain);
        // The count must equal T003's full stored count, so the early pull neither empties nor
        // adds to the page.
        idleUntil(() -> rows.getAdapter() != null
                && rows.getAdapter().getItemCount() == rows("dispatchorders", r -> "T003".equals(r.get("transOrderCode"))));
    }

    @Test
    public void driverSeesDispatchOrdersAndFiltersThemByStatusAndCar() throws Exception {
        MainActivity main = Screens.transportTab("driver");
        DriverFragment list = (DriverFragment) main.getSupportFragmentManager().findFragmentByTag(DriverFragment.class.getName());
        View screen = list.getView();
        RecyclerView rows = screen.findViewById(R.id.recycler_contain);
        // The driver list shows one page of at most ten, hence the minimum with the table size.
        idleUntil(() -> rows.getAdapter() != null
                && rows.getAdapter().getItemCount() == Math.min(10, server().table("dispatchorders").size()));

        screen.findViewById(R.id.tvStatus).performClick();
        pick("待装车");
        ((TextView) screen.findViewById(R.id.etCarNo)).setText("陕A12345");
        screen.findViewById(R.id.confirmButton).performClick();
        // Status "1" is the stored value behind the to-load label. Each remaining row is checked
        // for both the label and the car number.
        long expected = rows("dispatchorders", r -> "1".equals(r.get("status")) && "陕A12345".equals(r.get("carNo")));
        idleUntil(() -> rows.getAdapter().getItemCount() == expected);
        for (int i = 0; i < expected; i++) {
            SchedulingAdapter.BaseViewHolder row = row(rows, i);
            assertEquals("待装车", row.getBinding().state.getText().toString());
            assertEquals("陕A12345", row.getBinding().carNo.getText().toString());
        }
    }

    @Test
    public void dispatchOrderGoodsLinesStartedByTheHost() throws Exception {
        // Signs in as a driver before the goods-line screen is built directly with the dispatch
        // order code, as the host would start it.
        com.brivenix.logistics.TestUtil.storeSignIn("driver");
        Intent intent = new Intent().putExtra("dispatchOrderCode", "D001");
        DispatchorderListDataGoodsDetailActivity lines = Robolectric.buildActivity(DispatchorderListDataGoodsDetailActivity.class, intent).setup().get();
        RecyclerView rows = lines.findViewById(R.id.recycler_contain);
        // D001 has one stored line, and its spec text includes Φ25.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) row(rows, 0).itemView.findViewById(R.id.goodsSpec)).getText().toString().contains("Φ25"));
    }
}
