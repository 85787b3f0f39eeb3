package com.brivenix.logistics.bean;

/**
 * Element of LocationListBean.inLocationList / waitLocationList: one corner of a fence
 * (ServiceLocationSubmit.getLocationList reads the corners in order).
 */
public class LocationBean {
    private String lon;//经度
    private String lat;//纬度

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
