/*
 * Wraps android.util.Log behind a compile-time switch and prefixes each message with its tag. File
 * logging is passed on to FileUtil under a second switch.
 */
package com.brivenix.logistics.util;

import android.util.Log;

public class LogUtils {

    // 是否打印日志
    private static final boolean LOGGER = true;
    public static final boolean FILELOGGER = true;
    private static final String TAG = "LogUtils";

    public static void v(String TAG, String msg) {
        // The tag serves as both the log tag and the message prefix, e.g. d("Net", "ok") logs
        // "Net-->ok" under tag Net.
        if (LOGGER)
            Log.v(TAG, TAG + "-->" + msg);
    }

    public static void d(String TAG, String msg) {
        if (LOGGER)
            Log.d(TAG, TAG + "-->" + msg);
    }

    public static void i(String TAG, String msg) {
        if (LOGGER)
            Log.i(TAG, TAG + "-->" + msg);
    }

    public static void w(String TAG, String msg) {
        if (LOGGER)
            Log.w(TAG, TAG + "-->" + msg);
    }

    public static void e(String tag, String msg) {
        // Unlike the other levels, errors are logged under this class's own TAG, and the caller's
        // tag appears only in the message prefix.
        if (LOGGER)
            Log.e(TAG, tag + "-->" + msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (LOGGER)
            Log.e(TAG, tag + "-->" + msg, tr);

    }

    public static void writeLogToFile(String TAG, String msg) {
        // Writing depends on FILELOGGER alone, not on LOGGER.
        if (FILELOGGER)
            FileUtil.writeLogToFile(TAG, msg);
    }


}
