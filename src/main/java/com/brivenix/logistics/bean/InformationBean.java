/*
 * Groups the user, driver and corp records into one object; any of the three may be null.
 */
package com.brivenix.logistics.bean;

public class InformationBean {
    private InfoUserBean user;//企业账号信息
    private InfoDriverBean driver;//司机信息
    private InfoCorpBean corp;//企业信息

    public InfoUserBean getUser() {
        return user;
    }

    public void setUser(InfoUserBean user) {
        this.user = user;
    }

    public InfoDriverBean getDriver() {
        return driver;
    }

    public void setDriver(InfoDriverBean driver) {
        this.driver = driver;
    }

    /**
     * Returns null when corp was never set, so a chain like getCorp().getCorpName() needs a null
     * check first.
     */
    public InfoCorpBean getCorp() {
        return corp;
    }

    public void setCorp(InfoCorpBean corp) {
        this.corp = corp;
    }
}
