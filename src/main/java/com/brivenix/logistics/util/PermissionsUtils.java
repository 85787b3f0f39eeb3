/*
 * A lazily created shared instance goes through the grant results of a permission request and
 * shows a toast if any permission was denied.
 */
package com.brivenix.logistics.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.brivenix.logistics.defaultView.MyToastView;

/**
 * 权限申请结果处理：有被拒绝的权限时提示用户
 */
public class PermissionsUtils {

    private static PermissionsUtils permissionsUtils;

    private PermissionsUtils() {
    }

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        // Stops at the first denial, so at most one toast appears; for example, {granted, denied,
        // denied} gives one toast. An empty array, which comes back when the request is cancelled,
        // shows nothing.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                MyToastView.showToast("权限被拒绝，部分功能无法使用，请在设置中开启权限", context);
                return;
            }
        }
    }
}
