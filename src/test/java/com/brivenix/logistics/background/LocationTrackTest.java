/*
 * Robolectric tests for background location tracking against the shared test server. host grants
 * location permissions, turns GPS on and gives MediaPlayer a long clip before each test. Tests
 * then either sign in through LoginActivity or store a session directly, feed fixes through the
 * shadow LocationManager and drive the services with ServiceController. They check results in the
 * server's tables and per-route hit counts. Each test that builds a service destroys it in a
 * finally block so that its callbacks stop before the next test.
 */
package com.brivenix.logistics.background;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.TestUtil.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.bean.HistoryPointEntity;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.service.ServiceLocationSubmit;
import com.brivenix.logistics.service.ServiceProtect;
import com.brivenix.logistics.util.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The location track service, its watchdog, the offline store, the photo-screen broadcasts, the fences. */
@RunWith(AppTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class LocationTrackTest {

    /**
     * Set by host before each test.
     */
    private Application app;
    private LocationManager locationManager;

    @Before
    public void host() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        // Location must be on both globally and for GPS, the provider fix reports from.
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the host has the sounds (10 minutes long: the looped keep-alive clip never wraps in a test)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    /**
     * Builds a GPS fix at 10 m accuracy, stamped with the current wall clock and elapsed realtime.
     */
    private static Location fix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    /** Signs in through the sign-in screen (the session rides on its cookie); returns the main screen's intent. */
    private static Intent signIn(String loginName) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etNumber)).setText(loginName);
        ((EditText) login.findViewById(R.id.etPwd)).setText("secret123");
        // The click sends the credentials to the server. The screen finishes only after the reply,
        // which is what idleUntil waits for.
        login.findViewById(R.id.subBtn).performClick();
        idleUntil(login::isFinishing);
        // The intent the sign-in screen started, usable to build MainActivity the same way the app
        // would.
        return nextStarted(login);
    }

    /**
     * Copies the table before filtering so that rows the server adds during the loop cannot
     * disturb it; matching rows keep their table order.
     */
    private static List<Map<String, Object>> rowsOf(String table, String userCode) throws Exception {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : new ArrayList<>(server().table(table))) {
            if (userCode.equals(row.get("userCode"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Coordinates are compared as text, so the string must equal exactly what the server stored,
     * such as 107.5 and not 107.50.
     */
    private static boolean hasPoint(String userCode, String lon, String lat) throws Exception {
        for (Map<String, Object> row : rowsOf("tracks", userCode)) {
            if (lon.equals(row.get("lon")) && lat.equals(row.get("lat"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The number of requests the server saw on a route, 0 if none.
     */
    private static int hits(String route) throws Exception {
        return server().hits.getOrDefault(route, 0);
    }

    /** Lets the location client's scan span pass until the condition holds. */
    private static void scanUntil(BooleanSupplier condition) throws Exception {
        // Up to 40 rounds of 4 s of looper time, 160 s in all, moving the scheduled scan callbacks
        // forward; idleUntil then still allows 10 s of real time.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Thread.sleep(50);
        }
        idleUntil(condition);
    }

    /**
     * Turns checked exceptions from server reads into AssertionError so that a check fits a
     * BooleanSupplier.
     */
    private static boolean unchecked(Check check) {
        try {
            return check.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private interface Check {
        boolean get() throws Exception;
    }

    @Test
    public void signedInPersonGetsTheTrackUploadedFromTheServicesTheMainScreenStarts() throws Exception {
        // The last known fix is placed before anything starts, so the first point the tracker
        // builds carries these coordinates.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(33.5, 107.5));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("tracker")).setup().get();
        // Each getNextStartedService call consumes one intent: the tracker must come first and the
        // watchdog second.
        Intent tracker = shadowOf(main).getNextStartedService();
        assertEquals(ServiceLocationSubmit.class.getName(), tracker.getComponent().getClassName());
        assertEquals(ServiceProtect.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());

        // The service is built from the very intent MainActivity used to start it.
        ServiceController<ServiceLocationSubmit> service = Robolectric.buildService(ServiceLocationSubmit.class, tracker).create().startCommand(0, 1);
        try {
            // started with startForegroundService, it must be in the foreground
            assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
            // U007 is the user code the server holds for tracker; lon and lat are matched as the
            // strings 107.5 and 33.5.
            idleUntil(() -> unchecked(() -> hasPoint("U007", "107.5", "33.5")));
        } finally {
            service.destroy();
        }
    }

    @Test
    public void personOfDriverTypeTwoIsLocatedButNothingIsSent() throws Exception {
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(33.6, 107.6));
        // The session is stored directly, so no sign-in request precedes the count taken next.
        TestUtil.storeSignIn("person");
        // Taken before the service starts, so any saveData call the service made would raise the
        // count.
        int before = hits("orderTrace/saveData");
        ServiceController<ServiceLocationSubmit> service = Robolectric.buildService(ServiceLocationSubmit.class).create().startCommand(0, 1);
        try {
            // the 5-minute tick restarts the watchdog first, then builds the point
            idleUntil(() -> {
                Intent started = shadowOf(app).getNextStartedService();
                return started != null && ServiceProtect.class.getName().equals(started.getComponent().getClassName());
            });
            // The watchdog restart shows that the tick ran. The pause and idle then give any
            // upload time to reach the server before the count is compared.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before, hits("orderTrace/saveData"));
        } finally {
            service.destroy();
        }
    }

    @Test
    public void pointsKeptOfflineAreSentWithTheNextUploadAndTheStoreEmptied() throws Exception {
        signIn("tracker");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The original infos are kept so that the connection can be restored after the offline
        // step.
        NetworkInfo[] infos = connectivity.getAllNetworkInfo();
        int before = hits("orderTrace/saveData");

        for (NetworkInfo info : infos) {
            // Every network type is marked disconnected, so submitLocation finds no connection.
            shadowOf(connectivity).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // While offline, the point is kept in the LitePal store instead of being sent.
        CommonUtils.submitLocation(app, point("107.71", "33.71"), "1");
        List<HistoryPointEntity> kept = DataSupport.findAll(HistoryPointEntity.class);
        assertEquals(1, kept.size());
        assertEquals("107.71", kept.get(0).getLon());
        assertEquals(before, hits("orderTrace/saveData"));

        for (NetworkInfo info : infos) {
            // Putting the saved infos back restores the connection.
            shadowOf(connectivity).setNetworkInfo(info.getType(), info);
        }
        // One online submit sends the new point along with the kept one. Waiting for an empty
        // store confirms the kept one was handed over, after which both appear on the server.
        CommonUtils.submitLocation(app, point("107.72", "33.72"), "1");
        idleUntil(() -> DataSupport.findAll(HistoryPointEntity.class).isEmpty());
        assertTrue(hasPoint("U007", "107.71", "33.71"));
        assertTrue(hasPoint("U007", "107.72", "33.72"));
    }

    /**
     * A point with an empty address, zero speed, type 0 and the current time in CommonUtils'
     * format.
     */
    private static HistoryPointEntity point(String lon, String lat) {
        HistoryPointEntity point = new HistoryPointEntity();
        point.setLon(lon);
        point.setLat(lat);
        point.setAddress("");
        point.setSpeed("0.0");
        point.setTime(CommonUtils.getNowTime());
        point.setType("0");
        return point;
    }

    @Test
    public void aFixIsBroadcastToThePhotoScreensWithItsAddress() throws Exception {
        // Every reverse lookup in this test returns this line, so the address carried in the
        // broadcasts can be compared with it.
        HostGeocoder.addressLine = "幸福路88号";
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(33.8, 107.8));
        ServiceController<ServiceLocationSubmit> service = Robolectric.buildService(ServiceLocationSubmit.class).create().startCommand(0, 1);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            // Both actions carry the point in an extra named the same as the action. If an action
            // was sent several times, the last broadcast of it is the one checked.
            for (String action : new String[]{"location", "location1"}) {
                HistoryPointEntity sent = null;
                for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                    if (action.equals(intent.getAction())) {
                        sent = (HistoryPointEntity) intent.getSerializableExtra(action);
                    }
                }
                assertNotNull(action, sent);
                assertEquals("幸福路88号", sent.getAddress());
                assertEquals("33.8", sent.getLat());
                assertEquals("107.8", sent.getLon());
            }
        } finally {
            service.destroy();
        }
    }

    @Test
    public void enteringAndLeavingTheFencesIsReported() throws Exception {
        TestUtil.storeSignIn("tracker");
        // The fence list must be fetched once more than before this test, that is, by this
        // service.
        int fencesLoaded = hits("app/list/listLotlatDataApp") + 1;
        // Rows already on the server are counted so that lastStatus only looks at rows this test
        // adds.
        int known = rowsOf("fenceStates", "U007").size();
        // inside the waiting area
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(33.005, 107.005));
        ServiceController<ServiceLocationSubmit> service = Robolectric.buildService(ServiceLocationSubmit.class).create().startCommand(0, 1);
        try {
            idleUntil(() -> unchecked(() -> hits("app/list/listLotlatDataApp") >= fencesLoaded));
            // The first fix lies in the waiting area and should produce status 0.
            scanUntil(() -> unchecked(() -> lastStatus(known).equals("0")));
            // The newest row records the fix position as strings.
            Map<String, Object> entered = rowsOf("fenceStates", "U007").get(rowsOf("fenceStates", "U007").size() - 1);
            assertEquals("107.005", entered.get("xPosition"));
            assertEquals("33.005", entered.get("yPosition"));
            // out of every fence
            shadowOf(locationManager).simulateLocation(fix(33.05, 107.05));
            // After moving out of every fence, status 2 is expected.
            scanUntil(() -> unchecked(() -> lastStatus(known).equals("2")));
            // into the plant, a scan span later (the client takes one fix per span)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // The plant fix differs from the waiting-area fix only in longitude, 107.025 against
            // 107.005, and should produce status 1.
            shadowOf(locationManager).simulateLocation(fix(33.005, 107.025));
            scanUntil(() -> unchecked(() -> lastStatus(known).equals("1")));
        } finally {
            service.destroy();
        }
    }

    /** The status of the newest fence state of the tracker after the first known ones, or "". */
    private static String lastStatus(int known) throws Exception {
        List<Map<String, Object>> rows = rowsOf("fenceStates", "U007");
        // For example, with known 3 and 5 rows now, this returns the status of row 5; with still 3
        // rows it returns "", which no check matches.
        return rows.size() > known ? String.valueOf(rows.get(rows.size() - 1).get("status")) : "";
    }

    @Test
    public void watchdogStartsTheTrackerWhenItIsNotRunning() throws Exception {
        // No running services are registered with the ActivityManager shadow here, so the tracker
        // appears not to be running.
        ServiceController<ServiceProtect> watchdog = Robolectric.buildService(ServiceProtect.class).create().startCommand(0, 1);
        try {
            // Like the tracker, the watchdog must run in the foreground.
            assertNotNull(shadowOf(watchdog.get()).getLastForegroundNotification());
            idleUntil(() -> {
                // Peeking leaves the intent queued, and the loop waits until the tracker's start
                // shows up.
                Intent started = shadowOf(app).peekNextStartedService();
                return started != null && ServiceLocationSubmit.class.getName().equals(started.getComponent().getClassName());
            });
        } finally {
            watchdog.destroy();
        }
    }

    @Test
    public void watchdogLeavesARunningTrackerAlone() throws Exception {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ServiceLocationSubmit.class);
        // Registering a RunningServiceInfo for ServiceLocationSubmit makes the tracker look as if
        // it is already running.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        ServiceController<ServiceProtect> watchdog = Robolectric.buildService(ServiceProtect.class).create().startCommand(0, 1);
        try {
            // The pause and idle give the watchdog time to act, so an empty start queue shows it
            // left the tracker alone.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(app).peekNextStartedService());
        } finally {
            watchdog.destroy();
        }
    }
}
