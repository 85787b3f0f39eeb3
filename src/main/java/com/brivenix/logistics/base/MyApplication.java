/*
 * Application subclass that holds process-wide state: a static instance and Context, location,
 * version and reporting values in static fields, and per-user fields on the instance. onCreate
 * stores the instance and the application Context, creates a Handler on the main thread, reads the
 * installed version name, and initializes the login module and StyledDialog. It also keeps lists
 * of open activities and notice dialogs so they can all be finished or cancelled together. init
 * installs UnCeHandler as the default handler for uncaught exceptions, but only when something
 * calls it.
 */
package com.brivenix.logistics.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.brivenix.logistics.loginandreg.network.LoginAndRegisterImpl;
import com.brivenix.logistics.util.UnCeHandler;
import com.hss01248.dialog.StyledDialog;

import java.util.LinkedList;
import java.util.List;

import org.litepal.LitePalApplication;

/**
 * 全局Application，保存全局状态并管理Activity与对话框
 */
public class MyApplication extends LitePalApplication {
    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static MyApplication myApplication;
    public String url_lange;//记录用户国际化选择

    /**
     * CD 码的保存
     */
    public String carCode ;
    /**
     * 车辆编号
     */
    public String carNo;

    /**
     * 用户id
     */
    public String userCode ;

    /**
     * CD状态
     */
    public String status;

    /**
     * 活着标志位 true 启动 false 不启动
     */
    public boolean track;
    private MediaPlayer mp_mediaPlayer;


    /**
     * volatile, so a write from one thread is seen by reads on other threads.
     */
    public static volatile boolean isRunning = false;//汽车诊断服务是否运行true是，false

    private LoginAndRegisterImpl loginAndRegister;


    public static boolean locationSuccess = false;//默认定位失败

    /**
     * Created in the constructor, so this list and dialogList are never null unless reassigned
     * from outside.
     */
    public List<Activity> activitys ;

    public boolean upDate=true;//是否驾驶,true:驾驶，false：未驾驶
    public boolean version;//是否最新版本true:是，false：否
    public boolean version_Toast;//是否退出登录True:是，false:否
    public List<AlertDialog> dialogList ;//退出登录


    /**
     * 上报时间间隔
     */

    private String interval;

    public static String addressString = "";//省市区名


    /**
     * Returns the application Context stored in onCreate, and null before that.
     */
    public static Context getContext() {
        return context;
    }

    public static Context context;//全局Context

    public static String lon = "0.000000";//经度
    public static String lat = "0.000000";//纬度

    public static String lastLon = "0.000000"; //上一个经度
    public static String lastLat = "0.000000";//上一个纬度
    public static String speed = "0.0";//速度


    public static String localVersion;//本地版本号
    public static String serverVersion;//线上版本号
    public static String isForcedUpdate;

    public static Handler mhandler;//在application中创建Handler，管理控制时间

    public static int diagnosticType;//诊断类型

    public static boolean SUBMIT_SUCCESS = true;//默认上报成功

    public static int submitCount = 0;//上报到服务器失败的个数

    public static Activity currentActivity;//当前activity

    public static volatile boolean isFirstSubimit = true;//第一次上报数据到服务器

    /**
     * The lists are built here, before onCreate runs, so addActivity and addNoticeDialog work as
     * soon as the instance exists.
     */
    public MyApplication() {
        activitys = new LinkedList<Activity>();
        dialogList = new LinkedList<AlertDialog>();
    }


    private int intervaltime=10;


    public synchronized static MyApplication getInstance() {
        return myApplication;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        myApplication = this;
        loginAndRegister = new LoginAndRegisterImpl();
        // Created in onCreate, so the Handler is tied to the main thread's looper.
        mhandler = new Handler();

        // If the package cannot be found, the error is printed and localVersion stays null.
        try {
            PackageInfo packageInfo = getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            localVersion = packageInfo.versionName;//本地版本,apk自带版本

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Passes the instance stored a few lines above, so the login module sees a set singleton.
        loginAndRegister.Initialization(myApplication);
        StyledDialog.init(getApplicationContext());

    }


    /**
     * 添加activity
     *
     */
    public void addActivity(Activity activity) {
        // Adds the activity only when it is not already in the list; an empty list needs no check.
        if (activitys != null && activitys.size() > 0) {
            if (!activitys.contains(activity)) {
                activitys.add(activity);
            }
        } else {
            activitys.add(activity);
        }
    }

    /**
     * 关闭所有activity
     *
     */
    public void exit() {
        // Each tracked activity is finished but stays in the list.
        if (activitys != null && activitys.size() > 0) {
            for (Activity activity : activitys) {
                activity.finish();
                activitys.size();
            }

        }
    }

    //    dialog存储的活动
    public void addNoticeDialog(AlertDialog alertDialog) {
        if (dialogList != null && dialogList.size() > 0) {
            if (!dialogList.contains(alertDialog)) {
                dialogList.add(alertDialog);
            }
        } else {
            dialogList.add(alertDialog);
        }
    }

    //    dialog消失
    public void dialogDissMiss() {
        // Each stored dialog is cancelled but stays in the list.
        if (dialogList != null && dialogList.size() > 0) {
            for (AlertDialog alertDialog : dialogList) {
                alertDialog.cancel();
                dialogList.size();
            }

        }
    }

    public PendingIntent getDefalutIntent(int flags) {
        // Wraps an empty Intent with request code 1 and the caller's flags.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, new Intent(), flags);
        return pendingIntent;
    }

    public void builder_TuiSong() {
    }


    /**
     * onCreate does not call this, so the handler is installed only when a caller invokes init.
     */
    public void init() {
        // 设置UnCeHandler为程序默认的异常处理器
        Thread.setDefaultUncaughtExceptionHandler(new UnCeHandler(this, getApplicationContext()));
    }
}
