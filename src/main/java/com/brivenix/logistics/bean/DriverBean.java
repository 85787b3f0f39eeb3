/*
 * Carries one selectable driver or car, or one change-record row, in six String fields that are
 * filled differently depending on use, as the field notes show. It is Serializable, and because no
 * serialVersionUID is declared, the default computed one applies.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * A driver or car to pick, or a row of the car change record.
 */
public class DriverBean implements Serializable {
    private String codeKey;//drivers: "id|name"; cars: plate
    private String codeValue;
    private String code;//car code
    private String codeDesc;//driver phone
    /**
     * userName and carNo are separate from the codeKey and code fields, so one row may carry both
     * forms.
     */
    private String userName;
    private String carNo;

    public String getCodeKey() {
        return codeKey;
    }

    public void setCodeKey(String codeKey) {
        this.codeKey = codeKey;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }
}
