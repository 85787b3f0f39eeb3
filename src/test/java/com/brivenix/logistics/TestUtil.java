/*
 * Helpers for Robolectric tests that work against the shared StubServer. idleUntil drives the main
 * looper until asynchronous server replies have been handled. nextStarted looks at activity
 * launches without consuming them. storeSignIn writes a server user's session into the loginInfo
 * preferences without going through the sign-in screen.
 */
package com.brivenix.logistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.brivenix.logistics.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Holds static helpers only; the private constructor prevents instances.
 */
public final class TestUtil {
    private TestUtil() {
    }

    public static StubServer server() throws Exception {
        return StubServer.shared();
    }

    /** Runs the main looper until the condition holds: replies from the server land there. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // A 10 s wall-clock limit. The condition is checked after each idle, so one that already
        // holds returns after a single pass.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            // The pause lets background threads, such as network calls, post their results before
            // the next idle.
            Thread.sleep(20);
        }
    }

    /** The activity that the given one started last, or null. */
    public static Intent nextStarted(Activity activity) {
        // Peeking leaves the intent queued, so a later getNextStartedActivity still returns it.
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Stores the sign-in of a user of the stand-in's data, as a sign-in does. */
    public static void storeSignIn(String loginName) throws Exception {
        // The user's name, codes and types are taken from the server's users row for this
        // loginName, so the stored session agrees with the server's data.
        Map<String, Object> user = server().find("users", "loginName", loginName);
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("loginInfo", Context.MODE_PRIVATE).edit();
        // The password written matches the one the sign-in tests type, and commit stores
        // everything before the test goes on.
        prefs.putBoolean("isLogin", true)
                .putString("loginName", loginName)
                .putString("password", "secret123")
                .putString("userName", String.valueOf(user.get("userName")))
                .putString("userCode", String.valueOf(user.get("userCode")))
                .putString("corpType", String.valueOf(user.get("type")))
                .putString("corpCode", String.valueOf(user.get("corpCode")))
                .putString("driverType", String.valueOf(user.get("driverType")))
                .commit();
    }
}
