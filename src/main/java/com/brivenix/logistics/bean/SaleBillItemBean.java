/*
 * Holds one row of the sale bill list as strings: bill and contract identifiers, contact and
 * carrier details, one goods line with its amounts, and a comma-separated btnList. Every field has
 * one getter and one setter that store and return values unchanged, with no checks, so unset
 * fields are null. Being Serializable, a whole row can go through Java serialization as one
 * object.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * A row of the sale bill list.
 */
public class SaleBillItemBean implements Serializable {
    /**
     * id, billCode, contractCode, blNo and the two erp numbers are independent strings; setting
     * one never fills another, and none is checked for uniqueness.
     */
    private String id;
    private String billCode;
    private String buyer;
    private String contractCode;
    private String blNo;
    private String erpContractNo;
    private String erpBillNo;
    private String createUser;
    private String contractTypeName;
    private String sourceName;
    private String addressDetail;
    /**
     * linkman and linkmanMobile, like driverName and driverPhone, are set separately, so one can
     * be present while the other is null; no phone format is checked.
     */
    private String linkman;
    private String linkmanMobile;
    private String statusName;
    private String carrierName;
    private String carNo;
    private String driverName;
    private String driverPhone;
    /**
     * getBtnList().split(",") turns "x,y" into two entries, "" into one empty entry, and null into
     * a NullPointerException, so callers test for null and empty before splitting.
     */
    private String btnList;//comma list
    /**
     * The row has room for only one goods line, so several goods lines need several row objects.
     */
    private String goodsName;
    private String goodsTypeName;
    private String goodsSpec;
    private String goodsLength;
    private String goodsMaterial;
    /**
     * quantity, weight, goodsPrice and freight are text: Double.parseDouble("2.5") gives 2.5,
     * while null throws NullPointerException and "" throws NumberFormatException, so callers guard
     * before doing arithmetic; no total is computed here.
     */
    private String quantity;
    private String weight;
    /**
     * measure is stored beside quantity and weight without being applied to either; the class does
     * not decide which of them a price refers to.
     */
    private String measure;
    private String warehouse;
    private String goodsPrice;
    /**
     * freight is kept apart from goodsPrice; no method adds them, so any total shown is computed
     * by the caller.
     */
    private String freight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getBlNo() {
        return blNo;
    }

    public void setBlNo(String blNo) {
        this.blNo = blNo;
    }

    public String getErpContractNo() {
        return erpContractNo;
    }

    public void setErpContractNo(String erpContractNo) {
        this.erpContractNo = erpContractNo;
    }

    public String getErpBillNo() {
        return erpBillNo;
    }

    public void setErpBillNo(String erpBillNo) {
        this.erpBillNo = erpBillNo;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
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

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    /**
     * Returns the raw string; spaces around commas are kept, so " x, y" splits into " x" and " y".
     */
    public String getBtnList() {
        return btnList;
    }

    public void setBtnList(String btnList) {
        this.btnList = btnList;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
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

    public String getGoodsMaterial() {
        return goodsMaterial;
    }

    public void setGoodsMaterial(String goodsMaterial) {
        this.goodsMaterial = goodsMaterial;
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

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getFreight() {
        return freight;
    }

    /**
     * Like the other setters it accepts null, which clears a freight value set earlier.
     */
    public void setFreight(String freight) {
        this.freight = freight;
    }
}
