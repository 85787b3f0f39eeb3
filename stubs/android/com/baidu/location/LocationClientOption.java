// Stand-in for the Baidu location SDK (com.baidu.location.LocationClientOption); written for this
// project from its callers.
package com.baidu.location;

/**
 * Settings of a LocationClient. This GPS-only client acts on openGps, scanSpan, isNeedAddress and
 * enableSimulateGps; the others are kept as given.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    boolean openGps;
    /** ms between reports; under 1000 means one report only. */
    int scanSpan;
    boolean isNeedAddress;
    boolean enableSimulateGps;

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType;
    int wifiCacheTimeOut;
    boolean isNeedLocationDescribe;
    boolean locationNotify;
    boolean needDeviceDirect;
    boolean isNeedAltitude;
    boolean disableCache;
    boolean ignoreKillProcess;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** Whether fixes from a mock location provider are accepted. */
    public void setEnableSimulateGps(boolean enableSimulateGps) {
        this.enableSimulateGps = enableSimulateGps;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
        this.wifiCacheTimeOut = wifiCacheTimeOut;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
        this.isNeedAltitude = isNeedAltitude;
    }

    public void disableCache(boolean disableCache) {
        this.disableCache = disableCache;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }
}
