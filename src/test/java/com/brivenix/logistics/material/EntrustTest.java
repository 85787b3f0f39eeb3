/*
 * Covers two entrust screens: assigning a car to a processing plan through a dialog, and
 * cancelling a notice after paging the notice list. Both tests drive the real activities under
 * Robolectric. They compare endpoint hit counts around refused or cancelled actions to show that
 * no request was sent, then read the server's stored records to check what a successful action
 * wrote.
 */
package com.brivenix.logistics.material;

import static com.brivenix.logistics.material.Ui.buttons;
import static com.brivenix.logistics.material.Ui.hits;
import static com.brivenix.logistics.material.Ui.position;
import static com.brivenix.logistics.material.Ui.row;
import static com.brivenix.logistics.material.Ui.stored;
import static com.brivenix.logistics.material.Ui.tap;
import static com.brivenix.logistics.material.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.home.activity.EntrustNoticeActivity;
import com.brivenix.logistics.home.activity.EntrustProcessCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** M027 委托加工配车 (EntrustProcessCarActivity) and M028 委托加工通知单 (EntrustNoticeActivity). */
@RunWith(AppTestRunner.class)
public class EntrustTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aCarIsAssignedToAPlan() throws Exception {
        EntrustProcessCarActivity activity = Robolectric.buildActivity(EntrustProcessCarActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int plans = TestUtil.server().table("entrustPlans").size();
        // The plan list settles at the full size of the server's entrustPlans table.
        until(() -> list.getAdapter().getItemCount() == plans);
        tap(row(list, position(list, R.id.tvPlanNo, "WP240002")), "配车");
        // The car dialog already shows the plan's allowed area before any input.
        View dialog = Ui.dialogRoot();
        assertEquals("东门", text(dialog, R.id.tvAllowArea));

        // Confirming with no car number is refused with a toast, and the save endpoint's count
        // stays the same.
        int before = hits("app/entrustedNotice/saveDataApp");
        tap(dialog, "确定");
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/entrustedNotice/saveDataApp"));

        ((EditText) dialog.findViewById(R.id.editCarNo)).setText("陕D12345");
        ((EditText) dialog.findViewById(R.id.editSum)).setText("50");
        // With car and quantity filled the save succeeds; the stored notice links the plan, keeps
        // the quantity as a string, holds gate G1 and offers the cancel button.
        tap(dialog, "确定");
        until(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> notice = stored("entrustNotices", "carNo", "陕D12345");
        assertEquals("WP240002", notice.get("planId"));
        assertEquals("50", notice.get("quantity"));
        assertEquals("G1", notice.get("allowedGate"));
        assertEquals("撤销", notice.get("buttons"));
    }

    @Test
    public void aNoticeOfALaterPageIsCancelledAfterItsConfirm() throws Exception {
        EntrustNoticeActivity activity = Robolectric.buildActivity(EntrustNoticeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int notices = TestUtil.server().table("entrustNotices").size();
        // A page holds ten rows; pulling up loads the next page, giving twenty rows or the table
        // size if that is smaller.
        until(() -> list.getAdapter().getItemCount() == 10);
        Ui.pullUp(activity.findViewById(R.id.refreshLayout), list);
        until(() -> list.getAdapter().getItemCount() == Math.min(20, notices));

        // Acting on the last row makes the cancel target a notice from the second page.
        int last = list.getAdapter().getItemCount() - 1;
        String noticeId = text(row(list, last), R.id.tvNoticeNo);
        int before = hits("app/entrustedNotice/cancel");
        tap(row(list, last), "撤销");
        assertNotNull(Ui.find(Ui.dialogRoot(), "是否确认撤销"));
        // Dismissing the confirm dialog with its cancel button sends no cancel request.
        tap(Ui.dialogRoot(), "取消");
        assertEquals(before, hits("app/entrustedNotice/cancel"));

        tap(row(list, last), "撤销");
        tap(Ui.dialogRoot(), "确定");
        // After confirming, the same row shows the cancelled status, the server stores status 4,
        // the notice number is unchanged and no buttons remain.
        until(() -> "已撤销".equals(text(row(list, last), R.id.tvStatusName)));
        assertEquals("4", stored("entrustNotices", "noticeId", noticeId).get("status"));
        assertEquals(noticeId, text(row(list, last), R.id.tvNoticeNo));
        assertEquals(0, buttons(row(list, last)));
    }
}
