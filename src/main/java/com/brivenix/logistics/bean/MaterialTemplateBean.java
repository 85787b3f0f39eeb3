/*
 * Holds one material template record as twenty-seven String properties and implements
 * Serializable; because every field is a String, the whole object can go through Java
 * serialization, and there is no logic beyond storing and returning values.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding, removing
 * or retyping a field makes data written before the change fail to read back with
 * InvalidClassException.
 */
public class MaterialTemplateBean implements Serializable {
    private String id;//id
    private String materialCode;//物资编号
    private String materialName;//物资名称
    /**
     * meterageType and meteringType are two distinct fields with near-identical names; setting one
     * does not touch the other.
     */
    private String meterageType;//形态标识
    private String sendCompany;//发货公司
    private String sendDeptCode;//发货部门、
    private String sendWarehouseCode;//仓库code
    /**
     * receiveCompanyCode and receiveWarehouseCode sit beside receiveCompany and receiveWarehouse;
     * the code fields and the matching name fields are stored separately and are not derived from
     * each other here.
     */
    private String receiveCompanyCode;
    private String receiveWarehouseCode;
    private String sendWarehouse;//发货仓库
    private String receiveDeptCode;//收货部门
    private String receiveCompany;//收货公司
    private String receiveWarehouse;//收货仓库
    private String applyUser;//申请人
    /**
     * applyDate, endApplyDate and the template begin and end times are text; no date format or
     * order between them is checked, so an end earlier than its begin is accepted.
     */
    private String applyDate;//申请日期
    private String endApplyUser;//终结申请人
    private String endApplyDate;//终结申请日期
    private String meteringType;//计量类型
    /**
     * callWeight is text; parse it before doing arithmetic, and expect null when it was never set.
     */
    private String callWeight;//召回-跟单数量正常-预计重量
    private String transCompany;//指定运输公司
    private String templateBeginTime;//模板开始时间
    private String templateEndTime;//模板结束时间
    /**
     * meterageTypeName is not derived from meterageType; both must be set for them to stay
     * consistent.
     */
    private String meterageTypeName;//形态名称
    private String taskCode;//任务号
    private String materialStatus;//产品型号0正常,1预警
    /**
     * materialStatusStr is stored apart from materialStatus; changing the code does not refresh
     * this text.
     */
    private String materialStatusStr;//产品型号0正常,1预警
    /**
     * buttons is held as a single String; nothing here splits or checks it.
     */
    private String buttons;//权限

    public String getMeterageTypeName() {
        return meterageTypeName;
    }

    public void setMeterageTypeName(String meterageTypeName) {
        this.meterageTypeName = meterageTypeName;
    }

    public String getCallWeight() {
        return callWeight;
    }

    /**
     * Stores the text as given; comparing weights as Strings puts "100" before "99", so convert
     * them before comparing.
     */
    public void setCallWeight(String callWeight) {
        this.callWeight = callWeight;
    }

    public String getReceiveDeptCode() {
        return receiveDeptCode;
    }

    public void setReceiveDeptCode(String receiveDeptCode) {
        this.receiveDeptCode = receiveDeptCode;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getEndApplyDate() {
        return endApplyDate;
    }

    public void setEndApplyDate(String endApplyDate) {
        this.endApplyDate = endApplyDate;
    }

    public String getEndApplyUser() {
        return endApplyUser;
    }

    public void setEndApplyUser(String endApplyUser) {
        this.endApplyUser = endApplyUser;
    }

    public String getMeteringType() {
        return meteringType;
    }

    public void setMeteringType(String meteringType) {
        this.meteringType = meteringType;
    }

    public String getTransCompany() {
        return transCompany;
    }

    public void setTransCompany(String transCompany) {
        this.transCompany = transCompany;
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

    /**
     * id is a String; nothing here checks that it is present or unique.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getReceiveCompanyCode() {
        return receiveCompanyCode;
    }

    public void setReceiveCompanyCode(String receiveCompanyCode) {
        this.receiveCompanyCode = receiveCompanyCode;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public String getMaterialStatusStr() {
        return materialStatusStr;
    }

    public void setMaterialStatusStr(String materialStatusStr) {
        this.materialStatusStr = materialStatusStr;
    }

    public String getButtons() {
        return buttons;
    }

    public void setButtons(String buttons) {
        this.buttons = buttons;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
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

    public String getMeterageType() {
        return meterageType;
    }

    public void setMeterageType(String meterageType) {
        this.meterageType = meterageType;
    }

    public String getMaterialStatus() {
        return materialStatus;
    }

    /**
     * Accepts any text, not just the two values listed on the field; nothing here rejects other
     * values.
     */
    public void setMaterialStatus(String materialStatus) {
        this.materialStatus = materialStatus;
    }
}
