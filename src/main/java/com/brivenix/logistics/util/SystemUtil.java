/*
 * Collects device and app identity strings from the application context and android.os.Build.
 * Every public method hands back an empty string where the platform gives null or the lookup
 * fails.
 */
package com.brivenix.logistics.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.brivenix.logistics.base.MyApplication;

/**
 * 设备与系统信息。结果会放进请求参数，所以从不返回 null（取不到时为 ""）。
 */
public class SystemUtil {

    /**
     * 设备标识：系统的 ANDROID_ID
     */
    public static String getDeviceId() {
        Context context = MyApplication.getContext();
        // ANDROID_ID is per device, and from Android 8 it also depends on the app's signing key,
        // so other apps see a different value.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return notNull(id);
    }

    /**
     * 本应用的版本名
     */
    public static String getAppVersion() {
        Context context = MyApplication.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return notNull(info.versionName);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return notNull(Build.BRAND);
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return notNull(Build.MODEL);
    }

    /**
     * 系统版本号
     */
    public static String getSystemVersion() {
        return notNull(Build.VERSION.RELEASE);
    }

    /**
     * Used by each public method, so callers can concatenate the results without null checks.
     */
    private static String notNull(String value) {
        return value == null ? "" : value;
    }
}
