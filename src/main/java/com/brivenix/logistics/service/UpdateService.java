/*
 * Downloads an installer package named by the start intent and leads the user to install it,
 * reporting through notifications. onStartCommand creates the channel and a progress notification,
 * then hands the download to a plain background thread. download streams the body to a file and
 * posts percentage updates through mainHandler. finishWith posts the result notification, the
 * install screen and stopSelf back to the main thread. The notificationManager, builder,
 * mainHandler and appName fields are filled in onStartCommand and read from both threads
 * afterwards, so they must be set before the thread starts.
 */
package com.brivenix.logistics.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.brivenix.logistics.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本安装包。启动参数：app_name（应用名）、down_url（安装包地址）。
 * 在后台线程用 OkHttp 把安装包下载到本应用的外部文件目录，通知栏显示进度（Android O 起为前台服务），
 * 下载完成后打开安装界面（通知也可点击安装），然后结束自己。
 */
public class UpdateService extends Service {

    private static final String CHANNEL_ID = "app_update";
    /**
     * Progress and result use separate ids, so cancelling the progress notification in finishWith
     * leaves the result notification in place.
     */
    private static final int NOTIFY_ID_PROGRESS = 1001;
    private static final int NOTIFY_ID_RESULT = 1002;
    /**
     * Must match a FileProvider authority declared for this app, or getUriForFile in
     * getInstallIntent throws.
     */
    private static final String AUTHORITY = "com.brivenix.logistics.provider";

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private Handler mainHandler;
    private String appName;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mainHandler = new Handler(Looper.getMainLooper());
        // Notification channels exist only from Android O; on older versions the builders simply
        // carry the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.util_update_channel), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        // Without app_name, the app's own name is used for both the notification title and the apk
        // file name.
        appName = intent == null ? null : intent.getStringExtra("app_name");
        final String downUrl = intent == null ? null : intent.getStringExtra("down_url");
        if (appName == null) {
            appName = getString(R.string.app_name);
        }
        builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.lange_logo)
                .setContentTitle(appName)
                .setContentText(getString(R.string.util_update_downloading))
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, 0, false);
        // From O the progress notification makes the service a foreground service; on earlier
        // versions it is only posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFY_ID_PROGRESS, builder.build());
        } else {
            notificationManager.notify(NOTIFY_ID_PROGRESS, builder.build());
        }
        // A missing or empty url skips the download and goes straight to the failure notification,
        // which also stops the service.
        if (downUrl == null || downUrl.length() == 0) {
            finishWith(null);
            return START_NOT_STICKY;
        }
        // The network call blocks, so it runs off the main thread; finishWith posts back to the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File apk = download(downUrl);
                finishWith(apk);
            }
        }).start();
        return START_NOT_STICKY;
    }

    /**
     * 下载到外部文件目录（不可用时为内部文件目录），失败返回 null
     */
    private File download(String downUrl) {
        // getExternalFilesDir returns null when external storage isn't available.
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        // The name is fixed per app name, so a new download overwrites the file an earlier one
        // left.
        File file = new File(dir, appName + ".apk");
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(downUrl).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx reply or a missing body returns null before any file is written.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            // contentLength is -1 when the server sends no length; then total > 0 fails and no
            // percentages are shown, though the bytes are still saved.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // Long arithmetic keeps done * 100 from overflowing; with total 20,000,000
                        // and done 8,192 this gives 0, and 1% is reached only at done 200,000.
                        int percent = (int) (done * 100 / total);
                        // Only changes are posted, so a download sends at most about 100 progress
                        // updates however many 8 KB chunks it reads.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            showProgress(percent);
                        }
                    }
                }
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // Any network, read or write error removes the partial file, so a truncated package is
            // never offered for install.
            if (file.exists()) {
                file.delete();
            }
            return null;
        }
    }

    private void showProgress(final int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                builder.setProgress(100, percent, false)
                        .setContentText(getString(R.string.util_update_downloading) + " " + percent + "%");
                notificationManager.notify(NOTIFY_ID_PROGRESS, builder.build());
            }
        });
    }

    /**
     * 去掉进度通知；下载成功时通知可点击安装并打开安装界面，失败时通知下载失败；然后结束服务
     */
    private void finishWith(final File apk) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // On O the foreground state and its notification are dropped; the cancel below
                // covers older versions, where the notification was only posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true);
                }
                notificationManager.cancel(NOTIFY_ID_PROGRESS);
                NotificationCompat.Builder result = new NotificationCompat.Builder(UpdateService.this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.lange_logo)
                        .setContentTitle(appName)
                        .setAutoCancel(true);
                if (apk != null) {
                    Intent install = getInstallIntent(apk);
                    // FLAG_IMMUTABLE exists only from Android M, so it is added conditionally.
                    int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        piFlags |= PendingIntent.FLAG_IMMUTABLE;
                    }
                    result.setContentText(getString(R.string.util_update_done))
                            .setContentIntent(PendingIntent.getActivity(UpdateService.this, 0, install, piFlags));
                    notificationManager.notify(NOTIFY_ID_RESULT, result.build());
                    // Opens the installer at once and also leaves the clickable notification.
                    startActivity(install);
                } else {
                    result.setContentText(getString(R.string.util_update_failed));
                    notificationManager.notify(NOTIFY_ID_RESULT, result.build());
                }
                // Reached on both outcomes, so every start ends the service once finishWith runs.
                stopSelf();
            }
        });
    }

    private Intent getInstallIntent(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, AUTHORITY, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Required because the intent is started from a service, which has no activity task of its
        // own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
