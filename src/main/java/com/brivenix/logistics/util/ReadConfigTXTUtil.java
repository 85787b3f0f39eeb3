/*
 * Chooses the directory for log files, preferring app-specific external storage and falling back
 * to internal storage.
 */
package com.brivenix.logistics.util;

import android.content.Context;
import android.os.Environment;

import com.brivenix.logistics.base.MyApplication;

import java.io.File;

/**
 * 日志文件所在目录
 */
public class ReadConfigTXTUtil {

    /**
     * 外部存储可用时为本应用的外部文件目录，否则为内部文件目录
     */
    public static String getSDPath() {
        Context context = MyApplication.getContext();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        // getExternalFilesDir may return null even when storage is reported mounted, so this check
        // covers that case as well as unmounted storage.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
