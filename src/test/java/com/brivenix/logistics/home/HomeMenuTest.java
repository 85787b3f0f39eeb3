/*
 * Checks the main screen's home-tab menu against the test server's menus table. homeMenu stores a
 * sign-in, builds MainActivity and waits until the menu route has been hit again and the grid has
 * an adapter. names binds every position into a fresh view holder to read its label, and
 * storedNames collects a user code's menu names in table order, so the two lists compare one to
 * one. The tests cover menus per user, a reload after a row is added, fragment counts after
 * recreation, and whether every entry in ENTRIES opens its screen with the right title and extras.
 */
package com.brivenix.logistics.home;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.TestUtil.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.carrier.TransportFragment;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.home.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class HomeMenuTest {

    /** The signed-in main screen, once the home tab's menu reply has landed. */
    private static RecyclerView homeMenu(String loginName) throws Exception {
        TestUtil.storeSignIn(loginName);
        Map<String, Integer> hits = server().hits;
        // The server's hit counts keep growing across calls within one test, and homeMenu runs
        // three times in the first test, so the wait compares against the count before this build
        // rather than zero.
        int before = hits.getOrDefault("app/menuConfigure/listData", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.myhome_recycle);
        // Both conditions are needed: a new menu request shows the reply is under way, and a
        // non-null adapter shows it has been bound.
        idleUntil(() -> hits.getOrDefault("app/menuConfigure/listData", 0) > before && menu.getAdapter() != null);
        return menu;
    }

    private static RecyclerView.ViewHolder item(RecyclerView menu, int position) {
        RecyclerView.Adapter adapter = menu.getAdapter();
        // Creates a view holder of view type 0 and binds it directly, without laying out the grid,
        // so any position can be read whether or not it would be on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(menu, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static List<String> names(RecyclerView menu) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            names.add(((TextView) item(menu, i).itemView.findViewById(R.id.tv_item)).getText().toString());
        }
        return names;
    }

    private static List<String> storedNames(String userCode) throws Exception {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> row : server().table("menus")) {
            if (userCode.equals(row.get("userCode"))) {
                names.add((String) row.get("menuName"));
            }
        }
        return names;
    }

    @Test
    public void homeTabShowsTheSignedInUsersMenu() throws Exception {
        RecyclerView carrier = homeMenu("carrier");
        // Signing in as carrier loads the menu stored for U002, and the labels must match in the
        // same order.
        assertEquals(storedNames("U002"), names(carrier));
        assertEquals("承运商张经理", ((TextView) ((Activity) carrier.getContext()).findViewById(R.id.userName)).getText().toString());
        List<String> driver = names(homeMenu("driver"));
        assertEquals(storedNames("U003"), driver);
        // The driver's menu starts with the queue entry that LineUpTest opens.
        assertEquals("营运排队管理", driver.get(0));
        // a user without menu items gets an empty grid
        assertEquals(0, homeMenu("newuser").getAdapter().getItemCount());
    }

    @Test
    public void homeTabReloadsTheMenuWhenTheHostAsks() throws Exception {
        RecyclerView menu = homeMenu("person");
        // The person user (U005) starts with exactly one entry, so the added row should make two.
        assertEquals(1, menu.getAdapter().getItemCount());
        Map<String, Object> added = new LinkedHashMap<>();
        added.put("userCode", "U005");
        added.put("menuCode", "M008");
        added.put("menuName", "营运排队管理");
        // The row goes into the server's table itself; the finally block removes it again so later
        // tests see the original menus.
        server().table("menus").add(added);
        try {
            // the home tab's button calls refreshHomeList()
            ((Activity) menu.getContext()).findViewById(R.id.tv_tab_home).performClick();
            // Polls until the tapped tab's reload has rebound the grid with both entries.
            idleUntil(() -> menu.getAdapter().getItemCount() == 2);
            assertEquals(storedNames("U005"), names(menu));
        } finally {
            server().table("menus").remove(added);
        }
    }

    @Test
    public void aRecreatedMainScreenKeepsOneFragmentPerTab() throws Exception {
        // a restored main screen must reuse its tab fragments rather than stack second copies
        TestUtil.storeSignIn("carrier");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tv_tab_transport).performClick();
        // recreate destroys and rebuilds the activity from its saved state, the case in which the
        // fragment manager already holds restored tab fragments.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().findViewById(R.id.tv_tab_transport).performClick();
        // Idling runs the pending fragment transactions, so the count below sees every fragment
        // that was added.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.stream().filter(f -> f instanceof HomeFragment).count());
        assertEquals(1, fragments.stream().filter(f -> f instanceof TransportFragment).count());
    }

    /** code, screen class, the title it shows, then extra name/value pairs its case passes. */
    private static final String[][] ENTRIES = {
            {"M001", "home.activity.TemCarManageActivity", "临时车辆管理"},
            {"M002", "home.activity.BillTakeActivity", "销售提单"},
            {"M003", "home.activity.BillPurchaseActivity", "采购提单"},
            {"M008", "home.activity.LineUpActivity", "排队信息"},
            {"M010", "home.activity.SaleCallNumActivity", "销售叫号", "callType", "单装叫号"},
            {"M011", "home.activity.SaleCallNumActivity", "销售叫号", "callType", "混装叫号"},
            {"M012", "home.activity.PurchaseCallNumActivity", "采购叫号", "callType", "单装叫号"},
            {"M013", "home.activity.MaterialTemplateActivity", "原燃模板维护"},
            {"M015", "materialTransport.MaterialTransportActivity", "原燃计划管理", "title", "原燃计划管理", "type", "1"},
            {"M016", "materialTransport.MaterialTransportActivity", "原燃计划绑定", "title", "原燃计划绑定", "type", "2"},
            {"M017", "materialTransport.MaterialTransportActivity", "原燃计划预约", "title", "原燃计划预约", "type", "3"},
            {"M018", "materialTransport.MaterialTransportDispatchActivity", "原燃调度管理"},
            {"M020", "home.activity.MaterialTemplateReviewActivity", "原燃初级审核", "title", "原燃初级审核", "type", "1"},
            {"M021", "home.activity.MaterialTemplateReviewActivity", "原燃终级审核", "title", "原燃终级审核", "type", "2"},
            {"M022", "home.activity.VehicleListActivity", "用车单"},
            {"M024", "home.activity.DeliveryConfirmationActivity", "销售出库", "title", "销售出库", "type", "1"},
            {"M025", "home.activity.DeliveryConfirmationActivity", "转库出库", "title", "转库出库", "type", "2"},
            {"M027", "home.activity.EntrustProcessCarActivity", "委托加工配车"},
            {"M028", "home.activity.EntrustNoticeActivity", "委托加工通知单"},
    };

    @Test
    public void everyMenuEntryOpensItsScreenWithItsTitleAndExtras() throws Exception {
        RecyclerView menu = homeMenu("platform");
        Activity main = (Activity) menu.getContext();
        // The platform user's menu holds exactly one item per row of ENTRIES, in the same order.
        assertEquals(ENTRIES.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < ENTRIES.length; i++) {
            String[] entry = ENTRIES[i];
            RecyclerView.ViewHolder holder = item(menu, i);
            // The label view's tag carries the menu code, which ties the grid position to its
            // ENTRIES row.
            assertEquals(entry[0], holder.itemView.findViewById(R.id.tv_item).getTag());
            holder.itemView.performClick();
            Intent started = nextStarted(main);
            // The menu code is each assertion's message, so a failure names the entry that broke.
            assertEquals(entry[0], "com.brivenix.logistics." + entry[1], started.getComponent().getClassName());
            // Extras follow the title in name/value pairs from index 3. For M010, for example, it
            // checks that callType is "单装叫号".
            for (int e = 3; e < entry.length; e += 2) {
                assertEquals(entry[0], entry[e + 1], started.getStringExtra(entry[e]));
            }
            // declared in the manifest, and it starts showing its title
            assertNotNull(entry[0], main.getPackageManager().resolveActivity(started, 0));
            // The class name comes from the started intent and is loaded by reflection, so each
            // screen is really built with the extras the menu passed.
            Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class), started).setup().get();
            // Each screen shows its title in actionbarText, which must match the third column of
            // its entry.
            assertEquals(entry[0], entry[2], ((TextView) screen.findViewById(R.id.actionbarText)).getText().toString());
        }
    }
}
