/*
 * Carries one temporary car record as strings: an id, a status, and fields for department,
 * drivers, car type, number, model, dates, exhaust stage, status name and remark. Every setter
 * stores its argument unchecked, so fields stay null until set, and no date or code is parsed
 * here. Being Serializable, a whole instance can go through Java serialization, and every field is
 * a String, which serializes too. No serialVersionUID is declared, so the runtime derives one from
 * the class shape. Adding, removing or renaming a field makes older serialized forms unreadable.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * A row of the temporary car list.
 */
public class TemCarInfoBean implements Serializable {
    private String id;
    private String status;//"0"/"1"
    private String carManagerDept;
    private String driverName;
    private String carType;
    private String contractorDriverName;
    private String carNo;
    private String carModel;
    private String purchaseDate;
    private String carFielType;
    private String scrapDate;
    private String exhaustStageName;
    private String carStatusName;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores any string. Nothing here holds the value to the two noted on the field, so callers
     * comparing it should expect other values or null.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getCarManagerDept() {
        return carManagerDept;
    }

    public void setCarManagerDept(String carManagerDept) {
        this.carManagerDept = carManagerDept;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getContractorDriverName() {
        return contractorDriverName;
    }

    public void setContractorDriverName(String contractorDriverName) {
        this.contractorDriverName = contractorDriverName;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getCarFielType() {
        return carFielType;
    }

    public void setCarFielType(String carFielType) {
        this.carFielType = carFielType;
    }

    public String getScrapDate() {
        return scrapDate;
    }

    public void setScrapDate(String scrapDate) {
        this.scrapDate = scrapDate;
    }

    public String getExhaustStageName() {
        return exhaustStageName;
    }

    public void setExhaustStageName(String exhaustStageName) {
        this.exhaustStageName = exhaustStageName;
    }

    /**
     * TempCarManageBean has exhaustStage and carStatus, while this row keeps exhaustStageName and
     * carStatusName. Copying between the two by property name misses these fields and needs an
     * explicit mapping.
     */
    public String getCarStatusName() {
        return carStatusName;
    }

    public void setCarStatusName(String carStatusName) {
        this.carStatusName = carStatusName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
