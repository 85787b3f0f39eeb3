/*
 * Tests the plan list activity in its three modes, chosen by the type extra ("1", "2", "3")
 * together with a title: paging, drawer filters, the buttons each row offers, and the changes
 * those buttons make on the server. open and only are shared with MaterialTransportFlowTest: open
 * builds the list and waits for its first page, and only filters to one plan number and returns
 * that row. Assertions read the rows through PlanViews and the bills through PlanViews.bill.
 */
package com.brivenix.logistics.plan;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.plan.PlanViews.bill;
import static com.brivenix.logistics.plan.PlanViews.click;
import static com.brivenix.logistics.plan.PlanViews.count;
import static com.brivenix.logistics.plan.PlanViews.list;
import static com.brivenix.logistics.plan.PlanViews.row;
import static com.brivenix.logistics.plan.PlanViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.materialTransport.MaterialTransportActivity;
import com.brivenix.logistics.materialTransport.MaterialTransportDetailActivity;
import com.brivenix.logistics.materialTransport.bean.MaterialTransportBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The three plan lists of MaterialTransportActivity (menu M015, M016, M017) and their row actions. */
@RunWith(AppTestRunner.class)
public class MaterialTransportPlanTest {

    /** Opens the list as the menu does (MyHomeRecycleAdapter) and waits for its first page. */
    static MaterialTransportActivity open(String title, String type) throws Exception {
        // The title and type extras choose the mode; type decides which filters, bars and row
        // buttons appear.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialTransportActivity.class)
                .putExtra("title", title).putExtra("type", type);
        MaterialTransportActivity activity = Robolectric.buildActivity(MaterialTransportActivity.class, intent).setup().get();
        // count is -1 until the adapter is set and 0 while the list is empty, so waiting for a
        // positive count waits for the first page.
        idleUntil(() -> count(activity) > 0);
        return activity;
    }

    /** Filters the list from the drawer by plan number and waits for the reply. */
    static View only(MaterialTransportActivity activity, String goodsBillCode) throws Exception {
        ((EditText) activity.findViewById(R.id.etTransPlanNo)).setText(goodsBillCode);
        click(activity.findViewById(R.id.confirmButton));
        // Waits for exactly one row showing that plan number, so the reply for this filter has
        // arrived, not an older one.
        idleUntil(() -> count(activity) == 1 && goodsBillCode.equals(text(row(list(activity), 0), R.id.tvTransplanNo)));
        return row(list(activity), 0);
    }

    @Test
    public void planListPagesFiltersAndOpensTheDetail() throws Exception {
        MaterialTransportActivity activity = open("原燃计划管理", "1");
        // The first page holds 10 rows.
        assertEquals(10, count(activity));
        int total = 0;
        for (java.util.Map<String, Object> row : TestUtil.server().table("goodsBills")) {
            // Counts the bills with billType "6"; after loading more, the list must show all of
            // them.
            total += "6".equals(row.get("billType")) ? 1 : 0;
        }
        // Copied to an effectively final local so the lambda below can use it.
        int all = total;
        activity.onLoadMore(null);
        idleUntil(() -> count(activity) == all);

        // drawer: task code and status (dictionary goodsbill_status)
        ((EditText) activity.findViewById(R.id.etTaskCode)).setText("T008");
        click(PlanViews.drawer(activity, R.id.tvStatus));
        PlanViews.pick("已生效");
        click(activity.findViewById(R.id.confirmButton));
        idleUntil(() -> count(activity) == 0);
        click(PlanViews.drawer(activity, R.id.tvStatus));
        PlanViews.pick("已作废");
        click(activity.findViewById(R.id.confirmButton));
        idleUntil(() -> count(activity) == 1);
        View row = row(list(activity), 0);
        assertEquals("YR20260008", text(row, R.id.tvTransplanNo));
        assertEquals("已作废", text(row, R.id.tvStatus));

        PlanViews.tapButton(row, "查看详情");
        Intent detail = nextStarted(activity);
        assertEquals(MaterialTransportDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the row's bean under "itemBean"; building the detail activity
        // checks that it starts from that intent without failing.
        assertEquals("YR20260008", ((MaterialTransportBean.DataDTO) detail.getSerializableExtra("itemBean")).getGoodsBillCode());
        Robolectric.buildActivity(MaterialTransportDetailActivity.class, detail).setup();
    }

    @Test
    public void applyAndCancelChangeThePlan() throws Exception {
        MaterialTransportActivity activity = open("原燃计划管理", "1");
        View row = only(activity, "YR20260001");
        // A new plan offers these four buttons, in this order.
        assertEquals("查看详情,修改,申请,作废", PlanViews.buttons(row));
        PlanViews.tapButton(row, "申请");
        idleUntil(() -> "已申请".equals(text(row(list(activity), 0), R.id.tvStatus)));
        // Applying sets the server status to "1" and cancelling sets "4"; each row shows the
        // matching label.
        assertEquals("1", bill("YR20260001").get("status"));

        View other = only(activity, "YR20260006");
        PlanViews.tapButton(other, "作废");
        idleUntil(() -> "已作废".equals(text(row(list(activity), 0), R.id.tvStatus)));
        assertEquals("4", bill("YR20260006").get("status"));
    }

    @Test
    public void anActionAfterLoadingMoreReloadsTheFirstPageOnly() throws Exception {
        // after a load-more, a row action shows page 1 afresh instead of appending the shown page again
        bill("YR20260010").put("status", "0");
        MaterialTransportActivity activity = open("原燃计划管理", "1");
        activity.onLoadMore(null);
        idleUntil(() -> count(activity) > 10);
        int shown = count(activity);
        PlanViews.tapButton(PlanViews.rowShowing(list(activity), R.id.tvTransplanNo, "YR20260010"), "申请");
        // The count must change from the shown total, because a reload of page one gives 10 rows
        // where appending would give more; for example 15 shown would become 10, not 25.
        idleUntil(() -> "1".equals(bill("YR20260010").get("status")) && count(activity) != shown);
        // Set to "4" once the apply has been seen, before the rows are read.
        bill("YR20260010").put("status", "4");
        java.util.Set<String> codes = new java.util.HashSet<>();
        for (int i = 0; i < count(activity); i++) {
            codes.add(text(row(list(activity), i), R.id.tvTransplanNo));
        }
        assertEquals(10, count(activity));
        // Ten distinct plan numbers show that no row was listed twice.
        assertEquals(10, codes.size());
    }

    @Test
    public void statusBadgesKeepTheirOwnColour() throws Exception {
        // the badges share one drawable; without mutate() every badge takes the last colour
        MaterialTransportActivity activity = open("原燃计划管理", "1");
        activity.onLoadMore(null);
        idleUntil(() -> count(activity) > 10);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int i = 0; i < count(activity); i++) {
            View row = row(list(activity), i);
            String status = text(row, R.id.tvStatus);
            // "新建" expects color11, "已生效" color22, and every other status color0000.
            int expected = activity.getColor("新建".equals(status) ? R.color.color11 : "已生效".equals(status) ? R.color.color22 : R.color.color0000);
            int colour = ((GradientDrawable) row.findViewById(R.id.myRound).getBackground()).getColor().getDefaultColor();
            assertEquals(status, expected, colour);
            colours.add(colour);
        }
        // At least two colours must appear, so the test cannot pass with every badge the same.
        assertEquals(true, colours.size() > 1);
    }

    @Test
    public void bindingShowsTheBoundCars() throws Exception {
        MaterialTransportActivity activity = open("原燃计划绑定", "2");
        // type 2 hides the status and weighing filters and the add bar
        assertEquals(View.GONE, activity.findViewById(R.id.linearStatus).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottomLinear).getVisibility());
        // Binding moves the row to the detail and car buttons only, sets bindStatus to "1" and
        // links the bill's car.
        View row = only(activity, "YR20260003");
        PlanViews.tapButton(row, "绑定");
        idleUntil(() -> "查看详情,可调度车辆".equals(PlanViews.buttons(row(list(activity), 0))));
        assertEquals("1", bill("YR20260003").get("bindStatus"));
        assertEquals("YR20260003", TestUtil.server().find("planCars", "carNo", "陕F24680").get("goodsBillCode"));
    }

    @Test
    public void unbundleTakesThePlanOffTheBookingList() throws Exception {
        MaterialTransportActivity activity = open("原燃计划预约", "3");
        View row = only(activity, "YR20260013");
        PlanViews.tapButton(row, "解绑");
        // Unbinding sets bindStatus to "0", and the plan leaves the booking list.
        idleUntil(() -> count(activity) == 0);
        assertEquals("0", bill("YR20260013").get("bindStatus"));
    }

    @Test
    public void bookingNeedsATaskCode() throws Exception {
        MaterialTransportActivity activity = open("原燃计划预约", "3");
        View row = only(activity, "YR20260005");
        PlanViews.tapButton(row, "预约");
        assertEquals("计划无任务编码，请作废后重做计划或联系物流中心", ShadowToast.getTextOfLatestToast());
        // A plan without a task code shows the toast and starts nothing.
        assertNull(nextStarted(activity));
    }
}
