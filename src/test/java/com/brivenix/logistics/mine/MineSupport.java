package com.brivenix.logistics.mine;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.server;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Steps the mine tests share: signing in through the sign-in screen, dialogs, photos. */
final class MineSupport {
    private MineSupport() {
    }

    /** Signs in through the sign-in screen, which stores the prefs and the stand-in's session. */
    static void signIn(String loginName) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etNumber, loginName);
        type(login, R.id.etPwd, "secret123");
        login.findViewById(R.id.subBtn).performClick();
        idleUntil(login::isFinishing);
    }

    /**
     * Clicks a view as a user does, one tap at a time: ButterKnife's click listeners take one click
     * and wait for the main looper before they take the next.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int hits(String route) {
        try {
            return server().hits.getOrDefault(route, 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with this text in the latest dialog. */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(withText(dialog.getWindow().getDecorView(), text));
    }

    /** Waits for the dictionary list of the bottom dialog and picks the entry shown with this text. */
    static void pickFromDictionary(String text) throws Exception {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_list) != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_list)).getAdapter() != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (withText(row, text) != null) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    /** The row of a list (RecyclerView) that shows this text, after laying the list out tall. */
    static View row(RecyclerView list, String text) {
        View row = rowOrNull(list, text);
        if (row == null) {
            throw new AssertionError("no row " + text);
        }
        return row;
    }

    static View rowOrNull(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The button with this label among a row's buttons (its RecyclerView btnRecycle), or null. */
    static View button(View row, String label) {
        RecyclerView buttons = row.findViewById(R.id.btnRecycle);
        buttons.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        buttons.layout(0, 0, 1000, 200);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (withText(buttons.getChildAt(i), label) != null) {
                return buttons.getChildAt(i);
            }
        }
        return null;
    }

    /** The adapter a list (ListView, maybe with a header) shows, or null. */
    static ListAdapter adapter(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static int count(ListView list) {
        return adapter(list) == null ? -1 : adapter(list).getCount();
    }

    /** The row view of a list (ListView) that shows this text, or null. */
    static View rowOrNull(ListView list, String text) {
        ListAdapter adapter = adapter(list);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (withText(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /** The number of rows a list's adapter holds (0 before it has one). */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A small picture in the external storage folder, where the camera and gallery put them. */
    static File picture(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Taps the photo row, picks from the gallery in the sheet, and answers as the gallery does. */
    static void photoFromGallery(Activity activity, int rowId) throws Exception {
        click(activity, rowId);
        clickInDialog("从相册选择");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("gallery.jpg"))));
    }
}
