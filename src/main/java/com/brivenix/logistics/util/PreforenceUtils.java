/*
 * Reads and writes app SharedPreferences through the application context. setData writes through a
 * static handle that getSharedPreferences must set first, so it lands in whichever file any caller
 * selected last. The read methods and setchecklogin open their file by name on each call and leave
 * that handle untouched.
 */
package com.brivenix.logistics.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivenix.logistics.base.MyApplication;

/**
 * SharedPreferences 存取。getSharedPreferences(文件名) 选定之后 setData 写入的文件。
 */
public class PreforenceUtils {

    private static SharedPreferences sharedPreferences;

    /**
     * 选定之后 setData 写入的文件
     */
    public static void getSharedPreferences(String fileName) {
        sharedPreferences = MyApplication.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 写入选定的文件：Boolean 存为布尔值，其余存为字符串（null 即删除该项）
     */
    public static void setData(String key, Object value) {
        // The handle starts null, so calling setData before getSharedPreferences throws
        // NullPointerException here.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any non-Boolean is stored through toString; for example, an Integer 5 becomes the
            // string "5" and must be read back with getStringData.
            editor.putString(key, value == null ? null : value.toString());
        }
        // commit writes synchronously, so the value is persisted when setData returns.
        editor.commit();
    }

    /**
     * 读取字符串，没有时返回 ""
     */
    public static String getStringData(String fileName, String key) {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * 读取布尔值，没有时返回 false
     */
    public static boolean getBooleanData(String fileName, String key) {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    /**
     * 记住“自动登录”勾选状态，LoginActivity 从文件 userCode 的 checkboxBoolean 读回
     */
    public static void setchecklogin(boolean isChecked) {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("userCode", Context.MODE_PRIVATE);
        sp.edit().putBoolean("checkboxBoolean", isChecked).commit();
    }
}
