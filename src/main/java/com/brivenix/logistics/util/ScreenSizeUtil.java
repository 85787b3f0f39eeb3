/*
 * Small display helpers that read the context's DisplayMetrics.
 */
package com.brivenix.logistics.util;

import android.content.Context;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenSizeUtil {

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int Dp2Px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5 is
        // 28.0, giving 28.
        return (int) (dp * scale + 0.5f);
    }
}
