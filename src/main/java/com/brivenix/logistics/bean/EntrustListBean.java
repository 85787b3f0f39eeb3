/*
 * Holds one row shared by the entrust notice list and the process car list as twenty String fields
 * with plain getters and setters. Identifiers, status, car, material, departments, route points,
 * gate, quantity and several timestamps are all text, so any parsing of numbers or dates is left
 * to the caller. The buttons field carries the row's actions as one comma-separated string that
 * readers must split themselves, and it stays null if it was never set.
 */
package com.brivenix.logistics.bean;

/**
 * A row of the entrust notice / process car lists.
 */
public class EntrustListBean {
    /**
     * noticeId and planId are separate keys; either may be null, and nothing here checks them.
     */
    private String noticeId;
    private String planId;
    /**
     * Status code, with its display text in statusName; the two are set independently.
     */
    private String status;
    private String statusName;
    private String carNo;
    private String typeName;
    private String materialName;
    /**
     * Three department names are held as names only, with no matching codes.
     */
    private String carryDeptName;
    private String sendDeptName;
    private String receiveDeptName;
    /**
     * Kept as text, not a number, so its unit and decimal format follow whatever was set.
     */
    private String quantity;
    private String startingPointName;
    private String endingPointName;
    /**
     * Gate code, with its display text in allowedGateName.
     */
    private String allowedGate;
    private String allowedGateName;
    /**
     * Four timestamps kept as raw strings; nothing here parses or compares them, so ordering them
     * requires parsing first.
     */
    private String noticeCreateTime;
    private String startTime;
    private String endTime;
    private String createTime;
    private String buttons;//comma list

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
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

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getCarryDeptName() {
        return carryDeptName;
    }

    public void setCarryDeptName(String carryDeptName) {
        this.carryDeptName = carryDeptName;
    }

    public String getSendDeptName() {
        return sendDeptName;
    }

    public void setSendDeptName(String sendDeptName) {
        this.sendDeptName = sendDeptName;
    }

    public String getReceiveDeptName() {
        return receiveDeptName;
    }

    public void setReceiveDeptName(String receiveDeptName) {
        this.receiveDeptName = receiveDeptName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStartingPointName() {
        return startingPointName;
    }

    public void setStartingPointName(String startingPointName) {
        this.startingPointName = startingPointName;
    }

    public String getEndingPointName() {
        return endingPointName;
    }

    public void setEndingPointName(String endingPointName) {
        this.endingPointName = endingPointName;
    }

    public String getAllowedGate() {
        return allowedGate;
    }

    public void setAllowedGate(String allowedGate) {
        this.allowedGate = allowedGate;
    }

    public String getAllowedGateName() {
        return allowedGateName;
    }

    public void setAllowedGateName(String allowedGateName) {
        this.allowedGateName = allowedGateName;
    }

    public String getNoticeCreateTime() {
        return noticeCreateTime;
    }

    public void setNoticeCreateTime(String noticeCreateTime) {
        this.noticeCreateTime = noticeCreateTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getButtons() {
        return buttons;
    }

    /**
     * Stores the string as given, leaving splitting and trimming to readers. An empty string
     * passed to String.split(",") yields one empty element, not an empty array.
     */
    public void setButtons(String buttons) {
        this.buttons = buttons;
    }
}
