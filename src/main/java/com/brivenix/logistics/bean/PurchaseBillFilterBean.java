/*
 * Holds the criteria of a purchase bill search as strings; screens set them through setters and
 * resetData blanks them all at once. A new instance has every field null, while after resetData
 * every field is the empty string, so code that reads or serializes the filter sees a difference
 * between a fresh filter and a reset one.
 */
package com.brivenix.logistics.bean;

/**
 * Purchase bill filter, sent as purchaseOrderJson.
 */
public class PurchaseBillFilterBean {
    /**
     * The planned and actual time ranges are two separate pairs; nothing here checks that a begin
     * time precedes its end time or that the strings share a format.
     */
    private String beginTime;
    private String endTime;
    private String actualBeginTime;
    private String actualEndTime;
    private String contractCode;
    private String goodsName;
    private String supplierName;
    private String senderName;
    private String carNo;
    private String purchaseCode;
    /**
     * contractType, status, source and dispatchType hold whatever codes the caller sets; no value
     * is validated.
     */
    private String contractType;
    private String status;
    private String source;
    private String dispatchType;

    /**
     * Clears every filter field to "".
     */
    public void resetData() {
        // All fourteen fields are set here; a field added to the class but not to this list would
        // keep its old value across a reset.
        this.beginTime = "";
        this.endTime = "";
        this.actualBeginTime = "";
        this.actualEndTime = "";
        this.contractCode = "";
        this.goodsName = "";
        this.supplierName = "";
        this.senderName = "";
        this.carNo = "";
        this.purchaseCode = "";
        this.contractType = "";
        this.status = "";
        this.source = "";
        this.dispatchType = "";
    }

    /**
     * Getters return the stored reference as is, so reading a field before any setter or reset
     * gives null.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActualBeginTime() {
        return actualBeginTime;
    }

    public void setActualBeginTime(String actualBeginTime) {
        this.actualBeginTime = actualBeginTime;
    }

    public String getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDispatchType() {
        return dispatchType;
    }

    /**
     * Like every setter here, this stores the given value unchanged, so passing null undoes a
     * previous resetData for that field.
     */
    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }
}
