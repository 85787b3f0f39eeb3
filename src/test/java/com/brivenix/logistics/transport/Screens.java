package com.brivenix.logistics.transport;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.transport.activity.CarActivity;
import com.brivenix.logistics.transport.activity.DriverActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** Steps the transport tests share: the tab as a user sees it, rows, pickers, the driver and car. */
final class Screens {
    private Screens() {
    }

    /** The main screen of the signed-in user with its transport tab shown. */
    static MainActivity transportTab(String loginName) throws Exception {
        TestUtil.storeSignIn(loginName);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_transport).performClick();
        idleUntil(() -> ((android.view.ViewGroup) main.findViewById(R.id.fl_transport)).getChildCount() > 0);
        return main;
    }

    /** The next screen started (each is taken once, in the order they were started). */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A bound row of a recycler list, as the list shows it at that position. */
    @SuppressWarnings("unchecked")
    static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        RecyclerView.Adapter<T> adapter = (RecyclerView.Adapter<T>) list.getAdapter();
        T holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Taps the labelled button of a row's button grid. */
    static void tapButton(RecyclerView buttons, String label) throws InterruptedException {
        Thread.sleep(700); // the buttons drop a tap within 600 ms (wall clock) of the last one as a double tap
        for (int i = 0; i < buttons.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(buttons, i);
            if (label.equals(((android.widget.TextView) holder.itemView.findViewById(R.id.tvSingeBgBtn)).getText().toString())) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** The row view of a list at a position (headers included). */
    static View listRow(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static int count(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter == null ? -1 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static void waitForList(ListView list) throws InterruptedException {
        idleUntil(() -> list.getAdapter() != null);
    }

    /** Picks the entry of the bottom dictionary dialog with the given name. */
    static void pick(String name) throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView options = dialog.findViewById(R.id.lv_list);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            View view = options.getAdapter().getView(i, null, options);
            if (String.valueOf(((android.widget.TextView) view.findViewById(R.id.tv_item)).getText()).equals(name)) {
                options.performItemClick(view, i, i);
                shadowOf(android.os.Looper.getMainLooper()).idle(); // the choice is posted to the screen
                return;
            }
        }
        throw new AssertionError("no option " + name);
    }

    /** Driver then car, through the pickers the dispatch screen starts; they answer by the "disfresh" broadcast. */
    static void pickDriverAndCar(Activity dispatch, int driver, int car) throws Exception {
        Intent toDriver = started(dispatch);
        DriverActivity drivers = Robolectric.buildActivity(DriverActivity.class, toDriver).setup().get();
        ListView driverList = drivers.findViewById(R.id.lvlist);
        waitForList(driverList);
        driverList.performItemClick(listRow(driverList, driver), driver, driver);
        CarActivity cars = Robolectric.buildActivity(CarActivity.class, started(drivers)).setup().get();
        ListView carList = cars.findViewById(R.id.lvlist);
        waitForList(carList);
        carList.performItemClick(listRow(carList, car), car, car);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The picture a camera leaves in the file it was asked to write. */
    static void cameraShot() throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "image_lange.jpg"))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Waits for the toast with the text; on time-out, tells the toast there was. */
    static void toast(String text) throws InterruptedException {
        try {
            idleUntil(() -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; latest: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** The stand-in (started by the runner), for reads inside conditions. */
    static com.brivenix.logistics.stubserver.StubServer server() {
        try {
            return TestUtil.server();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> stored(String table, String field, String value) {
        return server().find(table, field, value);
    }

    static int hits(String route) {
        return server().hits.getOrDefault(route, 0);
    }

    static long rows(String table, java.util.function.Predicate<Map<String, Object>> which) {
        return server().table(table).stream().filter(which).count();
    }
}
