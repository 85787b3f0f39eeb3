/*
 * Arithmetic on date strings in one fixed pattern.
 */
package com.brivenix.logistics.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 两个 "yyyy-MM-dd HH:mm:ss" 时间相差的秒数（endTime - startTime）；解析不了时为 0
     */
    public static long compareTwoTime(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long start = format.parse(startTime).getTime();
            long end = format.parse(endTime).getTime();
            // Milliseconds are divided down to whole seconds. For example, 10:00:00 to 10:01:30
            // gives 90, and swapping the two arguments gives -90.
            return (end - start) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
