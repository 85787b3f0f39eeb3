/*
 * Carries a login result: corp code and name, driver type, an authList of LoginDetailBean items,
 * and separate corp and user LoginDetailBean objects.
 */
package com.brivenix.logistics.bean;

import java.util.List;

public class LoginEntity {
    /**
     * corpCode and corpName sit beside the corp object; nothing here keeps them in step with it.
     */
    private String corpCode;
    private String corpName;
    private String driverType;
    private List<LoginDetailBean> authList;
    private LoginDetailBean corp;
    private LoginDetailBean user;


    public String getCorpCode() {
        return corpCode;
    }

    public void setCorpCode(String corpCode) {
        this.corpCode = corpCode;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    /**
     * Returns the stored list reference, or null if never set, so check for null before looping.
     */
    public List<LoginDetailBean> getAuthList() {
        return authList;
    }

    public void setAuthList(List<LoginDetailBean> authList) {
        this.authList = authList;
    }

    public LoginDetailBean getCorp() {
        return corp;
    }

    public void setCorp(LoginDetailBean corp) {
        this.corp = corp;
    }

    public LoginDetailBean getUser() {
        return user;
    }

    public void setUser(LoginDetailBean user) {
        this.user = user;
    }
}
