package com.brivenix.logistics.plan;

import static com.brivenix.logistics.TestUtil.idleUntil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.util.AntiShakeUtils;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

/** What the user does on these screens: rows, row buttons, bottom lists and the time picker. */
final class PlanViews {
    private PlanViews() {
    }

    /** Taps a view and lets the main looper run, as between two taps of a user (ButterKnife ignores a second tap until then). */
    static void click(View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A view of the filter drawer (the rows use some of the same ids). */
    static View drawer(Activity activity, int id) {
        return activity.findViewById(R.id.menu_right).findViewById(id);
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    static int count(Activity activity) {
        RecyclerView list = list(activity);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lays the list out tall enough for every row and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The row of the template list (TemplateActivity) showing the task code, after narrowing the
     * list by the material name from the filter drawer, as a user looks a template up.
     */
    static View template(Activity templates, String materialName, String taskCode) throws Exception {
        idleUntil(() -> count(templates) > 0);
        ((EditText) drawer(templates, R.id.etMaterialName)).setText(materialName);
        click(drawer(templates, R.id.confirmButton));
        idleUntil(() -> {
            RecyclerView list = list(templates);
            for (int i = 0; i < count(templates); i++) {
                if (!materialName.equals(text(row(list, i), R.id.tvMaterial))) {
                    return false;
                }
            }
            return rowShowing(list, R.id.tvTaskCode, taskCode) != null;
        });
        return rowShowing(list(templates), R.id.tvTaskCode, taskCode);
    }

    /** The row whose view (id) shows the text, or null. */
    static View rowShowing(RecyclerView list, int id, String text) {
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < rows; i++) {
            View row = row(list, i);
            if (text.equals(text(row, id))) {
                return row;
            }
        }
        return null;
    }

    /** The labels of a row's buttons, joined by ",". */
    static String buttons(View row) {
        StringBuilder labels = new StringBuilder();
        RecyclerView buttons = row.findViewById(R.id.btnRecycle);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            labels.append(i == 0 ? "" : ",").append(text(buttons.getChildAt(i), R.id.tvSingeBgBtn));
        }
        return labels.toString();
    }

    /** Taps a row's button by its place in the row, as the user does (slower than the app's double-tap guard). */
    static void tapButton(View row, int index) throws Exception {
        Field last = AntiShakeUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        click(((RecyclerView) row.findViewById(R.id.btnRecycle)).getChildAt(index));
    }

    static void tapButton(View row, String label) throws Exception {
        String[] labels = buttons(row).split(",");
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(label)) {
                tapButton(row, i);
                return;
            }
        }
        throw new AssertionError("no button " + label + " in " + buttons(row));
    }

    /** Waits for the bottom list a dictionary reply opens, and picks the entry with that text. */
    static void pick(String text) throws Exception {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_list) != null);
        ListView entries = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            View entry = entries.getAdapter().getView(i, null, entries);
            if (text.equals(text(entry, R.id.tv_item))) {
                entries.performItemClick(entry, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** Confirms the time the picker shows (now). */
    static void confirmTime() {
        Dialog picker = ShadowDialog.getLatestDialog();
        Button confirm = find(picker.getWindow().getDecorView(), "确定");
        click(confirm);
    }

    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Map<String, Object> bill(String code) {
        try {
            return TestUtil.server().find("goodsBills", "goodsBillCode", code);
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
