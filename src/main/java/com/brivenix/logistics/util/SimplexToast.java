/*
 * Shows a message through MyToastView, passing the message first and the context second.
 */
package com.brivenix.logistics.util;

import android.content.Context;

import com.brivenix.logistics.defaultView.MyToastView;

/**
 * 简单吐司，交给 MyToastView 显示
 */
public class SimplexToast {

    public static void show(Context context, String msg) {
        MyToastView.showToast(msg, context);
    }
}
