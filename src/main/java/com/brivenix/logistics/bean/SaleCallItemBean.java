/*
 * Carries one entry of a call list as a flat bean, with private fields that each have a public
 * getter and setter storing and returning the value unchanged. It implements Serializable, so
 * instances can pass through Java object serialization, and every field is a String or an int,
 * both of which serialize. Most values are text, but queueNum is a primitive int, and that changes
 * how a missing value behaves.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every
 * String null and queueNum 0.
 */
public class SaleCallItemBean implements Serializable {
    /**
     * buttons is a single String, like btnList in SaleCallNumDetailItemBean, but the two names
     * differ, so a copy by property name between the beans does not carry it across.
     */
    private String buttons;
    private String originPlace;
    private String measureTypeName;
    /**
     * isTop and isTopName are separate, so setting isTop never updates isTopName. Despite the is
     * prefix both are Strings, and the accessors are getIsTop and setIsTop, so the bean property
     * name is isTop.
     */
    private String isTopName;
    private String isTop;

    private String callNum;
    private String carNo;
    private String factoryNum;
    private String goodsCode;
    private String goodsLength;
    private String goodsMaterial;
    private String goodsName;
    private String goodsSpec;
    private String id;
    private String pickGoods;
    /**
     * queueNum is a primitive int: it defaults to 0 and cannot be null, so an unset value and a
     * real 0 look the same. Passing a null Integer to the setter throws NullPointerException on
     * unboxing.
     */
    private int queueNum;
    private String sellOrderCode;
    private String status;
    private String statusName;
    private String taskBillOrder;

    public String getButtons() {
        return buttons;
    }

    public void setButtons(String buttons) {
        this.buttons = buttons;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public String getMeasureTypeName() {
        return measureTypeName;
    }

    public void setMeasureTypeName(String measureTypeName) {
        this.measureTypeName = measureTypeName;
    }

    public String getIsTopName() {
        return isTopName;
    }

    public void setIsTopName(String isTopName) {
        this.isTopName = isTopName;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getCallNum() {
        return callNum;
    }

    public void setCallNum(String callNum) {
        this.callNum = callNum;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getFactoryNum() {
        return factoryNum;
    }

    public void setFactoryNum(String factoryNum) {
        this.factoryNum = factoryNum;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsLength() {
        return goodsLength;
    }

    public void setGoodsLength(String goodsLength) {
        this.goodsLength = goodsLength;
    }

    public String getGoodsMaterial() {
        return goodsMaterial;
    }

    public void setGoodsMaterial(String goodsMaterial) {
        this.goodsMaterial = goodsMaterial;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPickGoods() {
        return pickGoods;
    }

    public void setPickGoods(String pickGoods) {
        this.pickGoods = pickGoods;
    }

    /**
     * Copying queueNum into the String fields of the other beans needs String.valueOf, so 3
     * becomes "3", and the reverse direction needs Integer.parseInt.
     */
    public int getQueueNum() {
        return queueNum;
    }

    public void setQueueNum(int queueNum) {
        this.queueNum = queueNum;
    }

    public String getSellOrderCode() {
        return sellOrderCode;
    }

    public void setSellOrderCode(String sellOrderCode) {
        this.sellOrderCode = sellOrderCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTaskBillOrder() {
        return taskBillOrder;
    }

    public void setTaskBillOrder(String taskBillOrder) {
        this.taskBillOrder = taskBillOrder;
    }
}
