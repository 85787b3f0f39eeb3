/*
 * Hosts the signed-in screen as three stacked frames. selectTab shows one frame, marks the
 * matching bottom tab as selected, and adds that tab's fragment the first time it is needed.
 * onCreate binds the views, looks up fragments already attached to the frames, shows the home tab,
 * starts two services and a version check, and posts orderCountTask. That task asks for the
 * new-order count, sets the unread badge, and reposts itself until onDestroy removes it.
 */
package com.brivenix.logistics.home.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.home.fragment.HomeFragment;
import com.brivenix.logistics.loginandreg.network.LoginAndRegisterImpl;
import com.brivenix.logistics.mine.fragment.MineFragment;
import com.brivenix.logistics.service.ServiceLocationSubmit;
import com.brivenix.logistics.service.ServiceProtect;
import com.brivenix.logistics.util.ConstantValues;
import com.brivenix.logistics.util.PreforenceUtils;

/**
 * Main screen after sign-in: three tabs (home, transport, mine) under a bottom bar. It starts the
 * location services, checks the version and asks for the new-order count every interval.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_home)
    FrameLayout flHome;
    @BindView(R.id.fl_transport)
    FrameLayout flTransport;
    @BindView(R.id.fl_mine)
    FrameLayout flMine;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_transport)
    TextView tvTabTransport;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;
    @BindView(R.id.tv_unread)
    TextView tvUnread;

    /**
     * Each fragment field stays null until onCreate finds an attached fragment or selectTab
     * creates one. selectTab sets at most one of the two transport fields.
     */
    private HomeFragment homeFragment;
    private com.brivenix.logistics.carrier.TransportFragment carrierTransportFragment;
    private com.brivenix.logistics.transport.fragment.TransportFragment transportFragment;
    private MineFragment mineFragment;
    /**
     * The handler is created while the activity is constructed on the main thread, so the posted
     * task runs there and may touch views.
     */
    private final Handler orderCountHandler = new Handler();
    private final Runnable orderCountTask = new Runnable() {
        @Override
        public void run() {
            LoginAndRegisterImpl loginAndRegister = new LoginAndRegisterImpl();
            loginAndRegister.setMyData(new LoginAndRegisterImpl.GetMyData() {
                @Override
                public void getData(String unReadCount) {
                    tvUnread.setText(unReadCount);
                    // The badge is hidden for an empty or "0" count. A count of "3" shows it with
                    // the text 3.
                    tvUnread.setVisibility(TextUtils.isEmpty(unReadCount) || "0".equals(unReadCount) ? View.GONE : View.VISIBLE);
                }
            });
            loginAndRegister.getOrderCount(MainActivity.this, PreforenceUtils.getStringData("loginInfo", "lastTime"));
            String interval = PreforenceUtils.getStringData("loginInfo", "interval");
            // The task reposts itself, so the request repeats while it stays posted. A stored
            // interval of "30" gives 30 * 1000 = 30000 ms, and no stored value falls back to 60
            // seconds.
            orderCountHandler.postDelayed(this, (TextUtils.isEmpty(interval) ? 60 : Long.parseLong(interval)) * 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // After a recreation these frames may already hold fragments. Looking them up first keeps
        // selectTab from adding a second copy.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.fl_home);
        carrierTransportFragment = (com.brivenix.logistics.carrier.TransportFragment) getSupportFragmentManager().findFragmentById(R.id.fl_transport);
        transportFragment = (com.brivenix.logistics.transport.fragment.TransportFragment) getFragmentManager().findFragmentById(R.id.fl_transport);
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentById(R.id.fl_mine);
        selectTab(ConstantValues.HOME_FRAGMENT_INDEX);
        startService(ServiceLocationSubmit.class);
        startService(ServiceProtect.class);
        LoginAndRegisterImpl.checkVersion(this);
        orderCountHandler.post(orderCountTask);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending task ends the repost loop. Without this, the handler would keep
        // running the task and keep this activity referenced after it is destroyed.
        orderCountHandler.removeCallbacks(orderCountTask);
        super.onDestroy();
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_transport, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                selectTab(ConstantValues.HOME_FRAGMENT_INDEX);
                // selectTab runs first and creates homeFragment if it is still null, so this call
                // always has a fragment. It refreshes the list on every tap of the home tab,
                // including repeat taps.
                homeFragment.refreshHomeList();
                break;
            case R.id.tv_tab_transport:
                selectTab(ConstantValues.TRACK_FRAGMENT_INDEX);
                break;
            case R.id.tv_tab_mine:
                selectTab(ConstantValues.ME_FRAGMENT_INDEX);
                break;
        }
    }

    /**
     * Shows one tab; its fragment is added the first time. The transport tab shows the carrier
     * screens for corpType "0", "2" and "3", and the older transport screens for any other.
     */
    private void selectTab(int index) {
        flHome.setVisibility(index == ConstantValues.HOME_FRAGMENT_INDEX ? View.VISIBLE : View.GONE);
        flTransport.setVisibility(index == ConstantValues.TRACK_FRAGMENT_INDEX ? View.VISIBLE : View.GONE);
        flMine.setVisibility(index == ConstantValues.ME_FRAGMENT_INDEX ? View.VISIBLE : View.GONE);
        tvTabHome.setSelected(index == ConstantValues.HOME_FRAGMENT_INDEX);
        tvTabTransport.setSelected(index == ConstantValues.TRACK_FRAGMENT_INDEX);
        tvTabMine.setSelected(index == ConstantValues.ME_FRAGMENT_INDEX);
        // A tab's fragment is created only when that tab is chosen and its field is null, so later
        // taps reuse the existing instance.
        if (index == ConstantValues.HOME_FRAGMENT_INDEX && homeFragment == null) {
            homeFragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home, homeFragment).commit();
        } else if (index == ConstantValues.TRACK_FRAGMENT_INDEX && carrierTransportFragment == null && transportFragment == null) {
            String corpType = PreforenceUtils.getStringData("loginInfo", "corpType");
            if ("0".equals(corpType) || "2".equals(corpType) || "3".equals(corpType)) {
                carrierTransportFragment = new com.brivenix.logistics.carrier.TransportFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.fl_transport, carrierTransportFragment).commit();
            } else {
                transportFragment = new com.brivenix.logistics.transport.fragment.TransportFragment();
                getFragmentManager().beginTransaction().add(R.id.fl_transport, transportFragment).commit();
            }
        } else if (index == ConstantValues.ME_FRAGMENT_INDEX && mineFragment == null) {
            mineFragment = new MineFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_mine, mineFragment).commit();
        }
    }

    /**
     * This method shares its name with Context.startService. The call below passes an Intent, so
     * it reaches the framework method, not this one.
     */
    private void startService(Class<?> service) {
        Intent intent = new Intent(this, service);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a service started from here must be started as a foreground service,
            // and the service then has to call startForeground soon after.
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * True when a service of this app with the given class name is running.
     */
    public static boolean isServiceWorked(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // serviceName must be the fully qualified class name, since that is what getClassName
            // returns. The loop returns true on the first match and false when none matches.
            if (serviceName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
