/*
 * Holds twenty-two String properties with plain getters and setters, nineteen of which share names
 * with MaterialTemplateBean; values are stored as given and read back as null until set.
 */
package com.brivenix.logistics.bean;

/**
 * Unlike MaterialTemplateBean, it does not implement Serializable, so writing it to an
 * ObjectOutputStream throws NotSerializableException; nothing here converts between the two
 * classes.
 */
public class MaterialTemplateDetailBean {
    private String taskCode;
    /**
     * templateBeginTime and templateEndTime are text with no checked format or order.
     */
    private String templateBeginTime;
    private String templateEndTime;
    private String materialName;
    private String materialCode;
    /**
     * meterageType and meterageTypeName are separate; setting the type leaves the name unchanged.
     */
    private String meterageType;
    private String meterageTypeName;
    /**
     * materialStatus and materialStatusStr are also independent, so update both together.
     */
    private String materialStatus;
    private String materialStatusStr;
    private String sendCompany;
    private String sendWarehouse;
    private String receiveCompany;
    private String receiveWarehouse;
    /**
     * MaterialTemplateBean has no fields named recordUser, deptName or recordDate, so a copy built
     * from it by matching names leaves these three null.
     */
    private String recordUser;
    private String deptName;
    /**
     * recordDate is text; no date format is parsed or enforced.
     */
    private String recordDate;
    private String transCompany;
    /**
     * callWeight is text; parse it before arithmetic and handle null or non-numeric values.
     */
    private String callWeight;
    /**
     * The four code fields sit beside sendCompany, sendWarehouse, receiveCompany and
     * receiveWarehouse; codes and names are not derived from one another here.
     */
    private String sendDeptCode;
    private String sendWarehouseCode;
    private String receiveDeptCode;
    private String receiveWarehouseCode;

    public String getMeterageTypeName() {
        return meterageTypeName;
    }

    public void setMeterageTypeName(String meterageTypeName) {
        this.meterageTypeName = meterageTypeName;
    }

    public String getSendCompany() {
        return sendCompany;
    }

    public void setSendCompany(String sendCompany) {
        this.sendCompany = sendCompany;
    }

    public String getSendWarehouse() {
        return sendWarehouse;
    }

    public void setSendWarehouse(String sendWarehouse) {
        this.sendWarehouse = sendWarehouse;
    }

    public String getReceiveCompany() {
        return receiveCompany;
    }

    public void setReceiveCompany(String receiveCompany) {
        this.receiveCompany = receiveCompany;
    }

    public String getReceiveWarehouse() {
        return receiveWarehouse;
    }

    public void setReceiveWarehouse(String receiveWarehouse) {
        this.receiveWarehouse = receiveWarehouse;
    }

    public String getMaterialStatusStr() {
        return materialStatusStr;
    }

    public void setMaterialStatusStr(String materialStatusStr) {
        this.materialStatusStr = materialStatusStr;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getSendDeptCode() {
        return sendDeptCode;
    }

    public void setSendDeptCode(String sendDeptCode) {
        this.sendDeptCode = sendDeptCode;
    }

    public String getSendWarehouseCode() {
        return sendWarehouseCode;
    }

    public void setSendWarehouseCode(String sendWarehouseCode) {
        this.sendWarehouseCode = sendWarehouseCode;
    }

    public String getReceiveDeptCode() {
        return receiveDeptCode;
    }

    public void setReceiveDeptCode(String receiveDeptCode) {
        this.receiveDeptCode = receiveDeptCode;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getTransCompany() {
        return transCompany;
    }

    public void setTransCompany(String transCompany) {
        this.transCompany = transCompany;
    }

    public String getMeterageType() {
        return meterageType;
    }

    public void setMeterageType(String meterageType) {
        this.meterageType = meterageType;
    }

    public String getCallWeight() {
        return callWeight;
    }

    /**
     * Stores the text unchanged; as Strings, "100" sorts before "99".
     */
    public void setCallWeight(String callWeight) {
        this.callWeight = callWeight;
    }

    public String getRecordUser() {
        return recordUser;
    }

    public void setRecordUser(String recordUser) {
        this.recordUser = recordUser;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getTemplateBeginTime() {
        return templateBeginTime;
    }

    public void setTemplateBeginTime(String templateBeginTime) {
        this.templateBeginTime = templateBeginTime;
    }

    public String getTemplateEndTime() {
        return templateEndTime;
    }

    public void setTemplateEndTime(String templateEndTime) {
        this.templateEndTime = templateEndTime;
    }

    public String getMaterialStatus() {
        return materialStatus;
    }

    /**
     * Accepts any text; no allowed values are checked.
     */
    public void setMaterialStatus(String materialStatus) {
        this.materialStatus = materialStatus;
    }
}
