/*
 * Holds sale appointment search criteria as strings, filled through setters and blanked by
 * resetData. Fields start null on a new instance and become "" after resetData, so a fresh filter
 * and a reset one are not identical.
 */
package com.brivenix.logistics.bean;

/**
 * Sale appointment filter, sent as billOrderJson.
 */
public class SaleAppointmentFilterBean {
    /**
     * The time range is two independent strings; nothing here orders them or checks their format.
     */
    private String beginTime;
    private String endTime;
    private String goodsName;
    private String goodsMaterial;
    private String goodsSpec;
    private String goodsLength;
    /**
     * buyerUser, taskBillOrder, pickGoods, measureType, status and modelType take any string the
     * caller sets, with no validation.
     */
    private String buyerUser;
    private String taskBillOrder;
    private String pickGoods;
    private String measureType;
    private String status;
    private String modelType;

    /**
     * Clears every filter field to "".
     */
    public void resetData() {
        // All twelve fields are reset here; a field added to the class but left out of this list
        // keeps its old value across a reset.
        this.beginTime = "";
        this.endTime = "";
        this.goodsName = "";
        this.goodsMaterial = "";
        this.goodsSpec = "";
        this.goodsLength = "";
        this.buyerUser = "";
        this.taskBillOrder = "";
        this.pickGoods = "";
        this.measureType = "";
        this.status = "";
        this.modelType = "";
    }

    /**
     * Each getter returns the stored value as is, null if neither its setter nor resetData has
     * run.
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getBuyerUser() {
        return buyerUser;
    }

    public void setBuyerUser(String buyerUser) {
        this.buyerUser = buyerUser;
    }

    public String getTaskBillOrder() {
        return taskBillOrder;
    }

    public void setTaskBillOrder(String taskBillOrder) {
        this.taskBillOrder = taskBillOrder;
    }

    public String getPickGoods() {
        return pickGoods;
    }

    public void setPickGoods(String pickGoods) {
        this.pickGoods = pickGoods;
    }

    public String getMeasureType() {
        return measureType;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getModelType() {
        return modelType;
    }

    /**
     * Setters store the value unchanged; setting null here after resetData puts this field back to
     * the unset state.
     */
    public void setModelType(String modelType) {
        this.modelType = modelType;
    }
}
