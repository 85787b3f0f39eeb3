/*
 * Holds the fields read from a login reply's user, corp and authList entries as seven Strings with
 * plain accessors. One class serves all three kinds of entry, so a given instance may have only
 * some fields set, and the rest stay null.
 */
package com.brivenix.logistics.bean;

/**
 * user, corp and authList entries of LoginEntity.
 */
public class LoginDetailBean {
    /**
     * Writing "0".equals(getLoginType()) tolerates a null loginType; calling equals on the field
     * itself would throw when it is null.
     */
    private String loginType;//"0": must change the password
    private String userName;
    private String loginName;
    private String userCode;
    /**
     * Copied as given; this class gives no meaning to particular values.
     */
    private String checkStatus;
    private String type;//user type, stored as corpType
    /**
     * corpCode and userCode are independent fields, and nothing here ties a user to a company.
     */
    private String corpCode;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCorpCode() {
        return corpCode;
    }

    public void setCorpCode(String corpCode) {
        this.corpCode = corpCode;
    }
}
