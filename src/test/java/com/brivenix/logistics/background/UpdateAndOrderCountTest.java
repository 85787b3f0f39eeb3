/*
 * Robolectric tests of what MainActivity does when it opens. It compares the server's published
 * version with the local one and may offer an update, and it polls for new orders to show an
 * unread count and play a sound. Each test signs in as "carrier" and waits for the start-up
 * configuration, then changes the server tables reached through TestUtil.server(). Tests that
 * change the published version or add an order undo the change in a finally block, so every test
 * starts from the same base data. Every MediaPlayer created is recorded in a list that the sound
 * check reads.
 */
package com.brivenix.logistics.background;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.loginandreg.network.LoginAndRegisterImpl;
import com.brivenix.logistics.service.UpdateService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the main screen runs at its start: the version check (and update) and the new-order count. */
@RunWith(AppTestRunner.class)
public class UpdateAndOrderCountTest {

    private Application app;
    /**
     * JUnit builds a new instance for each test, so this list holds only the shadows of players
     * created during the current test, in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void startUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every source reports a duration of 600,000 ms with no preparation delay, so a sound
        // started during a test is still STARTED while later steps idle the looper.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Registered before any activity is built, so no player created by the screen under test
        // escapes the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        TestUtil.storeSignIn("carrier");
        // the start-up configuration (MyApplication's initConfig) has landed
        idleUntil(() -> "60".equals(loginInfo().getString("interval", "")));
    }

    /**
     * Returns true only when some recorded player was loaded from R.raw.yxhyd and is STARTED at
     * this moment. A player of another resource, or one that has stopped or paused, does not
     * count.
     */
    private boolean newOrderSoundPlays() {
        for (ShadowMediaPlayer player : players) {
            if (player.getSourceResId() == R.raw.yxhyd && player.getState() == ShadowMediaPlayer.State.STARTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the "interval" that startUp waits for and the "lastTime" that the order poll writes.
     */
    private SharedPreferences loginInfo() {
        return app.getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
    }

    /** The update dialog the version check shows, or null. */
    private static Dialog updateDialog() {
        // getShownDialogs also keeps dialogs that have since been dismissed, so isShowing filters
        // those out. The null check skips dialogs whose layout has no R.id.title, and a dialog is
        // matched only by its exact title text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(R.id.title);
            if (dialog.isShowing() && title != null && "软件升级".contentEquals(title.getText())) {
                return dialog;
            }
        }
        return null;
    }

    /** The server publishes version 1.1; the app learns it as at start and opens the main screen. */
    private Dialog offeredUpdate() throws Exception {
        // Row 0 of "config" holds the published version and download URL. A value of "1.1" differs
        // from the local version, which equals the base value.
        server().table("config").get(0).put("version", "1.1");
        // Reruns the start-up fetch so that MyApplication.serverVersion picks up the new value.
        LoginAndRegisterImpl.Initialization(app);
        // The main screen decides on the dialog during setup, so the new version must be known
        // before the activity is built. Otherwise it would compare against the old value and show
        // nothing.
        idleUntil(() -> "1.1".equals(MyApplication.serverVersion));
        Robolectric.buildActivity(MainActivity.class).setup();
        return updateDialog();
    }

    private void restorePublishedVersion() throws Exception {
        server().table("config").get(0).put("version", "1.0");
        // serverVersion is static and outlives the test, so it is cleared to keep "1.1" from
        // leaking into the next test.
        MyApplication.serverVersion = null;
    }

    @Test
    public void newerVersionIsOfferedAndConfirmingDownloadsItForTheInstaller() throws Exception {
        try {
            Dialog dialog = offeredUpdate();
            assertNotNull(dialog);
            // bt2_queding is the confirm button. Clicking it must dismiss the dialog and queue a
            // start of UpdateService.
            dialog.findViewById(R.id.bt2_queding).performClick();
            assertFalse(dialog.isShowing());
            Intent update = findStarted(UpdateService.class.getName());
            // The service intent must carry the config's downloadUrl as "down_url" and the app
            // name as "app_name".
            String downUrl = String.valueOf(server().table("config").get(0).get("downloadUrl"));
            assertEquals(downUrl, update.getStringExtra("down_url"));
            assertEquals(app.getString(R.string.app_name), update.getStringExtra("app_name"));

            // as on a device, the app's external files lie in the external storage (the provider's
            // root), and the provider resolves this test's folders, not those it cached before
            java.io.File externalFiles = app.getExternalFilesDir(null);
            // Makes the external storage root the directory three levels above the external files
            // folder, so that folder lies inside the provider's root.
            ShadowEnvironment.setExternalStorageDirectory(externalFiles.getParentFile().getParentFile().getParentFile().toPath());
            java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // Robolectric only records started services, so the service is created and started by
            // hand with the same intent.
            Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);
            // The download runs in the background, so the looper is idled until the installer
            // activity has been started.
            idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            byte[] published;
            // The same URL is read directly, so the saved file can be compared byte for byte with
            // what the server publishes.
            try (InputStream in = new URL(downUrl).openStream()) {
                published = in.readAllBytes();
            }
            // The install URI must come from the app's provider authority, not a plain file path.
            assertEquals("com.brivenix.logistics.provider", install.getData().getAuthority());
            // The service saves the file as the app name plus ".apk" in the external files folder.
            byte[] downloaded = java.nio.file.Files.readAllBytes(
                    new java.io.File(externalFiles, app.getString(R.string.app_name) + ".apk").toPath());
            assertArrayEquals(published, downloaded);
        } finally {
            // Runs even when an assertion fails, so the changed version never reaches another
            // test.
            restorePublishedVersion();
        }
    }

    @Test
    public void declinedUpdateStartsNoDownload() throws Exception {
        try {
            Dialog dialog = offeredUpdate();
            // bt1_quxiao must dismiss the dialog without queuing any UpdateService start.
            dialog.findViewById(R.id.bt1_quxiao).performClick();
            assertFalse(dialog.isShowing());
            assertNull(findStarted(UpdateService.class.getName()));
        } finally {
            restorePublishedVersion();
        }
    }

    private Intent findStarted(String className) {
        // getNextStartedService removes each intent it returns. A call therefore consumes every
        // queued intent up to and including the match, and returns null once the queue is empty.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (className.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void sameVersionOffersNoUpdate() throws Exception {
        // Precondition: after startUp the two versions are equal, so setup must show no dialog.
        assertEquals(MyApplication.localVersion, MyApplication.serverVersion);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(updateDialog());
    }

    @Test
    public void newOrdersShowTheUnreadCountPlayTheSoundAndMoveLastTime() throws Exception {
        // One unread order is added to the base data, which alone yields a count of 1 (see the
        // next test). The expected count is therefore 2, and this order's createTime becomes the
        // newest.
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("goodsOrderCode", "GO20261202001");
        order.put("createTime", "2026-12-02 09:00:00");
        order.put("readStatus", "0");
        server().table("newOrders").add(order);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TextView unread = main.findViewById(R.id.tv_unread);
            // The poll answers asynchronously, so the test idles until the badge reads 2 rather
            // than checking right after setup.
            idleUntil(() -> "2".contentEquals(unread.getText()));
            assertEquals(View.VISIBLE, unread.getVisibility());
            assertTrue(newOrderSoundPlays());
            // The poll stores the newest createTime it saw as lastTime.
            assertEquals("2026-12-02 09:00:00", loginInfo().getString("lastTime", ""));
        } finally {
            // The added order is removed so other tests again see a count of 1.
            server().table("newOrders").remove(order);
        }
    }

    @Test
    public void noNewOrderShowsTheUnreadCountWithoutTheSound() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView unread = main.findViewById(R.id.tv_unread);
        // With only the base data the badge shows 1.
        idleUntil(() -> "1".contentEquals(unread.getText()));
        // No new order has arrived, so no player of the order sound may be STARTED.
        assertFalse(newOrderSoundPlays());
        // lastTime ends at the time asserted here.
        assertEquals("2026-12-01 08:00:00", loginInfo().getString("lastTime", ""));
    }

    @Test
    public void orderCountAfterASignInSendsOnlyLastTime() throws Exception {
        // the poll sends lastTime alone, not the sign-in's name and encrypted password
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etNumber)).setText("carrier");
        ((EditText) login.findViewById(R.id.etPwd)).setText("secret123");
        // Submits the form, which sends the name and password. The activity finishes only once
        // sign-in succeeds.
        login.findViewById(R.id.subBtn).performClick();
        idleUntil(login::isFinishing);
        // The main screen opened after sign-in runs the order poll, whose answer sets the badge to
        // 1.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView unread = main.findViewById(R.id.tv_unread);
        idleUntil(() -> "1".contentEquals(unread.getText()));
        // the stand-in keeps no request parameters, so the map the request was built from is read
        java.lang.reflect.Field sent = LoginAndRegisterImpl.class.getDeclaredField("map");
        sent.setAccessible(true);
        // The field is static and read through get(null). Any name or password entry still in it
        // here would have gone out with the poll.
        assertEquals(Collections.singleton("lastTime"), ((Map<?, ?>) sent.get(null)).keySet());
    }
}
