// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation): one result of the location
// client; written for this project from its callers.
package com.baidu.location;

import android.location.Location;

/**
 * A GPS fix from Android's location manager (type TypeGpsLocation, coordinates as the GPS gives
 * them), or a failure of type TypeCriteriaException when there is no fix.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float speed;
    private final String addrStr;
    private final int gpsAccuracyStatus;

    private BDLocation(int locType, double latitude, double longitude, float speed, String addrStr,
                       int gpsAccuracyStatus) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.addrStr = addrStr;
        this.gpsAccuracyStatus = gpsAccuracyStatus;
    }

    /** A GPS fix; address is null when the option did not ask for one. */
    static BDLocation fromGps(Location fix, String address) {
        int accuracy = 0;
        if (fix.hasAccuracy()) {
            accuracy = fix.getAccuracy() <= 20 ? 1 : fix.getAccuracy() <= 50 ? 2 : 3;
        }
        return new BDLocation(TypeGpsLocation, fix.getLatitude(), fix.getLongitude(),
                fix.getSpeed() * 3.6f, address, accuracy);
    }

    /** No fix to report. */
    static BDLocation noFix() {
        return new BDLocation(TypeCriteriaException, 0, 0, 0, null, 0);
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locType == TypeGpsLocation ? "GPS location successful"
                : "No location: no GPS fix (GPS off, no permission, or no signal yet)";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** km/h. */
    public float getSpeed() {
        return speed;
    }

    /** The Geocoder's first address line, "" when it has none. */
    public String getAddrStr() {
        return addrStr;
    }

    /** This client has no source for a place description. */
    public String getLocationDescribe() {
        return null;
    }

    /** 1 good (accuracy up to 20 m), 2 middling (up to 50 m), 3 bad, 0 unknown. */
    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", speed=" + speed + ", addrStr=" + addrStr + "}";
    }
}
