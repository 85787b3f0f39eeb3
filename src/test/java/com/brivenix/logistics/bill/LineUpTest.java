/*
 * Drives the queue screen as a signed-in driver against the test server that TestUtil exposes. One
 * test finds the driver's own entry by its order number, opens it, and checks the position text
 * and the two cars listed ahead. The other counts requests to the queue route around a pull-down.
 * Each check waits on the main looper through idleUntil, so it runs only after the server's reply
 * has been bound.
 */
package com.brivenix.logistics.bill;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.bill.Screens.hits;
import static com.brivenix.logistics.bill.Screens.row;
import static com.brivenix.logistics.bill.Screens.tap;
import static com.brivenix.logistics.bill.Screens.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.home.activity.LineUpActivity;
import com.brivenix.logistics.home.activity.LineUpDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Line-up (menu M008: LineUpActivity, no extras) for the signed-in driver. */
@RunWith(AppTestRunner.class)
public class LineUpTest {

    @Test
    public void driversEntriesOpenTheirPositionAndTheCarsAhead() throws Exception {
        TestUtil.storeSignIn("driver");
        LineUpActivity screen = Screens.start(LineUpActivity.class);
        RecyclerView list = Screens.list(screen);
        Screens.waitRows(list, 3);
        // Each of the three rows is checked for the order number, so the test does not depend on
        // where the entry sits in the list. If none matches, at stays -1 and the row lookup below
        // fails.
        int at = -1;
        for (int i = 0; i < 3; i++) {
            if ("FHBO21".equals(text(row(list, i), R.id.tvOrderNo))) {
                at = i;
            }
        }
        assertEquals("陕C60001", text(row(list, at), R.id.tvCarNo));
        tap(row(list, at).findViewById(R.id.llAll));
        LineUpDetailActivity detail = Screens.next(screen, LineUpDetailActivity.class);
        // The detail screen fills its position text after a reply, so the test polls the decor
        // view until the sentence appears instead of asserting once.
        idleUntil(() -> "您当前在第3位".equals(text(detail.getWindow().getDecorView(), R.id.tvCurrentPosition)));
        RecyclerView ahead = Screens.list(detail);
        Screens.waitRows(ahead, 2);
        assertEquals("陕C60002", text(row(ahead, 0), R.id.tvCarNo));
        assertEquals("陕C60003", text(row(ahead, 1), R.id.tvCarNo));
    }

    @Test
    public void pullDownReloadsTheQueue() throws Exception {
        TestUtil.storeSignIn("driver");
        LineUpActivity screen = Screens.start(LineUpActivity.class);
        RecyclerView list = Screens.list(screen);
        Screens.waitRows(list, 3);
        // The count is read only after the first three rows have arrived, so the initial load is
        // already included. The wait below then looks for exactly one more request.
        int before = hits("app/queue/getQueueInfo");
        Screens.pull(screen.findViewById(R.id.refreshLayout), true);
        idleUntil(() -> hits("app/queue/getQueueInfo") == before + 1);
        // Three rows again after the reload shows that the new reply replaced the old rows instead
        // of being appended to them.
        Screens.waitRows(list, 3);
    }
}
