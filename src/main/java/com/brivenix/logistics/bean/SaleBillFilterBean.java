/*
 * Holds the criteria of a sale bill search as strings: created and updated time ranges, goods
 * attributes, parties, codes and type choices. Screens fill it field by field through setters, and
 * resetData blanks every field at once. A new instance has all fields null, while after resetData
 * they are all "", so code that reads or serializes the filter can tell a fresh filter from a
 * reset one.
 */
package com.brivenix.logistics.bean;

/**
 * Sale bill filter, sent as saleBillJson.
 */
public class SaleBillFilterBean {
    /**
     * beginTime/endTime and updateBeginTime/updateEndTime are two separate ranges; setting one
     * pair leaves the other untouched, and nothing checks that begin comes before end.
     */
    private String beginTime;
    private String endTime;
    private String updateBeginTime;
    private String updateEndTime;
    private String goodsName;
    private String carNo;
    /**
     * Goods material, spec and length are free text here; no unit or number parsing is done, so
     * "12" and "12.0" are different values to this class.
     */
    private String goodsMaterial;
    private String goodsSpec;
    private String goodsLength;
    private String buyer;
    private String warehouse;
    private String blNo;
    private String createUser;
    private String billCode;
    /**
     * contractType, transType, status and source take whatever string the caller sets; the class
     * does not restrict them to known values.
     */
    private String contractType;
    private String transType;
    private String status;
    private String source;

    /**
     * Clears every filter field to "".
     */
    public void resetData() {
        // All eighteen fields are blanked here; a field added to the class but left out of this
        // list would keep its old value after a reset.
        this.beginTime = "";
        this.endTime = "";
        this.updateBeginTime = "";
        this.updateEndTime = "";
        this.goodsName = "";
        this.carNo = "";
        this.goodsMaterial = "";
        this.goodsSpec = "";
        this.goodsLength = "";
        this.buyer = "";
        this.warehouse = "";
        this.blNo = "";
        this.createUser = "";
        this.billCode = "";
        this.contractType = "";
        this.transType = "";
        this.status = "";
        this.source = "";
    }

    /**
     * Getters return stored values unchanged, so a field read before any setter or reset gives
     * null.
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

    public String getUpdateBeginTime() {
        return updateBeginTime;
    }

    public void setUpdateBeginTime(String updateBeginTime) {
        this.updateBeginTime = updateBeginTime;
    }

    public String getUpdateEndTime() {
        return updateEndTime;
    }

    public void setUpdateEndTime(String updateEndTime) {
        this.updateEndTime = updateEndTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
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

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getBlNo() {
        return blNo;
    }

    public void setBlNo(String blNo) {
        this.blNo = blNo;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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

    /**
     * Stores the given value as is; passing null after resetData returns this field to the unset
     * state.
     */
    public void setSource(String source) {
        this.source = source;
    }
}
