/*
 * Runs the sale-bill list against the test server. It covers paging by pulling up, filtering from
 * the drawer by text and contract type, per-row button grids, the detail and print-preview
 * screens, appointment, and the pieces screen. Each test starts from open, which waits for the
 * first page of ten rows and hands the activity back through a one-element array. State changes
 * are checked on the stored server record via stored and then on the rebound row, because the row
 * only changes after the reply, or the reload that follows it, has been bound.
 */
package com.brivenix.logistics.bill;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.bill.Screens.find;
import static com.brivenix.logistics.bill.Screens.hits;
import static com.brivenix.logistics.bill.Screens.pick;
import static com.brivenix.logistics.bill.Screens.row;
import static com.brivenix.logistics.bill.Screens.stored;
import static com.brivenix.logistics.bill.Screens.tap;
import static com.brivenix.logistics.bill.Screens.tapButton;
import static com.brivenix.logistics.bill.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.home.activity.BillTakeActivity;
import com.brivenix.logistics.home.activity.PiecesMaintainActivity;
import com.brivenix.logistics.home.activity.SaleTakeBillDetailActivity;
import com.brivenix.logistics.transport.activity.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Sale bills (menu M002: BillTakeActivity with SaleBillRecyclerFragment, no extras). */
@RunWith(AppTestRunner.class)
public class SaleBillTest {

    private static RecyclerView open(BillTakeActivity[] screen) throws Exception {
        screen[0] = Screens.start(BillTakeActivity.class);
        RecyclerView list = Screens.list(screen[0]);
        Screens.waitRows(list, 10);
        return list;
    }

    @Test
    public void listPagesOnPullAndFiltersFromTheDrawer() throws Exception {
        BillTakeActivity[] screen = new BillTakeActivity[1];
        RecyclerView list = open(screen);
        // Binds and lays out the list down to its tenth row before the upward pull, so the gesture
        // arrives at a list with laid-out content.
        row(list, 9);
        Screens.pull(screen[0].findViewById(R.id.smartRefreshLayout), false);
        // Ten rows from the first page plus two from the second make twelve; row 11 is the last
        // bill, TD20260012.
        Screens.waitRows(list, 12);
        assertEquals("TD20260012", text(row(list, 11), R.id.billCode));

        tap(screen[0], R.id.onclickLayoutRight);
        ((EditText) screen[0].findViewById(R.id.etProductName)).setText("盘螺");
        tap(screen[0], R.id.confirmButton);
        // The text filter alone leaves four bills. Adding the contract type keeps only TD20260002
        // and TD20260008, in that order.
        Screens.waitRows(list, 4);
        tap(screen[0], R.id.tvContractType);
        pick("现货合同");
        tap(screen[0], R.id.confirmButton);
        Screens.waitRows(list, 2);
        assertEquals("TD20260002", text(row(list, 0), R.id.billCode));
        assertEquals("TD20260008", text(row(list, 1), R.id.billCode));
    }

    @Test
    public void eachRowShowsItsOwnButtonsAndOpensItsDetail() throws Exception {
        BillTakeActivity[] screen = new BillTakeActivity[1];
        RecyclerView list = open(screen);
        // SB02 is queued (装车维护), SB03 has a car (件数维护): each row keeps its own labels, as
        // many as its bill lists, whatever rows are bound after it (SB10 has one button), also
        // when a pull-down reload binds the rows again
        row(list, 9);
        // Taken after the first page has loaded, so the wait below is satisfied only by the
        // pull-down's own request.
        int reloads = hits("app/saleBill/listData");
        Screens.pull(screen[0].findViewById(R.id.smartRefreshLayout), true);
        idleUntil(() -> hits("app/saleBill/listData") > reloads);
        Screens.waitRows(list, 10);
        for (int i = 0; i < 10; i++) {
            // String.format with %02d turns i = 0 into SB01 and i = 9 into SB10. The stored
            // btnList is comma-separated, so its split length is the number of cells the row's
            // grid adapter must hold, and the raw string serves as the assertion message.
            String buttons = String.valueOf(stored("saleBills", String.format("SB%02d", i + 1)).get("btnList"));
            assertEquals(buttons, buttons.split(",").length,
                    ((RecyclerView) row(list, i).findViewById(R.id.recycle)).getAdapter().getItemCount());
        }
        assertNotNull(find(row(list, 1), "装车维护"));
        assertNull(find(row(list, 1), "件数维护"));
        assertNotNull(find(row(list, 2), "件数维护"));
        assertNull(find(row(list, 2), "装车维护"));

        // Clicking the row itself, not a grid button, opens the detail for the third bill.
        row(list, 2).performClick();
        SaleTakeBillDetailActivity detail = Screens.next(screen[0], SaleTakeBillDetailActivity.class);
        assertEquals("TD20260003", text(detail.getWindow().getDecorView(), R.id.billCode));
        // Quantity and weight share one text view, joined by a slash.
        assertEquals("12/22.5", text(detail.getWindow().getDecorView(), R.id.totalQuantity_totalWeight));
    }

    @Test
    public void printPreviewShowsTheBillTheServerPrints() throws Exception {
        BillTakeActivity[] screen = new BillTakeActivity[1];
        RecyclerView list = open(screen);
        tapButton(row(list, 2), "打印预览");
        PreviewActivity preview = Screens.next(screen[0], PreviewActivity.class);
        // The preview text comes from the server, so the test waits for the bill number before
        // checking the piece count.
        idleUntil(() -> text(preview.getWindow().getDecorView(), R.id.tvBill).contains("提单号：TD20260003"));
        assertTrue(text(preview.getWindow().getDecorView(), R.id.tvBill).contains("件数：12"));
    }

    @Test
    public void appointmentQueuesTheBillAndTheListShowsIt() throws Exception {
        BillTakeActivity[] screen = new BillTakeActivity[1];
        RecyclerView list = open(screen);
        tapButton(row(list, 3), "预约申请");
        // An appointment moves SB04 to the queued status on the server, and the row then loses its
        // appointment button.
        idleUntil(() -> "已排队".equals(stored("saleBills", "SB04").get("statusName")));
        idleUntil(() -> "已排队".equals(text(row(list, 3), R.id.statusName)));
        assertNull(find(row(list, 3), "预约申请"));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void piecesSaveReloadsTheFirstPageAfterPaging() throws Exception {
        BillTakeActivity[] screen = new BillTakeActivity[1];
        RecyclerView list = open(screen);
        row(list, 9);
        Screens.pull(screen[0].findViewById(R.id.smartRefreshLayout), false);
        // Two pages are shown before the save, so the reload afterwards can be seen shrinking the
        // list back to one page.
        Screens.waitRows(list, 12);

        tapButton(row(list, 4), "装车维护");
        PiecesMaintainActivity pieces = Screens.next(screen[0], PiecesMaintainActivity.class);
        assertEquals("TD20260005", text(pieces.getWindow().getDecorView(), R.id.billCode));
        assertEquals("盘螺建材Φ169m", text(pieces.getWindow().getDecorView(), R.id.goodsName));
        int before = hits("app/saleBill/saveLoading");
        tap(pieces, R.id.btnYes);
        // Submitting with an empty count only shows a toast. The route's hit count staying at
        // before proves no save request was sent.
        assertEquals("请输入装车件数", ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/saleBill/saveLoading"));

        ((EditText) pieces.findViewById(R.id.num)).setText("8");
        tap(pieces, R.id.btnYes);
        idleUntil(pieces::isFinishing);
        // The server stores the count as the string "8".
        assertEquals("8", stored("saleBills", "SB05").get("num"));
        // the broadcast reloads page 1 in place of the two pages shown
        idleUntil(() -> "已装车".equals(text(row(list, 4), R.id.statusName)));
        // Twelve rows dropping to ten confirms that only the first page was reloaded.
        Screens.waitRows(list, 10);
    }

    @Test
    public void piecesReplacedInPlaceAreCheckedAsTheNewValue() throws Exception {
        // a value typed over the selected one is checked as it will read, not appended to the old
        BillTakeActivity[] screen = new BillTakeActivity[1];
        RecyclerView list = open(screen);
        tapButton(row(list, 4), "装车维护");
        PiecesMaintainActivity pieces = Screens.next(screen[0], PiecesMaintainActivity.class);
        EditText num = pieces.findViewById(R.id.num);
        num.setText("8");
        // Replaces the single character "8" at index 0 with "9", so the field reads "9". The
        // stored value must then be "9", not "89" or "8".
        num.getText().replace(0, 1, "9");
        assertEquals("9", num.getText().toString());
        tap(pieces, R.id.btnYes);
        idleUntil(pieces::isFinishing);
        assertEquals("9", stored("saleBills", "SB05").get("num"));
    }
}
