// Stand-in for hss01248 DialogUtil (com.hss01248.dialog.StyledDialog): builds dialogs on the
// activity in front; written for this project from its callers.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

public class StyledDialog {

    private static Context appContext;
    /** The activity last resumed; dialogs need an activity window. */
    private static Activity topActivity;

    /** Called once from the Application: from then on the activity in front is followed. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        topActivity = null;
        ((Application) appContext).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        topActivity = activity;
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        topActivity = activity;
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        if (topActivity == activity) {
                            topActivity = null;
                        }
                    }
                });
    }

    /**
     * A bottom sheet with one row per item and a bottom button labelled bottomTxt; shown by
     * show() on the config.
     */
    public static ConfigBean buildBottomItemDialog(List<? extends CharSequence> datas,
                                                   CharSequence bottomTxt,
                                                   MyItemDialogListener listener) {
        Context context = topActivity != null ? topActivity : appContext;
        return new ConfigBean(context, datas, bottomTxt, listener);
    }
}
