/*
 * Tests the two review steps for material templates, chosen by the type extra. The first review
 * either refuses a template or passes it through a weighing screen; the final review passes or
 * refuses directly. Each list shows only templates whose materialStatus equals the type, so a
 * reviewed template leaves the list once its status changes, and the tests wait for both the
 * server status and the row's disappearance. A first pass moves status 1 to 2, a final pass moves
 * 2 to 3, and a refusal at either step sets 4.
 */
package com.brivenix.logistics.material;

import static com.brivenix.logistics.TestUtil.nextStarted;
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
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.home.activity.MaterialTemplateReviewActivity;
import com.brivenix.logistics.home.activity.PreliminaryReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** M020 原燃初级审核 and M021 原燃终级审核 (MaterialTemplateReviewActivity type "1" and "2"). */
@RunWith(AppTestRunner.class)
public class MaterialTemplateReviewTest {

    /** Opened as the menu does (MyHomeRecycleAdapter M020 / M021). */
    private static MaterialTemplateReviewActivity open(String title, String type) throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MaterialTemplateReviewActivity.class)
                .putExtra("title", title).putExtra("type", type);
        MaterialTemplateReviewActivity activity = Robolectric.buildActivity(MaterialTemplateReviewActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The expected first page is the number of templates whose status equals the type, capped
        // at the page size of ten; for example, 14 waiting gives 10 rows and 3 waiting gives 3.
        long waiting = TestUtil.server().table("materialTemplates").stream().filter(r -> type.equals(r.get("materialStatus"))).count();
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, waiting));
        return activity;
    }

    /**
     * Reads a template's task code from the server so its row can be found by the text the list
     * shows.
     */
    private static String taskCode(String id) {
        return String.valueOf(stored("materialTemplates", "id", id).get("taskCode"));
    }

    private static String status(String id) {
        return String.valueOf(stored("materialTemplates", "id", id).get("materialStatus"));
    }

    @Test
    public void firstReviewRefusesOrPassesWithAWeight() throws Exception {
        MaterialTemplateReviewActivity activity = open("原燃初级审核", "1");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        String refused = taskCode("T10");
        // A refusal needs no further screen: the status becomes 4 and the row drops out of the
        // list.
        tap(row(list, position(list, R.id.tvTaskCode, refused)), "审核不通过");
        until(() -> "4".equals(status("T10")) && position(list, R.id.tvTaskCode, refused) < 0);

        String passed = taskCode("T11");
        // A pass in the first review opens PreliminaryReviewActivity with the template id and its
        // metering type name.
        tap(row(list, position(list, R.id.tvTaskCode, passed)), "审核通过");
        Intent next = nextStarted(activity);
        assertEquals(PreliminaryReviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T11", next.getStringExtra("id"));
        assertEquals("过磅", next.getStringExtra("meterageTypeName"));
        PreliminaryReviewActivity review = Robolectric.buildActivity(PreliminaryReviewActivity.class, next).setup().get();

        // Committing without a weight is refused locally: no autoSaveData request is made and the
        // screen stays open.
        int before = hits("app/material/autoSaveData");
        click(review.findViewById(R.id.btnCommit));
        assertEquals("称重地磅不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/material/autoSaveData"));
        assertFalse(review.isFinishing());

        ((EditText) review.findViewById(R.id.etWeight)).setText("36.5");
        click(review.findViewById(R.id.btnCommit));
        until(review::isFinishing);
        // The weighed pass moves the template to status 2, stores the weight as entered, and keeps
        // metering type 1 to match the name passed in.
        Map<String, Object> row = stored("materialTemplates", "id", "T11");
        assertEquals("2", row.get("materialStatus"));
        assertEquals("36.5", row.get("callWeight"));
        assertEquals("1", row.get("meterageType"));
        // the review list reloads on the refresh broadcast: the template now waits for the final review
        until(() -> position(list, R.id.tvTaskCode, passed) < 0);
    }

    @Test
    public void finalReviewPassesOrRefuses() throws Exception {
        MaterialTemplateReviewActivity activity = open("原燃终级审核", "2");
        // The final review hides the status filter.
        assertEquals(View.GONE, activity.findViewById(R.id.statusLinear).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        String passed = taskCode("T13");
        tap(row(list, position(list, R.id.tvTaskCode, passed)), "审核通过");
        until(() -> "3".equals(status("T13")) && position(list, R.id.tvTaskCode, passed) < 0);
        String refused = taskCode("T14");
        tap(row(list, position(list, R.id.tvTaskCode, refused)), "审核不通过");
        until(() -> "4".equals(status("T14")) && position(list, R.id.tvTaskCode, refused) < 0);
        // A refusal also stores the refused status text.
        assertEquals("已驳回", stored("materialTemplates", "id", "T14").get("materialStatusStr"));
    }
}
