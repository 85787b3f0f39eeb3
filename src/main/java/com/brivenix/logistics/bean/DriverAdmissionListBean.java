/*
 * Holds one row of the driver admission list as fifteen plain String fields, each with a getter
 * and setter and no checks, so any field stays null until a caller sets it. Codes and their
 * display names are stored side by side (driverStatus with driverStatusName, acceptDriverStatus
 * with acceptDriverStatusName) but are set independently, so the class does not keep them
 * consistent. Values that look numeric, such as carWeight and avgScore, stay as text, and a caller
 * that computes with them must parse them and handle blank or malformed input.
 */
package com.brivenix.logistics.bean;

/**
 * A row of the driver admission list.
 */
public class DriverAdmissionListBean {
    private String userCode;
    private String userName;
    private String phone;
    private String idCard;
    private String carNo;
    private String carOwnerName;
    private String carOwnerMobile;
    /**
     * Kept as text, not a number; no unit or format is enforced here.
     */
    private String carWeight;
    /**
     * carKindCode and carLengthCode hold codes only; this row stores no display name for either.
     */
    private String carKindCode;
    private String carLengthCode;
    /**
     * Raw status code; driverStatusName carries its text, and nothing here ties the two together.
     */
    private String driverStatus;
    private String driverStatusName;
    /**
     * An average kept as a String, so its decimal places and format are whatever the setter
     * received.
     */
    private String avgScore;
    /**
     * A second status pair, separate from driverStatus; the two pairs are set and read
     * independently.
     */
    private String acceptDriverStatus;
    private String acceptDriverStatusName;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getCarOwnerMobile() {
        return carOwnerMobile;
    }

    public void setCarOwnerMobile(String carOwnerMobile) {
        this.carOwnerMobile = carOwnerMobile;
    }

    public String getCarWeight() {
        return carWeight;
    }

    public void setCarWeight(String carWeight) {
        this.carWeight = carWeight;
    }

    public String getCarKindCode() {
        return carKindCode;
    }

    public void setCarKindCode(String carKindCode) {
        this.carKindCode = carKindCode;
    }

    public String getCarLengthCode() {
        return carLengthCode;
    }

    public void setCarLengthCode(String carLengthCode) {
        this.carLengthCode = carLengthCode;
    }

    public String getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getDriverStatusName() {
        return driverStatusName;
    }

    public void setDriverStatusName(String driverStatusName) {
        this.driverStatusName = driverStatusName;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getAcceptDriverStatus() {
        return acceptDriverStatus;
    }

    public void setAcceptDriverStatus(String acceptDriverStatus) {
        this.acceptDriverStatus = acceptDriverStatus;
    }

    public String getAcceptDriverStatusName() {
        return acceptDriverStatusName;
    }

    public void setAcceptDriverStatusName(String acceptDriverStatusName) {
        this.acceptDriverStatusName = acceptDriverStatusName;
    }
}
