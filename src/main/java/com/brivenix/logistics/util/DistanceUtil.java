/*
 * Computes the great-circle distance in meters between two Baidu map points by the spherical law
 * of cosines on a sphere of radius EARTH_RADIUS kilometers.
 */
package com.brivenix.logistics.util;

import com.baidu.mapapi.model.LatLng;

/**
 * @description: 计算两点间距离
 */
public class DistanceUtil {

    private static final double EARTH_RADIUS = 6371;//地球半径

    public static double getDistance(LatLng p1, LatLng p2) {
        double radLat1 = rad(p1.latitude);
        double radLat2 = rad(p2.latitude);
        double radLng1 = rad(p1.longitude);
        double radLng2 = rad(p2.longitude);
        // 球面余弦公式，结果限制在acos定义域内
        double s = Math.acos(Math.min(1.0, Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(radLng2 - radLng1)));
        // The angle in radians times the radius in km gives km, and times 1000 gives meters; e.g.
        // 1 degree on the equator ≈ 0.01745 × 6371 × 1000 ≈ 111195 m.
        return s * EARTH_RADIUS * 1000;
    }

    /**
     * 经纬度转化成弧度
     */
    private static double rad(double d) {
        return d * (Math.PI / 180.0);
    }


}
