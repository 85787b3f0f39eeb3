/*
 * One goods row of a dispatch order, held as fourteen String fields: category names, goods
 * description, planned quantity and weight, and actual quantity, weight and time. Each field is
 * returned as stored, with no parsing.
 */
package com.brivenix.logistics.bean;

/**
 * A goods row of a dispatch order (ordered: orderDetail; shipped: orderActual).
 */
public class DispatchDetailBean {
    /**
     * goodsProducer has a getter but no setter, so code outside this class can only read it.
     */
    private String goodsProducer;
    /**
     * parentTypeName and typeName are two levels of category name, held independently.
     */
    private String parentTypeName;
    private String typeName;
    private String goodsName;
    private String goodsMaterial;
    private String goodsSpec;
    private String goodsLength;
    /**
     * goodsWeight is separate from the row's weight field below. Nothing here derives one from the
     * other.
     */
    private String goodsWeight;
    /**
     * quantity and weight are the planned figures; actualQuantity and actualWeight are stored
     * alongside them, and no difference is computed here.
     */
    private String quantity;
    private String weight;
    private String goodsDesc;
    private String actualQuantity;
    private String actualWeight;
    /**
     * A plain String with no date handling.
     */
    private String actualTime;

    public String getParentTypeName() {
        return parentTypeName;
    }

    public void setParentTypeName(String parentTypeName) {
        this.parentTypeName = parentTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getActualQuantity() {
        return actualQuantity;
    }

    public void setActualQuantity(String actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public String getActualWeight() {
        return actualWeight;
    }

    public void setActualWeight(String actualWeight) {
        this.actualWeight = actualWeight;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getGoodsProducer() {
        return goodsProducer;
    }
}
