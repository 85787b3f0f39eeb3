package com.brivenix.logistics.material;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Map;

/** Taps and pulls on the screens of this area, as a user does them. */
final class Ui {
    private Ui() {
    }

    static int hits(String route) {
        try {
            return com.brivenix.logistics.TestUtil.server().hits.getOrDefault(route, 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String field(Map<String, Object> row, String name) {
        return String.valueOf(row.get(name));
    }

    /** The view under root showing the text, or null. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text (or its clickable parent); the clock moves on past the double-tap guard. */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static long lastTap;

    /**
     * Taps the view; the clock moves on past the double-tap guards (AntiShakeUtils reads the
     * wall clock, so a second tap waits until 0.7 s have passed, as a user's would).
     */
    static void click(View view) {
        long wait = lastTap + 700 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** Whether the latest dialog is a bottom list dialog on screen. */
    static boolean listShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView().findViewById(R.id.lv_list) != null;
    }

    /** Picks the entry of the latest bottom list dialog that shows the text. */
    static void pick(String text) {
        ListView list = dialogRoot().findViewById(R.id.lv_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (find(item, text) != null) {
                list.performItemClick(item, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** The row of the list at the position, brought into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frames();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return holder.itemView;
    }

    /** The position of the row whose view (id) shows the text, or -1. */
    static int position(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frames();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // a list reloading meanwhile has no row there yet
            if (holder != null && text.contentEquals(((TextView) holder.itemView.findViewById(id)).getText())) {
                return i;
            }
        }
        return -1;
    }

    /** Runs the main looper until the condition holds (see TestUtil.idleUntil). */
    static void until(java.util.function.BooleanSupplier condition) {
        try {
            com.brivenix.logistics.TestUtil.idleUntil(condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A row of a table of the stand-in, found by a field. */
    static Map<String, Object> stored(String table, String field, String value) {
        try {
            return com.brivenix.logistics.TestUtil.server().find(table, field, value);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run its pending frames (layout passes). */
    static void frames() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The labels of the buttons a row shows. */
    static int buttons(View row) {
        RecyclerView buttons = row.findViewById(R.id.recycleBtn);
        return buttons.getVisibility() == View.VISIBLE && buttons.getAdapter() != null ? buttons.getAdapter().getItemCount() : 0;
    }

    /** Pulls the list up past its end, as a user does to load the next page. */
    static void pullUp(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        frames();
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 40, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
