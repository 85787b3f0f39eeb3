/*
 * Holds sixteen String fields, each with a plain getter and setter: driver identity and car, order
 * and arrival codes, the parties, goods, warehouse and status. Nothing is parsed or checked, and
 * any field left unset reads as null.
 */
package com.brivenix.logistics.bean;

/**
 * A driver found by queryDriverInfo, or a row of the arrival notice schedule.
 */
public class AdmissionDriverBean {
    /**
     * userCode, userName and phone describe the driver; carNo is the car.
     */
    private String userCode;
    private String carNo;
    private String userName;
    private String phone;
    /**
     * transOrderCode, arriveCode and sourceCode are separate codes, stored as given, with nothing
     * linking them.
     */
    private String transOrderCode;
    private String arriveCode;
    private String sourceCode;
    private String collectCompany;
    private String supplierName;
    private String goodsName;
    /**
     * Weights are kept as text. A caller that needs to compute with needWeight or leftWeight has
     * to parse them first.
     */
    private String needWeight;
    /**
     * actualTime and mergeTime are plain Strings; this class does no date parsing or formatting.
     */
    private String actualTime;
    private String warehouseName;
    private String mergeTime;
    /**
     * Only the status name is held, with no separate status code.
     */
    private String statusName;
    private String leftWeight;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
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

    public String getTransOrderCode() {
        return transOrderCode;
    }

    public void setTransOrderCode(String transOrderCode) {
        this.transOrderCode = transOrderCode;
    }

    public String getArriveCode() {
        return arriveCode;
    }

    public void setArriveCode(String arriveCode) {
        this.arriveCode = arriveCode;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getCollectCompany() {
        return collectCompany;
    }

    public void setCollectCompany(String collectCompany) {
        this.collectCompany = collectCompany;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getNeedWeight() {
        return needWeight;
    }

    public void setNeedWeight(String needWeight) {
        this.needWeight = needWeight;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getMergeTime() {
        return mergeTime;
    }

    public void setMergeTime(String mergeTime) {
        this.mergeTime = mergeTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getLeftWeight() {
        return leftWeight;
    }

    public void setLeftWeight(String leftWeight) {
        this.leftWeight = leftWeight;
    }
}
