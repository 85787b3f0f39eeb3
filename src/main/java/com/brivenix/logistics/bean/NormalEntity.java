/*
 * Holds one row shown on the carrier screens as plain text fields plus a selection flag, with one
 * getter and one setter per field and no logic between them. One class serves several kinds of
 * row, so a given row fills only the fields its screen uses and leaves the rest null. Setters
 * store whatever they receive, including null, with no checks or conversion, and nothing keeps
 * related fields such as totals and remainders consistent. Being Serializable, a whole row,
 * checked flag included, can go through Java serialization.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * A row of the carrier screens (orders, dispatches, goods, dictionary entries).
 */
public class NormalEntity implements Serializable {
    /**
     * codeKey and codeValue are set independently; nothing here checks that a value matches its
     * key, so a row built with only one of them keeps the other null.
     */
    private String codeKey;
    private String codeValue;
    /**
     * The code fields (transport order, its detail, dispatch, goods order, goods bill) are
     * separate strings; setting one never fills or clears another, so a screen that needs two of
     * them must set both.
     */
    private String transOrderCode;
    private String transOrderDetailCode;
    private String dispatchOrderCode;
    private String goodsOrderCode;
    private String goodsOrderType;
    private String goodsBillCode;
    /**
     * status and statusName are kept apart, so changing status through its setter leaves
     * statusName as it was until it is set too.
     */
    private String status;
    private String statusName;
    private String targetPlace;
    private String putGoodsPlace;
    /**
     * Totals and remainders are text, not numbers: a caller must parse them, e.g.
     * Double.parseDouble("12.5") gives 12.5, while null throws NullPointerException and "" or
     * "abc" throws NumberFormatException. Nothing here keeps leftWeight at or below totalWeight.
     */
    private String totalWeight;
    private String totalQuantity;
    private String leftWeight;
    private String leftQuantity;
    /**
     * itemPrice and totalFare are stored as given; no method multiplies a price by a weight or
     * quantity, so any fare shown is the one the caller set.
     */
    private String itemPriceType;
    private String itemPrice;
    private String totalFare;
    /**
     * createTime is a string in whatever format the caller supplies; it is never parsed or
     * compared here.
     */
    private String createTime;
    private String carNo;
    private String userName;
    private String corpName;
    private String url;
    /**
     * goodsWeight and weight, and quantity and totalQuantity, are distinct fields with no link
     * between them, so updating one leaves the other unchanged.
     */
    private String goodsName;
    private String goodsSpec;
    private String goodsMaterial;
    private String goodsProducer;
    private String goodsLength;
    private String goodsWeight;
    private String parentTypeName;
    private String typeName;
    private String quantity;
    private String weight;
    private String goodsDesc;
    /**
     * checked is a primitive, so it starts false on every new row and can never be null, unlike
     * the String fields.
     */
    private boolean checked;//chosen on screen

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

    public String getTransOrderCode() {
        return transOrderCode;
    }

    public void setTransOrderCode(String transOrderCode) {
        this.transOrderCode = transOrderCode;
    }

    public String getTransOrderDetailCode() {
        return transOrderDetailCode;
    }

    public void setTransOrderDetailCode(String transOrderDetailCode) {
        this.transOrderDetailCode = transOrderDetailCode;
    }

    public String getDispatchOrderCode() {
        return dispatchOrderCode;
    }

    public void setDispatchOrderCode(String dispatchOrderCode) {
        this.dispatchOrderCode = dispatchOrderCode;
    }

    public String getGoodsOrderCode() {
        return goodsOrderCode;
    }

    public void setGoodsOrderCode(String goodsOrderCode) {
        this.goodsOrderCode = goodsOrderCode;
    }

    public String getGoodsOrderType() {
        return goodsOrderType;
    }

    public void setGoodsOrderType(String goodsOrderType) {
        this.goodsOrderType = goodsOrderType;
    }

    public String getGoodsBillCode() {
        return goodsBillCode;
    }

    public void setGoodsBillCode(String goodsBillCode) {
        this.goodsBillCode = goodsBillCode;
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

    public String getTargetPlace() {
        return targetPlace;
    }

    public void setTargetPlace(String targetPlace) {
        this.targetPlace = targetPlace;
    }

    public String getPutGoodsPlace() {
        return putGoodsPlace;
    }

    public void setPutGoodsPlace(String putGoodsPlace) {
        this.putGoodsPlace = putGoodsPlace;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getLeftWeight() {
        return leftWeight;
    }

    public void setLeftWeight(String leftWeight) {
        this.leftWeight = leftWeight;
    }

    public String getLeftQuantity() {
        return leftQuantity;
    }

    public void setLeftQuantity(String leftQuantity) {
        this.leftQuantity = leftQuantity;
    }

    public String getItemPriceType() {
        return itemPriceType;
    }

    public void setItemPriceType(String itemPriceType) {
        this.itemPriceType = itemPriceType;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getGoodsMaterial() {
        return goodsMaterial;
    }

    public void setGoodsMaterial(String goodsMaterial) {
        this.goodsMaterial = goodsMaterial;
    }

    public String getGoodsProducer() {
        return goodsProducer;
    }

    public void setGoodsProducer(String goodsProducer) {
        this.goodsProducer = goodsProducer;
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

    /**
     * Named isChecked rather than getChecked, following the JavaBeans rule for boolean properties,
     * so bean tools see a property called checked.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Flipping the flag changes only this object; a list holding several rows keeps each row's
     * choice separately.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
