/*
 * Keeps a started Android service tracking the device with the Baidu location SDK, turning fixes
 * into shared coordinates, fence-crossing reports and a periodic track submission. startMyService
 * runs on every start command and sets up the log file, a looping zero-volume player, a fresh
 * LocationService configured by setLocationOption, and two Timers. The 5-minute timer drives
 * handler, which plays voice prompts and calls submitDingWei; the 7.5-minute timer rebuilds the
 * location client. mListener writes the latest fix, or a zeroed failure, into static MyApplication
 * fields and locType, which handler, submitDingWei and gpsSuccess then read. Fence polygons are
 * fetched once in onCreate, and a fix whose membership in either polygon changes is posted through
 * setsubmitLocationstate.
 */
package com.brivenix.logistics.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.HistoryPointEntity;
import com.brivenix.logistics.bean.LocationBean;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.LogUtils;
import com.brivenix.logistics.util.PreforenceUtils;
import com.brivenix.logistics.util.ReadConfigTXTUtil;
import com.brivenix.logistics.util.SystemUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ServiceLocationSubmit extends Service {
    public static final String TAG = "com.brivenix.logistics.service.ServiceLocationSubmit";
    /**
     * Replaced rather than reused. Each rebuild (startMyService, taskGPS, getHandler2) stops the
     * old client and unregisters mListener, then constructs a new one, runs setLocationOption,
     * registers mListener and starts it. setLocationOption must follow the assignment because it
     * configures the new instance.
     */
    public LocationService locationService;

    /**
     * Whether the previous accepted fix lay inside the locationList polygon; mListener compares it
     * with each new fix and reports only on a change.
     */
    private Boolean isInto = false;

    /**
     * Same as isInto, for the inLocationList polygon.
     */
    private Boolean isIntoSide = false;
    /**
     * Partial wake lock taken in init and released in onDestroy, keeping the CPU running while the
     * screen is off.
     */
    PowerManager.WakeLock mWakeLock = null;
    private NotificationManager mNM;
    private Timer mTimer, timerGPS;   // 主要执行的计时器
    private TimerTask mTimerTask, taskGPS;  //主要执行的任务
    private Timer timer2;
    private TimerTask task2;
    private String flagDingWei;
    private SharedPreferences sp;
    private String address;
    private String currentTime;
    private String endTime;
    private String filePath;
    private String firstTime;
    private MyGpsReceiver myGpsReceiver;
    /**
     * Static, so it keeps its value across service instances in the same process. While it is "0",
     * the next accepted fix seeds isInto and isIntoSide and reports its state (for corpType "P");
     * after that it becomes "1".
     */
    public static String isfirst = "0";
    /**
     * Looping player started by startMyService at volume 0; it is stopped only in onDestroy and
     * onUnbind.
     */
    private MediaPlayer mPlayer;
    private Timer timerPlay;   // 主要执行的计时器
    private TimerTask taskPlay;  //主要执行的任务
    /**
     * Counts handler ticks within a cycle of four. handler increments it first, so the first tick
     * sees 1, and handler resets it to 0 when it reaches 4.
     */
    private int playCount = 0;
    private int diagnosticType;
    private boolean locationSuccess;
    protected boolean isDingwei;
    protected String latitude;
    protected String longitude;
    protected String status;

    /**
     * Static map reused by setsubmitLocationstate; it is cleared before each fill, so only the
     * current call's six keys are present.
     */
    private static HashMap<String, String> map = new HashMap<>();
    public boolean flagLogin;

    /**
     * Runs on the Looper of the thread that created the service, the main thread for a normal
     * service start. mTimerTask posts here once per 5-minute tick, and only for corpType "P". The
     * handler picks a voice prompt from the tick count and the fix state, then always ends with
     * submitDingWei.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            flagLogin = PreforenceUtils.getBooleanData("loginInfo", "isLogin");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            currentTime = sdf.format(curDate);
            LogUtils.e(TAG, "ServiceLocationSubmit: submitDingWei");
            LocationManager mLocation = (LocationManager) MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
            boolean gpsStats = mLocation.isProviderEnabled(LocationManager.GPS_PROVIDER);

            LogUtils.writeLogToFile("currentTime=" + currentTime + "--" + "playCount=" + playCount, filePath);
            // Trace: ticks yield playCount 1, 2, 3, 4. The fourth tick resets it to 0, so the next
            // tick is 1 again and the cycle repeats every 20 minutes.
            playCount++;
            // With SUBMIT_SUCCESS set, prompts depend on fix health; otherwise the else branch
            // plays the GPS exception prompt on every tick.
            if (MyApplication.SUBMIT_SUCCESS) {
                //需要播放循环播放语音
                if (playCount == 1 || playCount == 2 || playCount == 3) {
                    // Healthy means the last locType is an accepted fix type, the network is up,
                    // the GPS provider is on and the last fix succeeded. If any one fails, the GPS
                    // exception prompt plays instead.
                    if (ServiceLocationSubmit.this.gpsSuccess() && CommonUtils.getNetworkStatus(getApplicationContext()) && gpsStats && MyApplication.locationSuccess) {
                        // Treated as stopped when longitude is the zero placeholder written on
                        // failed fixes, or when both coordinates equal
                        // MyApplication.lastLat/lastLon. On ticks 1 to 3, a moving vehicle with a
                        // healthy fix hears nothing.
                        if ("0.000000".equals(MyApplication.lon) || (MyApplication.lastLat.equals(MyApplication.lat) && MyApplication.lastLon.equals(MyApplication.lon))) {
                            playStopPrompt();
                        }

                    } else {
                        playGPSPrompt();
                    }

                } else if (playCount == 4) {
                    // Reset before the checks, so the next tick starts a new cycle at 1 whatever
                    // prompt this tick plays.
                    playCount = 0;
                    if (ServiceLocationSubmit.this.gpsSuccess() && CommonUtils.getNetworkStatus(getApplicationContext()) && gpsStats && MyApplication.locationSuccess) {
                        if ("0.000000".equals(MyApplication.lon) || (MyApplication.lastLat.equals(MyApplication.lat) && MyApplication.lastLon.equals(MyApplication.lon))) {
                            playStopPrompt();
                        } else {
                            // Only on the fourth tick does a moving, healthy fix get a prompt: the
                            // weak-signal one, when the last GPS accuracy status stored by
                            // mListener is 3.
                            if (gpsStatus == 3) {
                                playGPSWeakPrompt();
                            }

                        }

                    } else {
                        playGPSPrompt();
                    }
                }

            } else {
                //需要播放循环播放语音
                if (playCount == 4) {
                    // Keeps the counter bounded even though this branch plays the same prompt on
                    // every tick.
                    playCount = 0;
                }
                playGPSPrompt();
            }
            // Submission happens on every tick after the prompt thread is started; the prompts
            // play on their own threads and do not delay it.
            submitDingWei();
        }

    };
    /**
     * Maps msg.what 0 to 8 onto the matching status string for playInOrOut; any other value is
     * ignored.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                playInOrOut("0");
            } else if (msg.what == 1) {
                playInOrOut("1");
            } else if (msg.what == 2) {
                playInOrOut("2");
            } else if (msg.what == 3) {
                playInOrOut("3");
            } else if (msg.what == 4) {
                playInOrOut("4");
            } else if (msg.what == 5) {
                playInOrOut("5");
            } else if (msg.what == 6) {
                playInOrOut("6");
            } else if (msg.what == 7) {
                playInOrOut("7");
            } else if (msg.what == 8) {
                playInOrOut("8");
            }
        }
    };
    /**
     * Stays 0 until taskGPS first runs in this instance. That first run only sets it to 1, so the
     * location client just built by startMyService is not rebuilt immediately.
     */
    private int gpsTimerRan = 0;

    /**
     * Posted with a 2-second delay from mListener when the GPS provider is off and the previous
     * fix failed. It rebuilds the location client the same way taskGPS does and logs the rebind.
     */
    Handler getHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            locationService.stop();
            locationService.unregisterListener(mListener);
            LogUtils.writeLogToFile("currentTime=" + currentTime + "--" + "定位重新绑定", filePath);
            locationService = new LocationService(ServiceLocationSubmit.this, true);
            setLocationOption();
            locationService.registerListener(mListener);
            locationService.start();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            currentTime = sdf.format(curDate);
            LogUtils.writeLogToFile("currentTime=" + currentTime + "--" + "定位重新绑定", filePath);
        }

    };
    /**
     * True until a fix arrives with a non-accepted locType. While it is false, each callback that
     * finds the GPS provider off schedules getHandler2; an accepted fix sets it back to true.
     */
    boolean isfalse = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // init takes the wake lock first. getLocationList then fetches the fence polygons once per
        // instance, asynchronously, so fixes arriving before the reply find both lists empty.
        init();
        getLocationList();
    }

    @SuppressLint("InvalidWakeLockTag")
    private void init() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.brivenix.logistics.ServiceLocationSubmit");
        mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Acquired once per instance; the single release in onDestroy matches it.
        mWakeLock.acquire();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The receiver is registered once per instance. Repeated start commands skip this, and
        // onDestroy unregisters it.
        if (myGpsReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("reStartGPS");
            myGpsReceiver = new MyGpsReceiver();
            registerReceiver(myGpsReceiver, filter);
        }
        // Runs on every start command, so each one rebuilds the location client and restarts both
        // timers from scratch.
        startMyService();
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read here, so a null intent is not dereferenced.
        return START_STICKY;
    }

    /**
     * Restarts the two periodic jobs. mTimer runs mTimerTask 1 s after the call and then every
     * 300,000 ms (5 min); timerGPS runs taskGPS at once and then every 450,000 ms (7 min 30 s).
     * Trace from the call: taskGPS at 0 s, first submit tick at 1 s, next tick at 301 s, first
     * rebuild at 450 s.
     */
    private void timerTask() {

        flagLogin = PreforenceUtils.getBooleanData("loginInfo", "isLogin");
        // A cancelled Timer cannot schedule again, so the old one is cancelled (dropping its
        // queued tasks) and a new one is created.
        if (mTimer != null) {
            //如果Timer对象有task任务，则将其取消
            mTimer.cancel();
            mTimer = null;
            mTimer = new Timer();
        } else {
            mTimer = new Timer();
        }
        // A TimerTask can be scheduled only once, so the old task is cancelled and a new instance
        // is built below.
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (timerGPS != null) {
            //如果Timer对象有task任务，则将其取消
            timerGPS.cancel();
            timerGPS = null;
            timerGPS = new Timer();
        } else {
            timerGPS = new Timer();
        }
        if (taskGPS != null) {
            taskGPS.cancel();
            taskGPS = null;
        }
        // Runs on mTimer's background thread and posts to handler rather than doing the work here,
        // so prompt selection and submission run on the handler's Looper thread.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                flagDingWei = "1";
                // Starts ServiceProtect whenever MainActivity.isServiceWorked reports that it is
                // not running.
                boolean isServiceRun = MainActivity.isServiceWorked(ServiceLocationSubmit.this, "com.brivenix.logistics.service.ServiceProtect");
                if (!isServiceRun) {
                    Intent intent = new Intent(ServiceLocationSubmit.this, ServiceProtect.class);
                    // From Android 8.0, a start from the background must go through
                    // startForegroundService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                }
                PreforenceUtils.getBooleanData("loginInfo", "isLogin");
                flagDingWei = "1";
                // Only corpType "P" gets prompts and periodic submission; for any other value, the
                // tick just checks ServiceProtect.
                if ("P".equals(PreforenceUtils.getStringData("loginInfo", "corpType"))) {
                    handler.sendEmptyMessage(0);
                }
            }
        };
        //启动定时，1秒后开始执行，每5分钟执行一次
        mTimer.schedule(mTimerTask, 1000, 1000 * 60 * 5);
        // Runs on timerGPS's thread, and every run after the first rebuilds the location client.
        // When timerTask is called again on the same instance, gpsTimerRan is already 1, so the
        // immediate run at 0 ms also rebuilds.
        taskGPS = new TimerTask() {
            @Override
            public void run() {
                if (gpsTimerRan != 0) {
                    locationService.stop();
                    locationService.unregisterListener(mListener);
                    locationService = new LocationService(ServiceLocationSubmit.this, true);
                    setLocationOption();
                    locationService.registerListener(mListener);
                    locationService.start();

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date curDate = new Date(System.currentTimeMillis());
                    currentTime = sdf.format(curDate);
                    LogUtils.writeLogToFile("currentTime=" + currentTime + "--" + "定位重新绑定", filePath);
                }
                gpsTimerRan = 1;
            }
        };
        //立即开始执行，每7分30秒执行一次
        timerGPS.schedule(taskGPS, 0, 1000 * 60 * 7 + 1000 * 30);
    }


    /**
     * 创建自定义的Binder对象，供外部与服务通信使用
     */
    public class Binder extends android.os.Binder implements ServiceInterface {
        @Override
        public void setLocation() {

        }

        @Override
        public void startMyService() {

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new Binder is returned on each bind; onUnbind tears down tracking once clients have
        // unbound.
        return new Binder();
    }

    @Override
    public void onDestroy() {

        // Cancels both timers and their tasks so no further tick or rebuild is scheduled, then
        // releases the silent player and stops the location client.
        if (mTimer != null) {
            // 一定记得在stopService的时候将计时器取消
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            // 一定记得在stopService的时候将计时器取消
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (timerGPS != null) {
            // 一定记得在stopService的时候将计时器取消
            timerGPS.cancel();
            timerGPS = null;
        }
        if (taskGPS != null) {
            // 一定记得在stopService的时候将计时器取消
            taskGPS.cancel();
            taskGPS = null;
        }
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(mListener);
        }
        gpsTimerRan = 0;
        PreforenceUtils.getSharedPreferences("dialogStatus");
        PreforenceUtils.setData("isShow", false);
        // Matches the acquire in init; without it, the partial wake lock would keep the CPU awake
        // after the service ends.
        mWakeLock.release();
        LogUtils.e(TAG, "ServiceLocationSubmit stop: " + System.currentTimeMillis());

        LogUtils.writeLogToFile("currentTime=" + currentTime + "--" + "AppService停止 被销毁", filePath);

        // Pairs with the registration in onStartCommand.
        unregisterReceiver(myGpsReceiver);

    }

    /**
     * Plays one fence-status clip for status "0" to "6" on a new thread, so MediaPlayer.create and
     * start stay off the caller's thread. Other values create no new clip.
     */
    private void playInOrOut(String status) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A clip that is still playing is released before the field is replaced, so the
                // new clip does not overlap it.
                if (ServiceLocationSubmit.this.player != null && player.isPlaying()) {
                    player.release();
                }
                if ("0".equals(status)) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wait_voice);
                } else if ("1".equals(status)) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.unset_voice);

                } else if ("2".equals(status)) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.in_to_wait);
                } else if ("3".equals(status)) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.yipaidui);
                } else if ("4".equals(status)) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.in_voice_time);
                } else if ("5".equals(status)) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.no_wait);
                } else if ("6".equals(status)) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.restartapp);
                }

                // MediaPlayer.create returns null if the resource cannot be prepared; no clip is
                // started then.
                if (player != null) {
                    //设置音量
                    player.setVolume(100, 100);
                    //播放音乐
                    player.start();
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            LogUtils.e(TAG, "提示播放完成");
                            mediaPlayer.release();
                            // Clears the field only if no newer prompt has replaced it, so an
                            // older clip finishing does not null out a clip still in use.
                            if (player == mediaPlayer) {
                                player = null;
                            }
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Tears tracking down when clients unbind: the location client, both timers and tasks, the
        // play timer if set, and both players are stopped and nulled.
        locationService.stop();
        locationService.unregisterListener(mListener); //注销掉监听
        mTimer.cancel();
        mTimer = null;
        mTimerTask.cancel();
        mTimerTask = null;
        timerGPS.cancel();
        timerGPS = null;
        taskGPS.cancel();
        taskGPS = null;
        if (timerPlay != null) {
            // 一定记得在stopService的时候将计时器取消
            timerPlay.cancel();
            timerPlay = null;
        }
        if (taskPlay != null) {
            // 一定记得在stopService的时候将计时器取消
            taskPlay.cancel();
            taskPlay = null;
        }
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer = null;
        }
        if (player != null) {
            player.stop();
            player = null;
        }
        // super.onUnbind returns false, so onRebind is not called for later binds.
        return super.onUnbind(intent);
    }

    /**
     * 提交定位信息
     */
    private void submitDingWei() {
        // Builds one HistoryPointEntity from the shared MyApplication fix and the device state,
        // then submits it unless driverType is "2". Each later matching rule overwrites the type,
        // so the last match wins: GPS on or off gives 0 or 2, a stopped position 8, GPS off 2
        // again, no network 1, both off 3, and a non-accepted locType 9. Trace: GPS on, network
        // down, position unchanged, accepted fix gives 0, then 8, then 1; the result is 1.
        HistoryPointEntity location = new HistoryPointEntity();
        LocationManager mLocation = (LocationManager) MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String curTime = sdf.format(curDate);
        LogUtils.writeLogToFile("提交定位+currentTime=" + curTime + "--" + "数据读取-longitude=" + MyApplication.lon + "--latitude=" + MyApplication.lat + "--address：" + MyApplication.addressString + "--speed：" + MyApplication.speed, filePath);
        //需要进行GPS是否开启的判断，如果没有开启GPS，则设备需要进行标记
        if (mLocation.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            location.setType("0");
        } else {
            //GPS没有开启则进行标记
            location.setType("2");
        }
        // Same stopped test handler uses: the zero placeholder longitude, or coordinates equal to
        // the last recorded pair.
        if ("0.000000".equals(MyApplication.lon) || (MyApplication.lastLat.equals(MyApplication.lat) && MyApplication.lastLon.equals(MyApplication.lon))) {
            location.setType("8");
        }
        LocationManager mLocation1 = (LocationManager) MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsStats = mLocation1.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Repeats the GPS check so that GPS off overrides the stopped mark 8 set just above.
        if (!gpsStats) {
            location.setType("2");
        }
        //根据网络和GPS的开启状态标记类型
        if (!CommonUtils.getNetworkStatus(getApplicationContext())) {
            location.setType("1");
        }
        // Checked after the single-failure rules, so both being off yields 3 rather than 1 or 2.
        if (!gpsStats && !CommonUtils.getNetworkStatus(getApplicationContext())) {
            location.setType("3");
        }
        // A failed last fix overrides every earlier type with 9, and the entity gets zero
        // coordinates and an empty address instead of the shared values.
        if (!ServiceLocationSubmit.this.gpsSuccess()) {
            location.setType("9");
            location.setLon("0.000000");
            location.setLat("0.000000");
            location.setSpeed("0.0");
            location.setAddress("");
            LogUtils.writeLogToFile("提交定位2222currentTime=" + curTime + "--" + "submitDingWei--重启定位", filePath);
        } else {
            location.setLon(MyApplication.lon);
            location.setLat(MyApplication.lat);
            location.setSpeed(MyApplication.speed);
            location.setAddress(MyApplication.addressString == null ? "" : MyApplication.addressString);
        }
        // time is this submission's clock time. lastTime is endTime: the time of the last accepted
        // fix, or the service start time if none has arrived.
        location.setTime(curTime);
        location.setLastTime(endTime);
        location.setDeviceId(SystemUtil.getDeviceId());
        location.setVersionCode(SystemUtil.getAppVersion());
        location.setDeviceModle(SystemUtil.getDeviceBrand() + "_" + SystemUtil.getSystemModel());
        location.setSystemVersion(SystemUtil.getSystemVersion());
        // For driverType "2", the entity is built but neither logged nor sent.
        if (!"2".equals(PreforenceUtils.getStringData("loginInfo", "driverType"))) {
            LogUtils.e(TAG, location.toString());
            LogUtils.writeLogToFile("轨迹提交" + curTime + "轨迹提交", filePath);
            CommonUtils.submitLocation(ServiceLocationSubmit.this.getApplicationContext(), location, "1");
        }
    }

    /***
     * @方法功能描述：设置定位参数
     */
    private void setLocationOption() {

        // Configures the client for high-accuracy fixes in bd09ll coordinates every 4,000 ms, with
        // address and location description. It also puts the location SDK's service in the
        // foreground with an ongoing notification. It is called after every rebuild, so the
        // channel setup and startForeground run each time.
        LocationClientOption option = new LocationClientOption();
        // 打开gps
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
        // 15 * 1000 = 15,000 ms.
        option.setWifiCacheTimeOut(15 * 1000);
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setLocationNotify(true);
        option.setNeedDeviceDirect(true);
        option.setIsNeedAltitude(true);
        option.setOpenGps(true);
        option.disableCache(true);
        option.setIgnoreKillProcess(true);
        //允许GPS模拟
        option.setEnableSimulateGps(true);

        // 4 * 1000 = 4,000 ms between requested fixes, so mListener is called about every 4 s
        // while the client runs.
        option.setScanSpan(1000 * 4);

        NotificationCompat.Builder builder2 = new NotificationCompat.Builder(getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0及以上版本需要通知渠道
            // IMPORTANCE_MIN with lights and badge off, plus VISIBILITY_SECRET, keeps the ongoing
            // notification off the lock screen. Creating a channel whose id already exists does
            // not add a second one.
            NotificationChannel mChannel = new NotificationChannel("dingwei", "123", NotificationManager.IMPORTANCE_MIN);
            mChannel.enableLights(false);
            mChannel.setShowBadge(false);//桌面launcher消息圆点
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(mChannel);
            builder2.setChannelId("dingwei");
        }
        builder2.setSmallIcon(R.drawable.lange_logo)  //设置图标
                .setTicker("汉钢物流")  // 设置当下拉系统栏时在最上面一行(标题栏)显示的文本
                .setContentTitle("汉钢物流正在运行")  //设置标题
                .setAutoCancel(false);
        Notification notification2 = builder2.build();
        // Assignment replaces the builder's flags rather than adding to them, leaving only
        // FLAG_ONGOING_EVENT.
        notification2.flags = Notification.FLAG_ONGOING_EVENT;

        // Started with startForegroundService, this service must itself be in the foreground;
        // enableLocInForeground only makes the location SDK's own service foreground.
        startForeground(1001, notification2);
        locationService.enableLocInForeground(notification2);

        // Options are applied after the foreground call, to the client built just before this
        // method was called.
        locationService.setLocationOption(option);

    }

    /**
     * Called from onStartCommand on every start, and the order matters. filePath must be set
     * before any log write from the rebuilt client or the timers. locationService must exist
     * before setLocationOption configures it, and before timerTask, whose tasks dereference it.
     */
    public void startMyService() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        // Date only here; handler later overwrites currentTime with a full timestamp.
        currentTime = sdf.format(curDate);
        // Single log file on the SD path, shared by every LogUtils.writeLogToFile call in this
        // service.
        filePath = ReadConfigTXTUtil.getSDPath() + "/langeLogistticsLocationLog.txt";
        LogUtils.writeLogToFile("currentTime=" + currentTime + "---" + "App启动", filePath);
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seeds endTime with the start time, so a submission made before any accepted fix still
        // carries a lastTime.
        endTime = sdf3.format(new Date(System.currentTimeMillis()));
        firstTime = endTime;
        // The player is created only when mPlayer is null, so repeated start commands keep the
        // existing looping player rather than stacking new ones.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mPlayer == null) {
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.voice);
                    //设置单曲循环
                    mPlayer.setLooping(true);
                    //播放音乐
                    mPlayer.start();
                    //设置音量
                    mPlayer.setVolume(0, 0);
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            LogUtils.e(TAG, "播放完成");
                            mPlayer.start();
                        }
                    });
                }

            }
        }).start();
        // A client from an earlier start command is stopped and detached before the new one
        // replaces it.
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(mListener);
        }
        locationService = new LocationService(this, true);
        setLocationOption();
        //注册监听
        locationService.registerListener(mListener);
        locationService.start();
        // Timers start after the client, since taskGPS and handler read locationService and
        // locType.
        timerTask();
        LogUtils.e(TAG, "onStartCommand--One");
    }

    /**
     * Shared by playInOrOut and the three prompt methods. Each assignment replaces the reference,
     * and the completion listeners clear it only if it still points to the clip that finished.
     */
    MediaPlayer player;

    /**
     * On its own thread, chooses the weak-signal clip for voiceType "0", "1" or "2"; any other
     * value leaves player null and plays nothing.
     */
    private void playGPSWeakPrompt() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                String type = PreforenceUtils.getStringData("loginInfo", "voiceType");

                if (type.equals("0")) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.gps_signal_weak_women);
                } else if (type.equals("1")) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.gps_signal_weak_man);
                } else if (type.equals("2")) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.gps_signal_weak_child);
                } else {
                    player = null;
                }

                if (player != null) {
                    //设置音量
                    player.setVolume(100, 100);
                    //播放音乐
                    player.start();
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            LogUtils.e(TAG, "GPS信号弱提示播放完成");
                            mediaPlayer.release();
                            if (player == mediaPlayer) {
                                player = null;
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Same selection as playGPSWeakPrompt, with the GPS exception clips; this completion listener
     * also stops the player before releasing it.
     */
    private void playGPSPrompt() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String type = PreforenceUtils.getStringData("loginInfo", "voiceType");

                if (type.equals("0")) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.gps_exception_women);
                } else if (type.equals("1")) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.gps_exception_man);
                } else if (type.equals("2")) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.gps_exception_child);
                } else {
                    player = null;
                }
                if (player != null) {
                    //设置音量
                    player.setVolume(100, 100);
                    //播放音乐
                    player.start();
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            LogUtils.e(TAG, "GPS异常提示");
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            if (player == mediaPlayer) {
                                player = null;
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Same selection pattern with the stop clips, played when handler finds the position unchanged
     * or zeroed.
     */
    private void playStopPrompt() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String type = PreforenceUtils.getStringData("loginInfo", "voiceType");

                if (type.equals("0")) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.stop_women);
                } else if (type.equals("1")) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.stop_man);
                } else if (type.equals("2")) {
                    player = MediaPlayer.create(getApplicationContext(), R.raw.stop_child);
                } else {
                    player = null;
                }


                if (player != null) {
                    //设置音量
                    player.setVolume(100, 100);
                    //播放音乐
                    player.start();
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            LogUtils.e(TAG, "GPS异常提示");
                            mediaPlayer.release();
                            if (player == mediaPlayer) {
                                player = null;
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Public entry that delegates to LocationService.reStart, passing the log path.
     */
    public void reStartGPS() {
        locationService.reStart(filePath);
        LogUtils.e(TAG, "定位重启");
    }

    /**
     * GPS accuracy status from the last non-null fix; on the fourth tick, handler plays the
     * weak-signal prompt when it is 3.
     */
    private int gpsStatus;

    /**
     * Last location type from either a fix or a diagnostic message. gpsSuccess reads it, so a
     * diagnostic can mark the fix as failed between fixes.
     */
    private int locType;
    /**
     * 创建GPS定位监听
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        // Called by the SDK about every 4 s. An accepted fix (GPS, offline or network type)
        // updates the shared coordinates, address and speed, checks the fence polygons, broadcasts
        // the point and saves lon/lat to preferences. Any other type, or a null location, zeroes
        // the shared fields and sets locationSuccess false. Exceptions are caught and logged, so
        // one bad fix does not end the callback.
        @Override
        public void onReceiveLocation(BDLocation location) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startTime = sdf.format(new Date(System.currentTimeMillis()));
            try {
                PreforenceUtils.getSharedPreferences("lonlat");
                // Defaults locationType to "1"; it is overwritten below once a non-null location
                // is known.
                PreforenceUtils.setData("locationType", "1");
                if (location != null) {

                    // Stored for handler's weak-signal check. Status 3 keeps locationType "1"; any
                    // other status gives "0".
                    gpsStatus = location.getGpsAccuracyStatus();
                    if (location.getGpsAccuracyStatus() == 3) {
                        PreforenceUtils.setData("locationType", "1");
                    } else {
                        PreforenceUtils.setData("locationType", "0");
                    }
                } else {
                    PreforenceUtils.setData("locationType", "1");
                }
                LocationManager mLocation = (LocationManager) MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
                boolean gps = mLocation.isProviderEnabled(LocationManager.GPS_PROVIDER);
                Log.e("onReceiveLocation", "GPS是否开启---------" + gps);
                // A rebind is scheduled, 2 s later, only when the provider is off and the previous
                // fix failed.
                if (!gps) {
                    if (!isfalse) {
                        getHandler2.sendEmptyMessageDelayed(0, 1000 * 2);
                    }
                }
                LogUtils.writeLogToFile("currentTime=" + startTime + "--" + "定位监听-" + location, filePath);

                if (location != null) {
                    locType = location.getLocType();
                    if (location.getLocType() == BDLocation.TypeGpsLocation
                            || location.getLocType() == BDLocation.TypeOffLineLocation
                            || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                        // endTime records the time of the last accepted fix; submitDingWei sends
                        // it as lastTime.
                        endTime = startTime;
                        firstTime = endTime;
                        MyApplication.lon = location.getLongitude() + "";
                        MyApplication.lat = location.getLatitude() + "";
                        isfalse = true;
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        Log.e("对比开始时间：", sdf.format(new Date(System.currentTimeMillis())) + "=========" + locationList.size() + "+++++++++++++");
                        // istrue tests the locationList polygon. isIn tests inLocationList only
                        // when it has points; otherwise it stays false.
                        boolean istrue = SpatialRelationUtil.isPolygonContainsPoint(locationList, latLng);
                        boolean isIn = false;
                        if (inLocationList.size() > 0) {
                            isIn = SpatialRelationUtil.isPolygonContainsPoint(inLocationList, latLng);
                        }

                        Log.e("对比结束：", sdf.format(new Date(System.currentTimeMillis())) + "=========" + locationList.size() + "+++++++++++++");
                        Log.e("00000", "&&&&&&&&&" + istrue);
                        // state is "0" inside locationList, "1" inside inLocationList (overriding
                        // "0" when inside both), and "2" outside both.
                        String state = "";
                        if (istrue) {
                            state = "0";
                        }
                        if (isIn) {
                            state = "1";
                        }
                        if (!istrue && !isIn) {
                            state = "2";
                        }
                        // First accepted fix since isfirst was "0": record both memberships and
                        // report the current state once.
                        if ("0".equals(isfirst)) {
                            isfirst = "1";
                            isInto = istrue;
                            isIntoSide = isIn;
                            Log.e("第一次=====", isInto + "++++++++");
                            LogUtils.writeLogToFile("currentTime=" + startTime + "---" + "第一次=====" + isInto, filePath);
                            if ("P".equals(PreforenceUtils.getStringData("loginInfo", "corpType"))) {
                                setsubmitLocationstate(state, startTime, location.getLongitude() + "", location.getLatitude() + "");
                            }
                        } else {

                            LogUtils.writeLogToFile("currentTime=" + startTime + "---" + "不是第一次=====isInto=" + isInto + "--istrue==" + istrue + "--state==" + state, filePath);
                            // Reports a change of locationList membership. Trace: previously
                            // outside both, now inside locationList only, so isInto goes from
                            // false to true and state "0" is sent.
                            if (isInto != istrue) {
                                Log.e("不是第一次我上传了=====", isInto + "++++++++");
                                isInto = istrue;
                                if ("P".equals(PreforenceUtils.getStringData("loginInfo", "corpType"))) {
                                    setsubmitLocationstate(state, startTime, location.getLongitude() + "", location.getLatitude() + "");
                                }
                            }
                            LogUtils.writeLogToFile("currentTime=" + startTime + "---" + "不是第一次=====isIntoSide=" + isIntoSide + "--isIn==" + isIn + "--state==" + state, filePath);

                            // Checked separately, so a fix that changes both memberships sends the
                            // same state twice.
                            if (isIntoSide != isIn) {

                                isIntoSide = isIn;
                                if ("P".equals(PreforenceUtils.getStringData("loginInfo", "corpType"))) {
                                    setsubmitLocationstate(state, startTime, location.getLongitude() + "", location.getLatitude() + "");
                                }

                            }
                        }

                        MyApplication.addressString = location.getAddrStr();
                        // Appends the location description when the SDK supplies one that is
                        // neither null nor the text "null".
                        if (location.getLocationDescribe() != null && !"null".equals(location.getLocationDescribe())) {
                            MyApplication.addressString = location.getAddrStr() + location.getLocationDescribe();
                        } else {
                            MyApplication.addressString = location.getAddrStr();
                        }

                        MyApplication.speed = String.valueOf(location.getSpeed());
                        MyApplication.locationSuccess = true;
                        LogUtils.e(TAG, "定位监听+currentTime=" + startTime + "--locType=" + locType + "--" + "定位监听-longitude=" + MyApplication.lon + "--latitude=" + MyApplication.lat + "--address：" + MyApplication.addressString + "--speed：" + MyApplication.speed);
                        LogUtils.writeLogToFile("currentTime=" + startTime + "--" + "定位监听-longitude=" + MyApplication.lon + "--latitude=" + MyApplication.lat + "--address：" + MyApplication.addressString + "--speed：" + MyApplication.speed, filePath);

                        // Only the address and coordinates go into the broadcast entity; the
                        // "location" and "location1" actions carry the same point.
                        HistoryPointEntity historyPointEntity = new HistoryPointEntity();
                        historyPointEntity.setAddress(MyApplication.addressString);
                        historyPointEntity.setLat(location.getLatitude() + "");
                        historyPointEntity.setLon(location.getLongitude() + "");


                        Intent intent = new Intent();
                        intent.setAction("location");
                        intent.putExtra("location", historyPointEntity);
                        sendBroadcast(intent);
                        Intent intent1 = new Intent();
                        intent1.setAction("location1");
                        intent1.putExtra("location1", historyPointEntity);
                        sendBroadcast(intent1);

                        // Saves lon/lat to preferences only when lon is non-empty and not the text
                        // "null"; otherwise longitude and lon fall back to the zero placeholder.
                        if (MyApplication.lon != null && !(MyApplication.lon != null && ("".equals(MyApplication.lon) || "null".equals(MyApplication.lon)))) {
                            PreforenceUtils.setData("lon", MyApplication.lon);
                            PreforenceUtils.setData("lat", MyApplication.lat);
                        } else {
                            longitude = "0.000000";
                            MyApplication.lon = "0.000000";
                        }
                        // Normalises a missing address to an empty string for submitDingWei and
                        // other readers of the shared field.
                        if (MyApplication.addressString == null || (MyApplication.addressString != null && "null".equals(MyApplication.addressString))) {
                            MyApplication.addressString = "";
                        }
                    } else {
                        // Non-accepted type. Setting isfalse false enables the GPS-off rebind
                        // above on later callbacks, and the shared fields get the zero
                        // placeholders that handler and submitDingWei treat as stopped or failed.
                        isfalse = false;
                        ServiceLocationSubmit.this.diagnosticType = 9;
                        MyApplication.locationSuccess = false;
                        MyApplication.lon = "0.000000";
                        MyApplication.lat = "0.000000";
                        MyApplication.speed = "0.0";
                        MyApplication.addressString = "";
                        MyApplication.diagnosticType = 9;
                        LogUtils.writeLogToFile("currentTime=" + startTime + "--" + "定位监听-onReceiveLocation：locationSuccess=" + locationSuccess + "--location.getLocType()=" + location.getLocType() + "--location.getLocTypeDescription()：" + location.getLocTypeDescription(), filePath);
                        LogUtils.e(TAG, "currentTime=" + startTime + "--" + "定位监听-onReceiveLocation：locationSuccess=" + locationSuccess + "--location.getLocType()=" + location.getLocType() + "--location.getLocTypeDescription()：" + location.getLocTypeDescription());
                    }
                } else {
                    // Null location gets the same zeroing, but locType is not updated, so
                    // gpsSuccess keeps its previous result.
                    MyApplication.locationSuccess = false;
                    MyApplication.lon = "0.000000";
                    MyApplication.lat = "0.000000";
                    MyApplication.speed = "0.0";
                    MyApplication.addressString = "";
                    MyApplication.diagnosticType = 9;
                    LogUtils.writeLogToFile("currentTime=" + startTime + "--" + "定位监听-定位失败onReceiveLocation：locationSuccess=" + locationSuccess + "--location=null", filePath);
                }
            } catch (Exception e) {
                // Logs only the message; fields written before the exception keep their new
                // values.
                LogUtils.writeLogToFile(startTime + "--" + "onReceiveLocation方法异常-" + e.getMessage(), filePath);
            }
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String bundle) {
            //每次定位重新设置为9
            MyApplication.diagnosticType = 9;
            //定位返回类型
            locType = i;
            // Any diagnostic whose type is not an accepted fix zeroes the shared coordinates,
            // speed and address; locationSuccess is left unchanged.
            if (i != BDLocation.TypeGpsLocation
                    && i != BDLocation.TypeOffLineLocation
                    && i != BDLocation.TypeNetWorkLocation) {
                MyApplication.diagnosticType = 9;
                MyApplication.lon = "0.000000";
                MyApplication.lat = "0.000000";
                MyApplication.speed = "0.0";
                MyApplication.addressString = "";
            }

            //定位诊断日志
            LogUtils.writeLogToFile("currentTime=" + currentTime + "--" + "定位监听-onLocDiagnosticMessage：locationSuccess=" + locationSuccess + "--locType=" + i + "--diagnosticType=" + i1 + "--diagnosticMessage：" + bundle, filePath);
            LogUtils.e(TAG, bundle);
        }
    };

    /**
     * True when the last locType, from a fix or a diagnostic, is GPS, offline or network. handler
     * and submitDingWei use it to decide whether to trust the shared coordinates.
     */
    public boolean gpsSuccess() {
        return (locType == BDLocation.TypeGpsLocation
                || locType == BDLocation.TypeOffLineLocation
                || locType == BDLocation.TypeNetWorkLocation);

    }

    /**
     * Posts one fence-state change with the logged-in user's code and name, the fix time and the
     * coordinates. It is skipped when CommonUtils.getNetworkRequest returns false, and the result
     * or failure is only logged.
     */
    private void setsubmitLocationstate(String state, String curTime, String lon, String lat) {
        String userCode = PreforenceUtils.getStringData("loginInfo", "userCode");
        String userName = PreforenceUtils.getStringData("loginInfo", "userName");
        map.clear();
        map.put("userName", userName);
        map.put("userCode", userCode);
        map.put("status", state);
        map.put("createTime", curTime);
        map.put("xPosition", lon);
        map.put("yPosition", lat);


        if (CommonUtils.getNetworkRequest(getApplication())) {
            HttpUtils.submitLocation(map, result -> LogUtils.e(TAG, "围栏状态" + state + ":" + result.getMsg()), throwable -> LogUtils.e(TAG, "围栏状态提交失败"));
        }

    }

    /**
     * Corner points of the two fence polygons, filled by getLocationList and read by mListener for
     * each accepted fix.
     */
    private List<LatLng> locationList = new ArrayList<>();
    private List<LatLng> inLocationList = new ArrayList<>();

    private void getLocationList() {
        if (CommonUtils.getNetworkRequest(getApplication())) {
            // Points are appended in the order returned; the lists are not cleared first.
            HttpUtils.sselectLocationList(data -> {
                // Only code "0" fills the lists. Any other code leaves them as they were, and a
                // request failure is only logged.
                if ("0".equals(data.getCode())) {
                    for (LocationBean corner : data.getResult().getWaitLocationList()) {
                        // Each corner is parsed from strings; a non-numeric lat or lon throws
                        // NumberFormatException inside the callback.
                        locationList.add(new LatLng(Double.parseDouble(corner.getLat()), Double.parseDouble(corner.getLon())));
                    }
                    for (LocationBean corner : data.getResult().getInLocationList()) {
                        inLocationList.add(new LatLng(Double.parseDouble(corner.getLat()), Double.parseDouble(corner.getLon())));
                    }
                }
            }, throwable -> LogUtils.e(TAG, "围栏列表获取失败"));
        }

    }

    class MyGpsReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles the "reStartGPS" broadcast by stopping the client and detaching mListener.
            // Tracking resumes when taskGPS or a start command next rebuilds the client.
            locationService.stop();
            locationService.unregisterListener(mListener);
        }
    }
}
