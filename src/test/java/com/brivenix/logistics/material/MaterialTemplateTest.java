/*
 * Covers the material template maintenance screen end to end: paging and the send-unit filter in
 * its drawer, the detail screen, adding through the picker activities, editing, refusing an
 * incomplete form, and the apply and delete actions behind confirm dialogs. Each test opens the
 * list, waits for the first page, acts through rows or buttons, and checks the server's
 * materialTemplates table. Changes made on another screen reach the list only when it reloads on
 * the refresh broadcast, so the tests wait on the list instead of asserting right after a save.
 */
package com.brivenix.logistics.material;

import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.TestUtil.server;
import static com.brivenix.logistics.material.Ui.field;
import static com.brivenix.logistics.material.Ui.hits;
import static com.brivenix.logistics.material.Ui.row;
import static com.brivenix.logistics.material.Ui.tap;
import static com.brivenix.logistics.material.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.home.activity.AddMaterialTemplateActivity;
import com.brivenix.logistics.home.activity.AddMaterialTemplateToSelectSome;
import com.brivenix.logistics.home.activity.MaterialTemplateActivity;
import com.brivenix.logistics.home.activity.MaterialTemplateDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** M013 原燃模板维护: list, filters, detail, add and edit through the pickers, apply and delete. */
@RunWith(AppTestRunner.class)
public class MaterialTemplateTest {

    /**
     * Returns only after the first page shows rows, so callers can index rows right away.
     */
    private static MaterialTemplateActivity open() {
        MaterialTemplateActivity activity = Robolectric.buildActivity(MaterialTemplateActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView list(MaterialTemplateActivity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    /** The position of the row showing the task code on page 1, or -1. */
    private static int position(MaterialTemplateActivity activity, String taskCode) {
        return Ui.position(list(activity), R.id.tvTaskCode, taskCode);
    }

    /**
     * Turns the server lookup's checked exception into an AssertionError so the lookup can run
     * inside until lambdas; the delete test waits for it to return null once the record is gone.
     */
    private static Map<String, Object> template(String id) {
        try {
            return server().find("materialTemplates", "id", id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void listPagesAndFiltersBySendUnit() throws Exception {
        MaterialTemplateActivity activity = open();
        RecyclerView list = list(activity);
        int total = server().table("materialTemplates").size();
        // A page holds ten rows; pulling up appends the next page, giving twenty rows or the whole
        // table if that is smaller.
        assertEquals(10, list.getAdapter().getItemCount());
        Ui.pullUp(activity.findViewById(R.id.refreshLayout), list);
        until(() -> list.getAdapter().getItemCount() == Math.min(20, total));

        // drawer: the send unit from its pick list, then confirm
        Ui.click(activity.findViewById(R.id.onclickLayoutRight));
        Ui.click(activity.findViewById(R.id.tvForwardingUnit));
        until(Ui::listShown);
        Ui.pick("四川焦化厂");
        assertEquals("四川焦化厂", ((TextView) activity.findViewById(R.id.tvForwardingUnit)).getText().toString());
        Ui.click(activity.findViewById(R.id.confirmButton));
        // The picked unit is stored as sendDeptCode S02, so the filtered first page holds that
        // many templates capped at ten, and the loop checks that every row shows the picked unit.
        long expected = server().table("materialTemplates").stream().filter(r -> "S02".equals(r.get("sendDeptCode"))).count();
        until(() -> list.getAdapter().getItemCount() == Math.min(10, expected));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals("四川焦化厂", ((TextView) row(list, i).findViewById(R.id.tvSendMaterialUnit)).getText().toString());
        }
    }

    @Test
    public void detailShowsTheTemplatesFields() throws Exception {
        MaterialTemplateActivity activity = open();
        // The first row's task code is the key passed to the detail screen.
        String taskCode = ((TextView) row(list(activity), 0).findViewById(R.id.tvTaskCode)).getText().toString();
        tap(row(list(activity), 0), "查看详情");
        Intent next = nextStarted(activity);
        assertEquals(MaterialTemplateDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(taskCode, next.getStringExtra("taskCode"));

        MaterialTemplateDetailActivity detail = Robolectric.buildActivity(MaterialTemplateDetailActivity.class, next).setup().get();
        Map<String, Object> stored = server().find("materialTemplates", "taskCode", taskCode);
        TextView recordUser = detail.findViewById(R.id.tvRecordUser);
        // The detail fields fill in after a server reply, so the test waits for the record user
        // before comparing the fields with the stored record.
        until(() -> recordUser.getText().length() > 0);
        assertEquals(field(stored, "recordUser"), recordUser.getText().toString());
        assertEquals(field(stored, "materialName"), ((TextView) detail.findViewById(R.id.tvMaterialName)).getText().toString());
        assertEquals(field(stored, "receiveWarehouse"), ((TextView) detail.findViewById(R.id.tvReceiveWarehouseCode)).getText().toString());
    }

    @Test
    public void addThroughThePickersSavesAndShowsInTheList() throws Exception {
        MaterialTemplateActivity activity = open();
        Ui.click(activity.findViewById(R.id.btnAdd));
        Intent next = nextStarted(activity);
        assertEquals("原燃模板维护-添加", next.getStringExtra("title"));
        AddMaterialTemplateActivity add = Robolectric.buildActivity(AddMaterialTemplateActivity.class, next).setup().get();

        // Fields and picks pair up by index: each field opens the same picker activity, the search
        // narrows its list to exactly one match, and clicking that match closes the picker and
        // writes the choice back into the add form.
        int[] fields = {R.id.tvSendUnit, R.id.tvSendMaterial, R.id.tvReceiveUnit, R.id.tvReceiveMaterial, R.id.tvMaterialName};
        String[] picks = {"陕西矿业公司", "二号料场", "烧结厂", "三号料场", "焦炭"};
        for (int i = 0; i < fields.length; i++) {
            Ui.click(add.findViewById(fields[i]));
            Intent pick = nextStarted(add);
            assertEquals(AddMaterialTemplateToSelectSome.class.getName(), pick.getComponent().getClassName());
            AddMaterialTemplateToSelectSome select = Robolectric.buildActivity(AddMaterialTemplateToSelectSome.class, pick).setup().get();
            ListView options = select.findViewById(R.id.lvList);
            until(() -> options.getAdapter() != null && options.getAdapter().getCount() > 0);
            String wanted = picks[i];
            // the search box narrows the list by name
            ((EditText) select.findViewById(R.id.etSearch)).setText(wanted);
            Ui.click(select.findViewById(R.id.tvSearch));
            until(() -> options.getAdapter().getCount() == 1);
            options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
            assertTrue(select.isFinishing());
            TextView shown = add.findViewById(fields[i]);
            until(() -> wanted.contentEquals(shown.getText()));
        }
        // Picking the material name also fills in its code.
        assertEquals("M002", ((TextView) add.findViewById(R.id.tvMaterialCode)).getText().toString());
        // The metering type is chosen from an in-screen pick list, and each time field is set by
        // confirming its dialog.
        Ui.click(add.findViewById(R.id.tvMeteringType));
        until(Ui::listShown);
        Ui.pick("理重");
        Ui.click(add.findViewById(R.id.tvStartTime));
        tap(Ui.dialogRoot(), "确定");
        Ui.click(add.findViewById(R.id.tvEndTime));
        tap(Ui.dialogRoot(), "确定");

        // The new template is expected at index 0 of the server table, saved with the codes of the
        // picked names and the metering type code 2.
        int before = server().table("materialTemplates").size();
        Ui.click(add.findViewById(R.id.btnCommit));
        until(add::isFinishing);
        assertEquals(before + 1, server().table("materialTemplates").size());
        Map<String, Object> saved = server().table("materialTemplates").get(0);
        assertEquals("S01", saved.get("sendDeptCode"));
        assertEquals("F02", saved.get("sendWarehouseCode"));
        assertEquals("R02", saved.get("receiveDeptCode"));
        assertEquals("F03", saved.get("receiveWarehouseCode"));
        assertEquals("2", saved.get("meterageType"));
        assertEquals("物流中心", saved.get("transCompany"));
        // the list, told by the refresh broadcast, shows the new template first
        String taskCode = field(saved, "taskCode");
        until(() -> position(activity, taskCode) == 0);
    }

    @Test
    public void editKeepsTheMeteringTypeNotPickedAgain() throws Exception {
        MaterialTemplateActivity activity = open();
        // Finds the first-page row for template T03 by its task code.
        int at = position(activity, field(template("T03"), "taskCode"));
        tap(row(list(activity), at), "修改");
        Intent next = nextStarted(activity);
        assertEquals("原燃模板维护-修改", next.getStringExtra("title"));
        AddMaterialTemplateActivity edit = Robolectric.buildActivity(AddMaterialTemplateActivity.class, next).setup().get();
        // The edit form shows the stored metering type; committing without picking it again keeps
        // both its code 1 and its name.
        assertEquals("过磅", ((TextView) edit.findViewById(R.id.tvMeteringType)).getText().toString());
        ((EditText) edit.findViewById(R.id.etCarrierName)).setText("顺达运输有限公司");
        Ui.click(edit.findViewById(R.id.btnCommit));
        until(edit::isFinishing);
        assertEquals("顺达运输有限公司", template("T03").get("transCompany"));
        assertEquals("1", template("T03").get("meterageType"));
        assertEquals("过磅", template("T03").get("meterageTypeName"));
    }

    @Test
    public void missingFieldIsRefusedWithoutARequest() throws Exception {
        int before = hits("app/material/saveData");
        // Built with an explicit component and only a title, so the form starts empty; commit is
        // refused at the send unit and no save request is made.
        Intent intent = new Intent().putExtra("title", "原燃模板维护-添加");
        AddMaterialTemplateActivity add = Robolectric.buildActivity(AddMaterialTemplateActivity.class,
                intent.setClassName("com.brivenix.logistics", AddMaterialTemplateActivity.class.getName())).setup().get();
        Ui.click(add.findViewById(R.id.btnCommit));
        assertEquals("发货单位不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(before, hits("app/material/saveData"));
    }

    @Test
    public void applyAndDeleteAfterTheirConfirm() throws Exception {
        MaterialTemplateActivity activity = open();
        String applied = field(template("T05"), "taskCode");
        // Apply asks for confirmation before acting.
        tap(row(list(activity), position(activity, applied)), "申请");
        assertNotNull(Ui.find(Ui.dialogRoot(), "确定进行申请操作吗？"));
        tap(Ui.dialogRoot(), "确定");
        // The wait needs both the server status 1 and the row's status text; position and row are
        // read separately, so a reload between the two reads can throw, and that counts as not yet
        // done.
        until(() -> {
            int shown = position(activity, applied);
            try {
                return "1".equals(template("T05").get("materialStatus")) && shown >= 0
                        && "待初审".contentEquals(((TextView) row(list(activity), shown).findViewById(R.id.statusName)).getText());
            } catch (AssertionError reloading) {
                // the list was reloading between the two looks
                return false;
            }
        });
        // After applying, the row keeps a single button.
        assertEquals(1, Ui.buttons(row(list(activity), position(activity, applied))));

        String deleted = field(template("T06"), "taskCode");
        int before = hits("app/material/deleteMaterial");
        // Cancelling the delete dialog sends no request; confirming it removes the record, and
        // after the reload the row disappears too.
        tap(row(list(activity), position(activity, deleted)), "删除");
        tap(Ui.dialogRoot(), "取消");
        assertEquals(before, hits("app/material/deleteMaterial"));
        tap(row(list(activity), position(activity, deleted)), "删除");
        assertNotNull(Ui.find(Ui.dialogRoot(), "确定进行删除操作吗？"));
        tap(Ui.dialogRoot(), "确定");
        until(() -> template("T06") == null && position(activity, deleted) < 0);
    }
}
