/*
 * Gathers the twelve string fields of a temporary car report, from department and car type to
 * dates, car number and remark, with a getter and setter for each. Instances start with every
 * field null and setters store values as given. Any check on required fields or date formats must
 * therefore happen before the report is sent.
 */
package com.brivenix.logistics.bean;

/**
 * A temporary car report, sent as carTempReportJson.
 */
public class TempCarManageBean {
    private String carManagerDept;
    private String carType;
    private String carModel;
    private String carFielType;
    /**
     * Holds exhaustStage and, below, carStatus rather than the Name variants TemCarInfoBean
     * carries. The class also has no id or status field, so a list row and a report are not
     * interchangeable.
     */
    private String exhaustStage;
    private String carStatus;
    private String driverName;
    private String contractorDriverName;
    /**
     * Both dates are plain text. No format is checked, and nothing enforces an order between
     * purchase date and scrap date.
     */
    private String purchaseDate;
    private String scrapDate;
    private String carNo;
    private String remark;

    public String getCarManagerDept() {
        return carManagerDept;
    }

    public void setCarManagerDept(String carManagerDept) {
        this.carManagerDept = carManagerDept;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarFielType() {
        return carFielType;
    }

    public void setCarFielType(String carFielType) {
        this.carFielType = carFielType;
    }

    public String getExhaustStage() {
        return exhaustStage;
    }

    public void setExhaustStage(String exhaustStage) {
        this.exhaustStage = exhaustStage;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getContractorDriverName() {
        return contractorDriverName;
    }

    public void setContractorDriverName(String contractorDriverName) {
        this.contractorDriverName = contractorDriverName;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getScrapDate() {
        return scrapDate;
    }

    public void setScrapDate(String scrapDate) {
        this.scrapDate = scrapDate;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
