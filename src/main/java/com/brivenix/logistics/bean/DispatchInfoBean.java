/*
 * A dispatch order row held as thirty-four String fields: order codes, status, car and driver, the
 * company and carrier contacts, the loading place, totals and remainders, times, goods, supply
 * weights, and ship and port. No field is parsed, checked or derived from another, so related
 * values such as totals and remainders are only as consistent as whatever set them. Serializable,
 * so a row can be passed whole in an Intent or Bundle.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * A dispatch order row.
 */
public class DispatchInfoBean implements Serializable {
    /**
     * actualAcceptQuantity and actualAcceptWeight have getters but no setters, so code outside
     * this class can only read them.
     */
    private String actualAcceptQuantity;
    private String actualAcceptWeight;
    /**
     * Three distinct codes: dispatchOrderCode, transOrderCode and sourceCode. Nothing here links
     * them.
     */
    private String dispatchOrderCode;
    private String transOrderCode;
    private String sourceCode;
    /**
     * status and statusName are independent fields, so updating one leaves the other unchanged.
     */
    private String status;
    private String statusName;
    /**
     * The version is kept as text and never compared or incremented here.
     */
    private String version;
    /**
     * billType is stored as given, with no mapping to a name.
     */
    private String billType;
    /**
     * carNo, userName and phone describe the car and driver of this dispatch.
     */
    private String carNo;
    private String userName;
    private String phone;
    /**
     * corpName and corpMobile form one contact pair, and linkman and linkmanMobile another;
     * carrierName has no phone field here.
     */
    private String corpName;
    private String corpMobile;
    private String carrierName;
    private String linkman;
    private String linkmanMobile;
    /**
     * The loading place is free text.
     */
    private String putGoodsPlace;
    /**
     * Totals and remainders are text. Computing a shipped amount, for example a total of 30 and a
     * left of 12 giving 18, needs both values parsed by the caller.
     */
    private String totalWeight;
    private String totalQuantity;
    private String leftWeight;
    private String leftQuantity;
    /**
     * totalData and actualData are opaque Strings returned unchanged.
     */
    private String totalData;
    private String actualData;
    /**
     * createTime and outFactoryTime are plain Strings, with no date parsing or ordering done here.
     */
    private String createTime;
    private String outFactoryTime;
    /**
     * The goods name, material and spec for the whole order, held as free text.
     */
    private String goodsName;
    private String goodsMaterial;
    private String goodsSpec;
    /**
     * supplyWeight, supplyTareWeight and packWeight are separate text values. No net weight is
     * computed from them here.
     */
    private String supplyWeight;
    private String supplyTareWeight;
    private String packWeight;
    /**
     * shipsName and portName are plain names with no codes alongside.
     */
    private String shipsName;
    private String portName;

    public String getDispatchOrderCode() {
        return dispatchOrderCode;
    }

    public void setDispatchOrderCode(String dispatchOrderCode) {
        this.dispatchOrderCode = dispatchOrderCode;
    }

    public String getTransOrderCode() {
        return transOrderCode;
    }

    public void setTransOrderCode(String transOrderCode) {
        this.transOrderCode = transOrderCode;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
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

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpMobile() {
        return corpMobile;
    }

    public void setCorpMobile(String corpMobile) {
        this.corpMobile = corpMobile;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkmanMobile() {
        return linkmanMobile;
    }

    public void setLinkmanMobile(String linkmanMobile) {
        this.linkmanMobile = linkmanMobile;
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

    public String getTotalData() {
        return totalData;
    }

    public void setTotalData(String totalData) {
        this.totalData = totalData;
    }

    public String getActualData() {
        return actualData;
    }

    public void setActualData(String actualData) {
        this.actualData = actualData;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOutFactoryTime() {
        return outFactoryTime;
    }

    public void setOutFactoryTime(String outFactoryTime) {
        this.outFactoryTime = outFactoryTime;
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

    public String getSupplyWeight() {
        return supplyWeight;
    }

    public void setSupplyWeight(String supplyWeight) {
        this.supplyWeight = supplyWeight;
    }

    public String getSupplyTareWeight() {
        return supplyTareWeight;
    }

    public void setSupplyTareWeight(String supplyTareWeight) {
        this.supplyTareWeight = supplyTareWeight;
    }

    public String getPackWeight() {
        return packWeight;
    }

    public void setPackWeight(String packWeight) {
        this.packWeight = packWeight;
    }

    public String getShipsName() {
        return shipsName;
    }

    public void setShipsName(String shipsName) {
        this.shipsName = shipsName;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getActualAcceptQuantity() {
        return actualAcceptQuantity;
    }

    public String getActualAcceptWeight() {
        return actualAcceptWeight;
    }
}
