/*
 * One delivery row held as twenty-one String fields, each with a plain getter and setter. A
 * bill-side group (billCode, billQuantity, statusName, btnList) and a transit-side group
 * (transitCode, transitQuantity, transitStatusName, buttons) share the same class. Goods, car,
 * driver and warehouse fields are common to both, and any group left unfilled reads as null.
 * Serializable, so a row can be passed whole in an Intent or Bundle.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * A delivery confirmation row (bill or transit).
 */
public class DeliveryConfirmationBean implements Serializable {
    /**
     * The id is kept as text, with no parsing.
     */
    private String id;
    private String billCode;
    private String goodsCode;
    private String carNo;
    private String driverName;
    private String goodsName;
    /**
     * Spec, material and length are free text, not numbers.
     */
    private String goodsSpec;
    private String goodsMaterial;
    private String goodsLength;
    /**
     * A single warehouse String, separate from the code and name pairs for origin and destination
     * below.
     */
    private String warehouse;
    /**
     * The quantity is held as text. Callers must parse it before comparing or summing.
     */
    private String billQuantity;
    private String statusName;
    /**
     * Stored unsplit. A reader splitting "a,b" on commas gets two entries, while null or an empty
     * string yields none or a single empty entry depending on how it is split.
     */
    private String btnList;//comma list
    /**
     * transitCode, transitStatusName and transitQuantity mirror the bill fields for a transit row.
     */
    private String transitCode;
    private String transitStatusName;
    private String transitQuantity;
    /**
     * Held the same way as btnList, and independent of it. Setting one does not change the other.
     */
    private String buttons;//comma list
    /**
     * Origin and destination each carry a code and a name. Nothing here keeps a pair matched, so
     * both halves must be set together.
     */
    private String originatingWarehouseCode;
    private String originatingWarehouseName;
    private String destinationWarehouseCode;
    private String destinationWarehouseName;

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

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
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

    public String getGoodsLength() {
        return goodsLength;
    }

    public void setGoodsLength(String goodsLength) {
        this.goodsLength = goodsLength;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getBillQuantity() {
        return billQuantity;
    }

    public void setBillQuantity(String billQuantity) {
        this.billQuantity = billQuantity;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getBtnList() {
        return btnList;
    }

    public void setBtnList(String btnList) {
        this.btnList = btnList;
    }

    public String getTransitCode() {
        return transitCode;
    }

    public void setTransitCode(String transitCode) {
        this.transitCode = transitCode;
    }

    public String getTransitStatusName() {
        return transitStatusName;
    }

    public void setTransitStatusName(String transitStatusName) {
        this.transitStatusName = transitStatusName;
    }

    public String getTransitQuantity() {
        return transitQuantity;
    }

    public void setTransitQuantity(String transitQuantity) {
        this.transitQuantity = transitQuantity;
    }

    public String getButtons() {
        return buttons;
    }

    public void setButtons(String buttons) {
        this.buttons = buttons;
    }

    public String getOriginatingWarehouseCode() {
        return originatingWarehouseCode;
    }

    public void setOriginatingWarehouseCode(String originatingWarehouseCode) {
        this.originatingWarehouseCode = originatingWarehouseCode;
    }

    public String getOriginatingWarehouseName() {
        return originatingWarehouseName;
    }

    public void setOriginatingWarehouseName(String originatingWarehouseName) {
        this.originatingWarehouseName = originatingWarehouseName;
    }

    public String getDestinationWarehouseCode() {
        return destinationWarehouseCode;
    }

    public void setDestinationWarehouseCode(String destinationWarehouseCode) {
        this.destinationWarehouseCode = destinationWarehouseCode;
    }

    public String getDestinationWarehouseName() {
        return destinationWarehouseName;
    }

    public void setDestinationWarehouseName(String destinationWarehouseName) {
        this.destinationWarehouseName = destinationWarehouseName;
    }
}
