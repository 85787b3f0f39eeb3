// Stand-in for the Baidu map SDK (com.baidu.mapapi.utils.SpatialRelationUtil); written for this
// project from its callers.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {

    /**
     * Whether point lies inside the polygon whose corners are given in order (ray casting, with
     * longitude as x and latitude as y). An empty polygon contains nothing.
     */
    public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng point) {
        boolean inside = false;
        int count = polygon.size();
        for (int i = 0, j = count - 1; i < count; j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                double crossLongitude = a.longitude
                        + (point.latitude - a.latitude) * (b.longitude - a.longitude) / (b.latitude - a.latitude);
                if (point.longitude < crossLongitude) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }
}
