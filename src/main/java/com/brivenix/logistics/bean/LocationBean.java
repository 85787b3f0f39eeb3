package com.brivenix.logistics.bean;

/**
 * Element of LocationListBean.inLocationList / waitLocationList; no member is read.
 */
public class LocationBean {
}
