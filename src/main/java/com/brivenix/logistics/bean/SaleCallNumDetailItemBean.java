/*
 * Holds one detail row for a call number as a flat bean whose fields are all Strings, each with a
 * public getter and setter that store and return the value unchanged. It shares most property
 * names with SaleCallItemBean, but btnList, pickGood, applyTime and queryTime have no match there,
 * and queueNum is text here rather than an int. There is no validation and no equality override,
 * so instances compare by identity, and it does not implement Serializable.
 */
package com.brivenix.logistics.bean;

/**
 * Only the implicit no-argument constructor exists, so every property starts null until it is set.
 */
public class SaleCallNumDetailItemBean {

    /**
     * applyTime and queryTime are raw strings, with no parsing or format check.
     */
    private String applyTime;
    private String queryTime;
    /**
     * btnList is a single String rather than a collection.
     */
    private String btnList;
    private String callNum;
    private String carNo;
    private String factoryNum;
    private String goodsCode;
    private String goodsLength;
    private String goodsMaterial;
    private String goodsName;
    private String goodsSpec;
    private String id;
    /**
     * pickGood is singular here while the other beans use pickGoods, so a copy by identical
     * property name leaves it unset.
     */
    private String pickGood;
    /**
     * Because queueNum is text, "10" sorts before "9" in String order, since '1' is less than '9'.
     * Numeric ordering needs Integer.parseInt first.
     */
    private String queueNum;
    private String sellOrderCode;
    private String status;
    private String statusName;
    private String taskBillOrder;

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    public String getBtnList() {
        return btnList;
    }

    public void setBtnList(String btnList) {
        this.btnList = btnList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSellOrderCode() {
        return sellOrderCode;
    }

    public void setSellOrderCode(String sellOrderCode) {
        this.sellOrderCode = sellOrderCode;
    }

    public String getTaskBillOrder() {
        return taskBillOrder;
    }

    public void setTaskBillOrder(String taskBillOrder) {
        this.taskBillOrder = taskBillOrder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoodsMaterial() {
        return goodsMaterial;
    }

    public void setGoodsMaterial(String goodsMaterial) {
        this.goodsMaterial = goodsMaterial;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getGoodsLength() {
        return goodsLength;
    }

    public void setGoodsLength(String goodsLength) {
        this.goodsLength = goodsLength;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getQueueNum() {
        return queueNum;
    }

    public void setQueueNum(String queueNum) {
        this.queueNum = queueNum;
    }

    public String getCallNum() {
        return callNum;
    }

    public void setCallNum(String callNum) {
        this.callNum = callNum;
    }

    public String getFactoryNum() {
        return factoryNum;
    }

    public void setFactoryNum(String factoryNum) {
        this.factoryNum = factoryNum;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * These accessor names fix the property as pickGood for bean-convention tools.
     */
    public String getPickGood() {
        return pickGood;
    }

    public void setPickGood(String pickGood) {
        this.pickGood = pickGood;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
