/*
 * Keeps the location upload service running. Each start command puts this service in the
 * foreground on Android O and later. It then starts a java.util.Timer whose task checks whether
 * ServiceLocationSubmit is running and starts it if not. The timer and its task are fields that
 * each start command replaces and that onDestroy cancels, so at most one schedule runs per
 * instance.
 */
package com.brivenix.logistics.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.brivenix.logistics.R;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.util.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ServiceProtect extends Service {
    public static final String TAG = "com.brivenix.logistics.ServiceProtect";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public class Binder extends android.os.Binder implements ServiceInterface {

        @Override
        public void startMyService() {
            LogUtils.e(TAG, "onStartCommand--Two");
        }

        @Override
        public void setLocation() {

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e(TAG, "onStartCommand");
        // Started with startForegroundService, it must be in the foreground within a few seconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("dingwei", "123", NotificationManager.IMPORTANCE_MIN));
            startForeground(1002, new NotificationCompat.Builder(this, "dingwei").setSmallIcon(R.drawable.lange_logo).setContentTitle(getString(R.string.app_name)).build());
        }
        // onStartCommand can run many times, so timeTask cancels any earlier timer and task before
        // scheduling a new one.
        timeTask();
        // START_STICKY asks the system to recreate the service after it is killed, which brings
        // the timer back through onStartCommand.
        return START_STICKY;
    }

    private Timer timer;
    private TimerTask task;

    // Every 5 seconds, restarts the location upload service if it is not running.
    private void timeTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        if (task != null) {
            task.cancel();
            task = null;
        }
        // run() executes on the Timer's own background thread, not the main thread.
        task = new TimerTask() {
            @Override
            public void run() {
                LogUtils.e(TAG, "ServiceProtect Run: " + System.currentTimeMillis());
                // This check only finds the service if the string matches ServiceLocationSubmit's
                // fully qualified class name.
                boolean b = MainActivity.isServiceWorked(ServiceProtect.this, "com.brivenix.logistics.service.ServiceLocationSubmit");
                if (!b) {
                    Intent intent = new Intent(ServiceProtect.this,ServiceLocationSubmit.class);
                    // From Android O, a service started from the background must use
                    // startForegroundService and must then call startForeground itself.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                }
            }
        };
        // Delay 0 runs the first check at once, and period 5000 repeats it about every five
        // seconds.
        timer.schedule(task, 0, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer thread, which would otherwise keep restarting the upload
        // service after this service is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        LogUtils.e(TAG, "ServiceProtect stop: " + System.currentTimeMillis());
    }
}
