// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient): reports fixes from
// Android's GPS provider to its listeners every scan span; written for this project from its
// callers.
package com.baidu.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * While started, it asks the GPS provider for updates (on the main looper) and, on the main
 * looper, reports to every listener once at start and then every scan span: the newest fix, or
 * the provider's last known one, or a failure when there is none.
 */
public class LocationClient {

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;
    private volatile Location newestFix;

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            newestFix = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation result = currentLocation();
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(result);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Takes effect at once when the client is running. */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
        if (started) {
            restart();
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        if (option.openGps) {
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        Math.max(option.scanSpan, 0), 0, gpsListener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // No location permission, or no GPS provider: every report is then a failure.
            }
        }
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
        locationManager.removeUpdates(gpsListener);
        newestFix = null;
    }

    public void restart() {
        stop();
        start();
    }

    /**
     * The SDK puts its own location service (not the caller) in the foreground under this
     * notification; this stand-in has no service of its own, so it only shows the notification.
     */
    public void enableLocInForeground(int id, Notification notification) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }

    private BDLocation currentLocation() {
        Location fix = newestFix;
        if (fix == null && option.openGps) {
            try {
                fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException | IllegalArgumentException e) {
                fix = null;
            }
        }
        if (fix != null && !option.enableSimulateGps && fix.isFromMockProvider()) {
            fix = null;
        }
        if (fix == null) {
            return BDLocation.noFix();
        }
        return BDLocation.fromGps(fix, option.isNeedAddress ? address(fix) : null);
    }

    /** The first address line the Geocoder knows for the fix, or "". */
    private String address(Location fix) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                return found.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // No geocoding service reachable: no address.
        }
        return "";
    }
}
