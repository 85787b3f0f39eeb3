/*
 * Holds one line-up record as nine String properties, all null after construction until their
 * setters run.
 */
package com.brivenix.logistics.bean;

public class LineUpBean {
    private String carNo;
    private String id;
    private String carCode;
    private String deliveryCode;
    private String modelType;
    /**
     * applyTime and queryTime are plain text; no date format is parsed or checked here.
     */
    private String applyTime;
    private String queryTime;
    private String billType;
    /**
     * num is text, so comparing two entries by num as Strings puts "10" before "2".
     */
    private String num;

    /**
     * Leaves every field null; keeping this constructor lets new LineUpBean() still compile if
     * other constructors are added.
     */
    public LineUpBean() {

    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
}
