/*
 * Robolectric tests drive the transfer-plan list screen and the screens it starts, checking both
 * what the views show and what the test server's tables hold afterwards. Each test opens the list
 * through open, which waits for the first rows, and then usually narrows it to one plan with only
 * before tapping that row's buttons. A screen that a click starts is built by start from the
 * caller's next started intent, and its result is handed back with answer. A child screen must
 * therefore be built from the same intent its result is later answered against. The helpers
 * changed and listed wait for the server state and the list reloads to settle before the next
 * step.
 */
package com.brivenix.logistics.plan;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.bean.ProductInfoBean;
import com.brivenix.logistics.transportplan.activity.AddProductListActivity;
import com.brivenix.logistics.transportplan.activity.AddRawListActivity;
import com.brivenix.logistics.transportplan.activity.SelectCompanyActivity;
import com.brivenix.logistics.transportplan.activity.TemplateActivity;
import com.brivenix.logistics.transportplan.activity.TransPlanActivity;
import com.brivenix.logistics.transportplan.activity.TransPlanAddProductActivity;
import com.brivenix.logistics.transportplan.activity.TransPlanAddRawActivity;
import com.brivenix.logistics.transportplan.activity.TransPlanDetailActivity;
import com.brivenix.logistics.transportplan.activity.TransPlanPublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Transfer plans: TransPlanActivity, started by the host with title and type "4" or "5", and its screens. */
@RunWith(AppTestRunner.class)
public class TransPlanTest {

    /**
     * Builds the list screen with the title and type extras the host would pass, then waits until
     * at least one row is bound. Callers can then filter or tap without racing the first page
     * request.
     */
    private static TransPlanActivity open(String title, String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransPlanActivity.class)
                .putExtra("title", title).putExtra("type", type);
        // setup drives the screen through create, start and resume, so the first page request goes
        // out before the wait begins.
        TransPlanActivity activity = Robolectric.buildActivity(TransPlanActivity.class, intent).setup().get();
        idleUntil(() -> count(activity) > 0);
        return activity;
    }

    /**
     * Filters the list by plan number through the drawer's fields and returns the single matching
     * row view.
     */
    private static View only(TransPlanActivity activity, String goodsBillCode) throws Exception {
        Object shown = list(activity).getAdapter(); // the filtered page 1 lands with an adapter of its own
        ((EditText) drawer(activity, R.id.etTransPlanNo)).setText(goodsBillCode);
        click(drawer(activity, R.id.confirmButton));
        // The adapter identity check keeps a stale one-row list from an earlier filter from
        // passing. The wait needs a new adapter, exactly one row, and that row's number equal to
        // the code.
        idleUntil(() -> list(activity).getAdapter() != shown && count(activity) == 1
                && goodsBillCode.equals(text(row(list(activity), 0), R.id.tvTransplanNo)));
        return row(list(activity), 0);
    }

    /**
     * Checks that the intent targets the expected screen before building it. A click that started
     * some other screen then fails here rather than later, with a missing view or a bad cast.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Passes the finished screen's result code and data to the caller as if they came back for the
     * request intent. The request must be the very intent captured when the child was started,
     * because receiveResult matches it to that pending start.
     */
    private static void answer(Activity caller, Intent request, Activity finished) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * Sets the text directly, without focus. Fields inside adapter rows go through type instead.
     */
    private static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits until the plan has the status and the list, which reloads after a status change, shows
     * it: a filter set before that reload lands could be overwritten by it.
     */
    private static void changed(TransPlanActivity plans, String code, String status, String label) throws Exception {
        // Reads the stored status through bill and the shown label from the one visible row, and
        // waits until all four conditions hold together. For example, after an approval it waits
        // for "2" in the store and the effective label on the row.
        idleUntil(() -> status.equals(bill(code).get("status")) && count(plans) == 1
                && code.equals(text(row(list(plans), 0), R.id.tvTransplanNo)) && label.equals(text(row(list(plans), 0), R.id.tvStatus)));
    }

    /** Waits until the list, reloaded by the refreshTransPlan broadcast, shows the plan first. */
    private static void listed(TransPlanActivity plans, String code) throws Exception {
        ((EditText) drawer(plans, R.id.etTransPlanNo)).setText("");
        // Clearing the plan-number field keeps the reload that the broadcast triggers from being
        // narrowed by an earlier filter.
        idleUntil(() -> count(plans) > 0 && code.equals(text(row(list(plans), 0), R.id.tvTransplanNo)));
    }

    @Test
    public void statusActionsChangeThePlanAndTheDetailShowsItsGoods() throws Exception {
        TransPlanActivity plans = open("原料倒运计划", "4");
        assertEquals("原料倒运计划", ((TextView) plans.findViewById(R.id.actionbarText)).getText().toString());
        // Filtering by the applied status first checks that the drawer's status pick reaches the
        // list request. Reset then clears the filter before the per-plan steps.
        click(drawer(plans, R.id.tvStatus));
        PlanViews.pick("已申请");
        click(drawer(plans, R.id.confirmButton));
        idleUntil(() -> count(plans) >= 1 && "已申请".equals(text(row(list(plans), 0), R.id.tvStatus)));
        click(drawer(plans, R.id.resetButton));

        // The button index depends on the row's status. On an unapplied plan index 2 applies. On
        // an applied plan index 1 approves and index 2 rejects. On a rejected plan index 2 voids
        // it. Each step filters again with only, because the reload after each change replaces the
        // row views.
        PlanViews.tapButton(only(plans, "DY20260101"), 2); // 申请
        changed(plans, "DY20260101", "1", "已申请");
        PlanViews.tapButton(only(plans, "DY20260101"), 1); // 审核通过
        changed(plans, "DY20260101", "2", "已生效");
        // Approval stores reviewStatus "1" next to status "2", and rejection stores "0" next to
        // status "3".
        assertEquals("1", bill("DY20260101").get("reviewStatus"));
        PlanViews.tapButton(only(plans, "DY20260102"), 2); // 不通过
        changed(plans, "DY20260102", "3", "不通过");
        assertEquals("0", bill("DY20260102").get("reviewStatus"));
        PlanViews.tapButton(only(plans, "DY20260102"), 2); // 作废
        changed(plans, "DY20260102", "4", "已作废");

        // the detail asks for page 1 of 100 rows, and shows the plan's goods
        PlanViews.tapButton(row(list(plans), 0), 0);
        // The tap at index 0 started the detail screen, and nextStarted hands its intent over to
        // build it.
        TransPlanDetailActivity detail = start(TransPlanDetailActivity.class, nextStarted(plans));
        idleUntil(() -> count(detail) == 1);
        assertEquals("焦炭", text(row(list(detail), 0), R.id.tvItemName));
    }

    @Test
    public void newRawPlanWithTemplateRowsIsSavedAndListed() throws Exception {
        TransPlanActivity plans = open("原料倒运计划", "4");
        click(plans.findViewById(R.id.btnAdd));
        TransPlanAddRawActivity raw = start(TransPlanAddRawActivity.class, nextStarted(plans));
        // The save count is taken before the two invalid attempts. The equality check afterwards
        // then proves that neither failed validation reached the server.
        int saves = hits("app/goodsBill/saveData");
        click(raw.findViewById(R.id.btnSave));
        // The valid-until time is checked before the goods lines. The first save reports the
        // missing time. The second save, with both places and the addresses filled in, reports the
        // missing lines.
        assertEquals("截止时间不能为空", ShadowToast.getTextOfLatestToast());
        click(raw.findViewById(R.id.tvValidTime));
        PlanViews.confirmTime();
        click(raw.findViewById(R.id.tvPutGoodsPlace));
        PlanViews.pick("一号原料库");
        click(raw.findViewById(R.id.tvUnloadPlace));
        PlanViews.pick("三号中转库");
        set(raw, R.id.etSettlementMethod, "按车结算");
        set(raw, R.id.etPutGoodsAddress, "一号原料库东门");
        click(raw.findViewById(R.id.btnSave));
        assertEquals("产品明细不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, hits("app/goodsBill/saveData"));

        // Goods lines are edited in a child screen. Two blank rows are added, the second is ticked
        // and deleted, and one row is left for the template picker to fill.
        click(raw.findViewById(R.id.btnDetails));
        Intent rowsIntent = nextStarted(raw);
        AddRawListActivity rows = start(AddRawListActivity.class, rowsIntent);
        click(rows.findViewById(R.id.btnAdd));
        click(rows.findViewById(R.id.btnAdd));
        assertEquals(2, count(rows));
        click(((CheckBox) row(list(rows), 1).findViewById(R.id.cbox)));
        // Delete removes the ticked row, taking the count from 2 to 1.
        click(rows.findViewById(R.id.btnDelct));
        assertEquals(1, count(rows));
        click(rows.findViewById(R.id.onclickLayoutRight));
        Intent templateIntent = nextStarted(rows);
        TemplateActivity template = start(TemplateActivity.class, templateIntent);
        click(PlanViews.template(template, "焦炭", "MB260002").findViewById(R.id.llAll));
        // The template's result fills the remaining row, whose product code M002 comes from the
        // chosen template.
        answer(rows, templateIntent, template);
        View line = row(list(rows), 0);
        assertEquals("M002", text(line, R.id.tvProductCode));
        // Quantity and weight are typed with focus so the row keeps them. The row is then ticked
        // and confirmed.
        type(line, R.id.etNumber, "8");
        type(line, R.id.etWeight, "20");
        click(((CheckBox) line.findViewById(R.id.cbox)));
        click(rows.findViewById(R.id.btnSureAdd));
        // Hands the confirmed rows back to the plan form, using the intent that started the rows
        // screen.
        answer(raw, rowsIntent, rows);

        // A successful save finishes the form. The newest type-4 bill then carries the typed count
        // 8 and the warehouse codes W01 and W03 of the two picked places.
        click(raw.findViewById(R.id.btnSave));
        idleUntil(raw::isFinishing);
        Map<String, Object> saved = last("4");
        assertEquals("M002", saved.get("goodsCode"));
        assertEquals("8", saved.get("goodsTotalQuantity"));
        assertEquals("W01", saved.get("warehouseCode"));
        assertEquals("W03", saved.get("warehouseCodeTp"));
        assertEquals("一号原料库东门", saved.get("address"));
        listed(plans, String.valueOf(saved.get("goodsBillCode")));
    }

    /** Types into a row's field while it has focus, as the adapter only listens then. */
    private static void type(View row, int id, String text) {
        EditText field = row.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /**
     * Walks the whole goodsBills table and keeps the last row whose billType matches. It therefore
     * returns the most recently appended bill of that type, or null when there is none, which
     * relies on the table keeping insertion order.
     */
    private static Map<String, Object> last(String billType) throws Exception {
        Map<String, Object> last = null;
        for (Map<String, Object> row : TestUtil.server().table("goodsBills")) {
            last = billType.equals(row.get("billType")) ? row : last;
        }
        return last;
    }

    @Test
    public void editingARawPlanKeepsItsWarehouseCodes() throws Exception {
        TransPlanActivity plans = open("原料倒运计划", "4");
        // On this plan's row, index 1 opens the edit form for the existing plan.
        PlanViews.tapButton(only(plans, "DY20260106"), 1); // 修改
        TransPlanAddRawActivity raw = start(TransPlanAddRawActivity.class, nextStarted(plans));
        // Waiting for the plan number to appear makes the edit land after the loaded values have
        // filled the form.
        idleUntil(() -> "DY20260106".equals(((TextView) raw.findViewById(R.id.tvTransplanNo)).getText().toString()));
        set(raw, R.id.etSettlementMethod, "月结");
        click(raw.findViewById(R.id.btnSave));
        idleUntil(raw::isFinishing);
        // the codes of the loaded places go back with the plan
        assertEquals("月结", bill("DY20260106").get("settlementMethod"));
        assertEquals("W01", bill("DY20260106").get("warehouseCode"));
        assertEquals("W03", bill("DY20260106").get("warehouseCodeTp"));
        // Counts the detail rows stored for the plan. The single goods line must still be one row
        // after the save, not stored a second time.
        int goods = 0;
        for (Map<String, Object> row : TestUtil.server().table("goodsBillDetails")) {
            goods += "DY20260106".equals(row.get("goodsBillCode")) ? 1 : 0;
        }
        assertEquals(1, goods);
    }

    @Test
    public void detailRowScreensStartWithoutAList() throws Exception {
        // in edit mode with no rows yet the caller leaves "detaliList" out
        Intent rawRows = new Intent(RuntimeEnvironment.getApplication(), AddRawListActivity.class)
                .putExtra("type", "4").putExtra("isAdd", "");
        // One click on the add button must give one row, even though the list extra is absent.
        AddRawListActivity raw = Robolectric.buildActivity(AddRawListActivity.class, rawRows).setup().get();
        click(raw.findViewById(R.id.btnAdd));
        assertEquals(1, count(raw));
        Intent productRows = new Intent(RuntimeEnvironment.getApplication(), AddProductListActivity.class)
                .putExtra("type", "5").putExtra("isAddFlag", "");
        AddProductListActivity product = Robolectric.buildActivity(AddProductListActivity.class, productRows).setup().get();
        // The product rows screen uses its own add button and flag extra ("isAddFlag" rather than
        // "isAdd"), but it must also start with no list.
        click(product.findViewById(R.id.btnAddLine));
        assertEquals(1, count(product));
    }

    @Test
    public void aWeightTypedAfterALoneDotIsKeptForTheTickedRow() throws Exception {
        // a row weight that is not yet a number (".") is passed over; the number typed next counts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddProductListActivity.class)
                .putExtra("type", "5").putExtra("isAddFlag", "add");
        AddProductListActivity rows = Robolectric.buildActivity(AddProductListActivity.class, intent).setup().get();
        click(rows.findViewById(R.id.btnAddLine));
        View line = row(list(rows), 0);
        // The lone "." is typed first and then replaced by "2.5" in the same focused field.
        type(line, R.id.etWeight, ".");
        type(line, R.id.etWeight, "2.5");
        click(((CheckBox) line.findViewById(R.id.cbox)));
        click(rows.findViewById(R.id.btnSureAdd));
        // The confirm result carries the ticked rows as a serializable list under detailBean. The
        // cast is unchecked.
        List<ProductInfoBean> picked = (List<ProductInfoBean>) shadowOf(rows).getResultIntent().getSerializableExtra("detailBean");
        // The typed 2.5 comes back formatted with three decimals, as "2.500".
        assertEquals("2.500", picked.get(0).getGoodsTotalWeight());
    }

    @Test
    public void newProductPlanWithItsCascadedRowIsSaved() throws Exception {
        TransPlanActivity plans = open("成品倒运计划", "5");
        click(plans.findViewById(R.id.btnAdd));
        TransPlanAddProductActivity product = start(TransPlanAddProductActivity.class, nextStarted(plans));
        click(product.findViewById(R.id.tvValidTime));
        PlanViews.confirmTime();
        click(product.findViewById(R.id.tvPutGoodsPlace));
        PlanViews.pick("二号成品库");
        click(product.findViewById(R.id.tvUnloadPlace));
        PlanViews.pick("三号中转库");
        set(product, R.id.etSettlementMethod, "按吨结算");
        set(product, R.id.etPutGoodsAddress, "二号成品库北门");

        // For type 5 the rows screen hides its template button and allows only one line. The
        // second add shows a toast and leaves one row.
        click(product.findViewById(R.id.onclickLayoutRight));
        Intent rowsIntent = nextStarted(product);
        AddProductListActivity rows = start(AddProductListActivity.class, rowsIntent);
        assertEquals(View.GONE, rows.findViewById(R.id.onclickLayoutRight).getVisibility());
        click(rows.findViewById(R.id.btnAddLine));
        click(rows.findViewById(R.id.btnAddLine));
        assertEquals("只能添加一条明细", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(rows));
        View line = row(list(rows), 0);
        click(line.findViewById(R.id.tvProductCode));
        PlanViews.pick("P001");
        // The pickers cascade. After the product and the spec are picked, the length stays empty
        // until a material is picked. Only then does the length picker offer 9m.
        click(line.findViewById(R.id.tvSpec));
        PlanViews.pick("Φ25");
        assertEquals("", text(line, R.id.tvLength));
        click(line.findViewById(R.id.tvMaterial));
        PlanViews.pick("HRB400");
        click(line.findViewById(R.id.tvLength));
        PlanViews.pick("9m");
        type(line, R.id.etNumber, "4");
        type(line, R.id.etWeight, "9.6");
        click(((CheckBox) line.findViewById(R.id.cbox)));
        click(rows.findViewById(R.id.btnSureAdd));
        answer(product, rowsIntent, rows);

        click(product.findViewById(R.id.btnSave));
        idleUntil(product::isFinishing);
        Map<String, Object> saved = last("5");
        // The stored name comes from the product picked by code P001, while spec and length are
        // stored as picked.
        assertEquals("螺纹钢", saved.get("goodsName"));
        assertEquals("Φ25", saved.get("goodsSpec"));
        assertEquals("9m", saved.get("goodsLength"));
        assertEquals("W02", saved.get("warehouseCode"));
        assertEquals("二号成品库北门", saved.get("address"));
        listed(plans, String.valueOf(saved.get("goodsBillCode")));
    }

    @Test
    public void publishingACheckedPlanStoresTheGoodsOrder() throws Exception {
        TransPlanActivity plans = open("原料倒运计划", "4");
        // Publishing is refused with a toast, first with nothing ticked and then with a plan that
        // is not in effect. Ticking DY20260103 then opens the publish screen.
        click(plans.findViewById(R.id.btnPublish));
        assertEquals("请选择倒运计划", ShadowToast.getTextOfLatestToast());
        click(only(plans, "DY20260102").findViewById(R.id.llItem));
        click(plans.findViewById(R.id.btnPublish));
        assertEquals("请选择已生效的单据进行发布", ShadowToast.getTextOfLatestToast());

        click(only(plans, "DY20260103").findViewById(R.id.llItem));
        click(plans.findViewById(R.id.btnPublish));
        TransPlanPublishActivity publish = start(TransPlanPublishActivity.class, nextStarted(plans));
        // The order-save count taken here proves that the publish refused for a missing unit price
        // sends nothing.
        int saves = hits("app/goodsorder/saveData");
        click(publish.findViewById(R.id.btnPublish));
        assertEquals("运输单价不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, hits("app/goodsorder/saveData"));
        set(publish, R.id.etItemPrice, "10");
        // The total follows the typed unit price and is shown with two decimals. The same "255.00"
        // is later stored as the order's totalPrice.
        assertEquals("255.00", ((TextView) publish.findViewById(R.id.tvItemTotalPrice)).getText().toString());
        click(publish.findViewById(R.id.tvItemSplit));
        PlanViews.pick("可拆");
        set(publish, R.id.etLinkmanMobile, "13800000009");
        click(publish.findViewById(R.id.tvValidTime));
        PlanViews.confirmTime();
        click(publish.findViewById(R.id.tvTaskType));
        PlanViews.pick("短倒");

        // backing out of the carrier picker leaves the screen as it was
        click(publish.findViewById(R.id.btnCom));
        Intent carriersIntent = nextStarted(publish);
        // The first picker start gets a cancel with null data, and the screen must cope with it. A
        // second start is then used for the real pick.
        shadowOf(publish).receiveResult(carriersIntent, Activity.RESULT_CANCELED, null);
        click(publish.findViewById(R.id.btnCom));
        carriersIntent = nextStarted(publish);
        SelectCompanyActivity carriers = start(SelectCompanyActivity.class, carriersIntent);
        // Both carriers are listed before the search, and the search text narrows the list to one.
        idleUntil(() -> count(carriers) == 2);
        set(carriers, R.id.etSearch, "顺达");
        click(carriers.findViewById(R.id.tvSearch));
        idleUntil(() -> count(carriers) == 1);
        click(row(list(carriers), 0).findViewById(R.id.llItem));
        click(carriers.findViewById(R.id.onclickLayoutRight));
        // The carrier screen's result reaches the publish screen through the second picker intent,
        // not the cancelled one.
        answer(publish, carriersIntent, carriers);

        click(publish.findViewById(R.id.btnPublish));
        idleUntil(publish::isFinishing);
        // Publishing moves the plan to status "5". The new last order holds the picked carrier's
        // client code C002, isOrient "Y", itemSplit "1" from the split pick, and the total shown
        // earlier.
        assertEquals("5", bill("DY20260103").get("status"));
        List<Map<String, Object>> orders = TestUtil.server().table("goodsOrders");
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("[{clientCode=C002}]", String.valueOf(order.get("clients")));
        assertEquals("Y", order.get("isOrient"));
        assertEquals("1", order.get("itemSplit"));
        assertEquals("255.00", order.get("totalPrice"));
        assertNotNull(order.get("validTime"));
        // The list reloads after publishing, and its first row shows the published label.
        idleUntil(() -> "已发布".equals(text(row(list(plans), 0), R.id.tvStatus)));
    }
}
