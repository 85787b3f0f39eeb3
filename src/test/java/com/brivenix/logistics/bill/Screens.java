package com.brivenix.logistics.bill;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.base.BaseRecyclerAdapter;
import com.brivenix.logistics.bean.DictListBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** What the tests of this package do on the screens, as a user would. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Starts the screen the activity asked for last, with the intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = TestUtil.nextStarted(from);
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + screen.getSimpleName());
        }
        return start(screen, intent);
    }

    /** The list of the screen's fragment (in fl_content), or of the screen itself. */
    static RecyclerView list(Activity activity) {
        View root = activity instanceof FragmentActivity
                && ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_content) != null
                ? ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_content).getView()
                : activity.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recycler);
        return list != null ? list : root.findViewById(R.id.recyclerview);
    }

    /** The data rows the list shows (without the footer). */
    static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof BaseRecyclerAdapter ? ((BaseRecyclerAdapter<?>) adapter).getCount() : adapter.getItemCount();
    }

    static void waitRows(RecyclerView list, int count) throws InterruptedException {
        idleUntil(() -> rows(list) == count);
    }

    /** The row view at the position, laid out so that its views (and button grid) exist. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a view between two turns of the main looper: ButterKnife takes one tap per turn, and
     * re-enables taps from a message that must run before the test ends.
     */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Pulls the refresh layout down (refresh) or up (load more) with the finger, as a user does. */
    static void pull(View refreshLayout, boolean down) {
        long t = SystemClock.uptimeMillis();
        float from = 1000;
        float to = down ? 4000 : -2000;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, from, 0));
        for (int step = 1; step <= 10; step++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, 500,
                    from + (to - from) * step / 10, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, to, 0));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root showing the text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a button of a row's button grid (its cell takes the tap, after the anti-double-tap pause). */
    static void tapButton(View row, String label) throws InterruptedException {
        View grid = row.findViewById(R.id.recycleBtn) != null ? row.findViewById(R.id.recycleBtn) : row.findViewById(R.id.recycle);
        View view = find(grid, label);
        if (view == null) {
            throw new AssertionError("no button " + label);
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        Thread.sleep(650);
        view.performClick();
    }

    /** Picks the entry of the dictionary dialog that the reply opens. */
    static void pick(String label) throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView choices = dialog.findViewById(R.id.lv_list);
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if (label.equals(((DictListBean) choices.getAdapter().getItem(i)).getCodeKey())) {
                shadowOf(choices).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no choice " + label);
    }

    static Map<String, Object> stored(String table, String id) {
        try {
            return TestUtil.server().find(table, "id", id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static int hits(String route) {
        try {
            return TestUtil.server().hits.getOrDefault(route, 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
