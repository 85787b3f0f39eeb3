package com.brivenix.logistics.service;

import android.app.Notification;
import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brivenix.logistics.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 定位服务：包装一个百度定位客户端。ServiceLocationSubmit makes a new one each time it rebinds the
 * location, so each instance owns its own client.
 */
public class LocationService {

    /** Id of the notification under which the location SDK keeps locating in the foreground. */
    private static final int FOREGROUND_NOTIFICATION_ID = 1001;

    private final LocationClient client;
    private final boolean foreground;

    /**
     * @param context    the service that locates
     * @param foreground whether enableLocInForeground may put the SDK's locating in the foreground
     */
    public LocationService(Context context, boolean foreground) {
        this.client = new LocationClient(context);
        this.foreground = foreground;
    }

    public void setLocationOption(LocationClientOption option) {
        client.setLocOption(option);
    }

    /** Keeps locating while the app is in the background, under this notification. */
    public void enableLocInForeground(Notification notification) {
        if (foreground) {
            client.enableLocInForeground(FOREGROUND_NOTIFICATION_ID, notification);
        }
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }

    /** 重启定位，并记入日志文件 logFilePath. */
    public void reStart(String logFilePath) {
        client.restart();
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        LogUtils.writeLogToFile("currentTime=" + currentTime + "--" + "定位重启", logFilePath);
    }
}
