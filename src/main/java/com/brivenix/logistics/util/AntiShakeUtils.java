/*
 * Debounces clicks with static state shared by all views: a click is too fast only if it repeats
 * the previous view id within the delay, 600 ms by default.
 */
package com.brivenix.logistics.util;

import android.view.View;

/**
 * <p>View点击防抖工具类</p>
 */
public class AntiShakeUtils {
    //间隔时间
    private static final int MIN_DELAY_TIME =  600;
    private static long lastClickTime;
    private static int viewId = 0;

    public static boolean isFastClick(View view) {
        return isFastClick(view, MIN_DELAY_TIME);
    }

    public static boolean isFastClick(View view, int delayTime) {
        boolean isClick2;
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // Example on one view: clicks at 0, 400 and 700 ms give false, true, false, because a
        // rejected click leaves lastClickTime at 0.
        if ((viewId == view.getId()) && (time < delayTime)) {
            isClick2 = true;
        } else {
            lastClickTime = currentTime;
            isClick2 = false;
        }
        viewId = view.getId();
        return isClick2;
    }


}
