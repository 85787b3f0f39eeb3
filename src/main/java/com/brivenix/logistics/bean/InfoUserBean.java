/*
 * Holds the account section of a profile as seven String fields with plain accessors. sex and
 * sexName are a code and its text that are set independently, and checkStatus is copied as given
 * without interpretation.
 */
package com.brivenix.logistics.bean;

/**
 * Account part of InformationBean.
 */
public class InfoUserBean {
    /**
     * This id is a separate field from InfoDriverBean's id, and neither class links the two.
     */
    private String id;
    private String loginName;
    private String userName;
    private String sex;
    private String sexName;
    private String phone;
    /**
     * Kept as raw text; this class gives no meaning to particular values.
     */
    private String checkStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
