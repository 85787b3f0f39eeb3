/*
 * Holds one row of the purchase bill list as strings, with one getter and one setter per field and
 * no logic. Fields are stored and returned exactly as set and stay null until set, and btnList
 * packs several tokens into one comma-separated string that callers split themselves.
 */
package com.brivenix.logistics.bean;

/**
 * A row of the purchase bill list.
 */
public class PurchaseOrderItemBean {
    /**
     * id is kept as a string apart from purchaseCode; neither is checked for uniqueness, so two
     * rows may carry the same values.
     */
    private String id;
    private String purchaseCode;
    private String buyer;
    private String supplierName;
    private String purchaseGroup;
    private String contractCode;
    private String userName;
    /**
     * The class holds only these name fields, with no matching code fields, so a caller that needs
     * a code cannot get it from this row.
     */
    private String contractTypeName;
    private String sourceName;
    private String goodsName;
    private String statusName;
    private String dispatchTypeName;
    private String createTime;
    private String carNo;
    /**
     * getBtnList().split(",") turns "x,y" into two entries, but "" gives one empty entry and null
     * throws NullPointerException, so callers check for both first.
     */
    private String btnList;//comma list

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getDispatchTypeName() {
        return dispatchTypeName;
    }

    public void setDispatchTypeName(String dispatchTypeName) {
        this.dispatchTypeName = dispatchTypeName;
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

    /**
     * Returns the raw comma string with no parsing or trimming, so " x, y" keeps its spaces after
     * splitting.
     */
    public String getBtnList() {
        return btnList;
    }

    public void setBtnList(String btnList) {
        this.btnList = btnList;
    }
}
