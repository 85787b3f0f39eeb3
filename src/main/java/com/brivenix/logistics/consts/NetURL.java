package com.brivenix.logistics.consts;

/**
 * 网络地址类
 */

public class NetURL {

    /** The server: the system property logistics.server, else the given address. */
    public static final String BASEURL = System.getProperty("logistics.server", "http://203.0.113.10:8899");

    public static final String URL_IMAGE = BASEURL + "/file/";//图片地址

    public static final String URL_IMAGE_LS = URL_IMAGE + "ls/";

    public static final String URL_IMAGE_TRACK_LS = URL_IMAGE + "ls/arrivalPhoto/";//到矿车辆 车辆运输过程照片上传地址

    public static final String URL_TRACK_IMAGE = BASEURL + "/arrivalPhoto/";//到矿车辆 车辆运输过程照片地址

}
