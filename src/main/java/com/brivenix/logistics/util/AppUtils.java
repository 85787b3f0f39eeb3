/*
 * Static helpers for screens. Several pass straight through to LoginUtils, MyToastView,
 * CommonUtils and ScreenSizeUtil; the rest set RecyclerView layout managers, lock the drawer, pad
 * rows, round numbers and hide the keyboard. The only shared state is one Gson instance, created
 * lazily and returned by every getGson call.
 */
package com.brivenix.logistics.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 通用工具：等待框、吐司、网络判断等交给已有的 LoginUtils / MyToastView / CommonUtils，其余为列表与界面的小工具。
 */
public class AppUtils {

    /** 按钮网格一行最多的列数 */
    private static final int MAX_BUTTON_COLUMNS = 4;

    /**
     * Created on the first getGson call and reused after that for the whole process.
     */
    private static Gson gson;

    public static LoadingDialog setDialog_wait(Context context, String fg) {
        return LoginUtils.setDialog_wait(context, fg);
    }

    public static void showToast(String msg, Context context) {
        MyToastView.showToast(msg, context);
    }

    public static boolean getNetworkRequest(Context context) {
        return CommonUtils.getNetworkRequest(context);
    }

    public static boolean isNull(String value) {
        return CommonUtils.isNull(value);
    }

    public static void launchActivity(Context context, Class<?> cls) {
        CommonUtils.launchActivity(context, cls);
    }

    public static boolean isCarnumberNO(String carnumber) {
        return CommonUtils.isCarnumberNO(carnumber);
    }

    public static int getScreenWidth(Context context) {
        return ScreenSizeUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        // Unlike getScreenWidth, this reads the pixel height straight from the given context's
        // display metrics.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * null 时返回空字符串，否则原样返回
     */
    public static String ifNullreturnValue(String value) {
        return value == null ? "" : value;
    }

    /**
     * 四舍五入保留 digits 位小数，例如 (8.25, "3") 得到 "8.250"
     */
    public static String decimalFormat(double value, String digits) {
        // The double goes through Double.toString first, so its decimal text is what gets rounded;
        // for example, (2.345, "2") gives "2.35". digits must parse as an int or
        // NumberFormatException is thrown; a negative value rounds to tens or higher, for example
        // "-1" turns 8.25 into "10".
        return new BigDecimal(Double.toString(value))
                .setScale(Integer.parseInt(digits), RoundingMode.HALF_UP)
                .toPlainString();
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 计算按钮排列列数：按钮数即列数，一行最多 MAX_BUTTON_COLUMNS 个
     */
    public static void gridButton(List<String> list, RecyclerView recyclerView, Context context) {
        // Clamped to between 1 and 4, since GridLayoutManager rejects fewer than one span: 0
        // buttons give 1 column, 3 give 3, and 7 give 4, which wraps them onto a second row.
        int columns = Math.max(1, Math.min(list.size(), MAX_BUTTON_COLUMNS));
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
    }

    /**
     * 纵向列表
     */
    public static void initRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /**
     * 筛选抽屉只由按钮打开：关闭时禁止手势滑出，打开后可滑动关闭
     */
    public static void intDrawerLayoutMethod(final DrawerLayout drawerLayout) {
        // LOCK_MODE_LOCKED_CLOSED blocks swipe gestures only, so an openDrawer call from code
        // still opens the drawer and triggers the unlock below.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
    }

    /**
     * 列表条目间距：每条顶部留 10dp，最后一条底部也留 10dp
     */
    public static void listLinePadding(int size, LinearLayout llAll, int position) {
        // 10dp is converted to pixels for this context, so the gap scales with screen density.
        int space = ScreenSizeUtil.Dp2Px(llAll.getContext(), 10);
        // For example, with size 5, positions 0 to 3 get a bottom padding of 0 and position 4 gets
        // one equal to the top gap; left and right padding stay as they were.
        int bottom = position == size - 1 ? space : 0;
        llAll.setPadding(llAll.getPaddingLeft(), space, llAll.getPaddingRight(), bottom);
    }

    /**
     * 收起软键盘
     */
    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Does nothing when no view has focus, because then there is no window token to pass.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
