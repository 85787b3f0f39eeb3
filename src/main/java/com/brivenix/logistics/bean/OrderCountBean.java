/*
 * Carries two kinds of reply in one shape, version-check fields and new-order counters, all as
 * strings with plain accessors and no logic; a reply fills only its own fields and the rest stay
 * null.
 */
package com.brivenix.logistics.bean;

/**
 * Result of the version check and of the new-order count.
 */
public class OrderCountBean {
    private String downloadUrl;
    private String version;
    /**
     * A string, not a boolean: Boolean.parseBoolean(forceUpate) gives true only for "true" in any
     * letter case, and false for null or anything else.
     */
    private String forceUpate;//"true"/"false"
    private String interval;
    private String lastTime;
    private String num;//new orders since lastTime
    private String unReadCount;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getForceUpate() {
        return forceUpate;
    }

    public void setForceUpate(String forceUpate) {
        this.forceUpate = forceUpate;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * num is text, so Integer.parseInt(getNum()) gives 3 for "3" but throws NumberFormatException
     * on null or "".
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }
}
