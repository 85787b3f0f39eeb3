/*
 * Checks three list screens against the test server: the arrival notices, the vehicle change
 * records, and the carrier picker started for a result. Each test waits until the ListView's own
 * adapter, unwrapped from any header adapter, holds the expected rows. The last two tests load a
 * second page first, then expect a search to show only the single match.
 */
package com.brivenix.logistics.mine;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.server;
import static com.brivenix.logistics.mine.MineSupport.click;
import static com.brivenix.logistics.mine.MineSupport.count;
import static com.brivenix.logistics.mine.MineSupport.rowOrNull;
import static com.brivenix.logistics.mine.MineSupport.signIn;
import static com.brivenix.logistics.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.mine.activity.NoticeOfArrivalScheduleActivity;
import com.brivenix.logistics.mine.activity.SelectCarrierActivity;
import com.brivenix.logistics.mine.activity.VehicleModificationRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class HostListsTest {

    @Test
    public void arrivalNoticesOfTheSignedInCompany() throws Exception {
        signIn("carrier");
        NoticeOfArrivalScheduleActivity notices = Robolectric.buildActivity(NoticeOfArrivalScheduleActivity.class).setup().get();
        ListView list = notices.findViewById(R.id.xl_list);
        // Expected rows are the arrivePlans whose supplierCode is "C002". A row counts if it shows
        // either the plan number or the goods name.
        long expected = server().table("arrivePlans").stream().filter(row -> "C002".equals(row.get("supplierCode"))).count();
        idleUntil(() -> count(list) == expected);
        assertTrue(rowOrNull(list, "AR2026001") != null || rowOrNull(list, "铁精粉") != null);
    }

    @Test
    public void vehicleChangeRecordsSearchFromPageOneAfterLoadingMore() throws Exception {
        signIn("carrier");
        VehicleModificationRecordActivity records = Robolectric.buildActivity(VehicleModificationRecordActivity.class).setup().get();
        ListView list = records.findViewById(R.id.xl_list);
        int all = server().table("carModifyRecords").size();
        idleUntil(() -> count(list) == all);
        int before = MineSupport.hits("app/transport/modifyRecordList");
        // onLoadMore is called directly and must cause exactly one more request to the record list
        // route. The sleep and idle that follow let that reply reach the list before the search
        // starts.
        records.onLoadMore();
        idleUntil(() -> MineSupport.hits("app/transport/modifyRecordList") == before + 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The search for "10002" must leave exactly one row, "陕A10002", even though a second page
        // was loaded just before.
        type(records, R.id.etCarNo, "10002");
        click(records, R.id.tvSelect);
        idleUntil(() -> count(list) == 1 && rowOrNull(list, "陕A10002") != null);
    }

    @Test
    public void pickACarrierBySearchAndGiveItBack() throws Exception {
        signIn("platform");
        // started as the dispatch screen starts it, for a result
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectCarrierActivity.class);
        SelectCarrierActivity select = Robolectric.buildActivity(SelectCarrierActivity.class, start).setup().get();
        ListView list = select.findViewById(R.id.xl_list);
        // At least two carriers must show before loading more. count returns -1 until an adapter
        // is set, so this wait cannot pass early.
        idleUntil(() -> count(list) >= 2);
        int before = MineSupport.hits("app/transorder/ncCarrierData");
        select.onLoadMore();
        idleUntil(() -> MineSupport.hits("app/transorder/ncCarrierData") == before + 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        type(select, R.id.mjhyEdit, "速通");
        click(select, R.id.tvSearch);
        idleUntil(() -> count(list) == 1 && rowOrNull(list, "速通物流有限公司") != null);

        // the list's first position is its header
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(select.isFinishing());
        // The pick closes the screen with result code 1 and hands back the carrier's code and name
        // as extras.
        assertEquals(1, shadowOf(select).getResultCode());
        assertEquals("C005", shadowOf(select).getResultIntent().getStringExtra("carriersCodeSelect"));
        assertEquals("速通物流有限公司", shadowOf(select).getResultIntent().getStringExtra("carriersNameSelect"));
    }
}
