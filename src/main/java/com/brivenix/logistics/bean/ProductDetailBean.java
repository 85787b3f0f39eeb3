/*
 * Holds one product or material line as mutable fields behind plain getters and setters: its
 * sending and receiving sides, a check flag and a template time window. Every value except the
 * flag is a String stored as given, so no format, ordering or cross-field rule is enforced here,
 * and new objects start with null fields and a false flag.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * Serialization works while every field is a String or boolean, and the serial version comes from
 * the class's shape, so changing fields stops earlier serialized instances from being read.
 */
public class ProductDetailBean implements Serializable {

	/**
	 * id : 1
	 * materialCode : 材料号
	 * materialName : 材料名称
	 * transCompany : 运输公司
	 */

	private String id;
	private String materialCode;
	private String materialName;
	private String transCompany;
	/**
	 * Defaults to false; because the accessors are isCheck() and setCheck(), JavaBeans naming
	 * calls the property check, not isCheck.
	 */
	private boolean isCheck;
	private String taskCode;
	private String sendCompany;
	private String sendWarehouse;
	private String sendWarehouseCode;
	/**
	 * Each side keeps its company, warehouse name and warehouse code as separate values; setting
	 * one never updates the others, so callers must keep them consistent.
	 */
	private String receiveCompany;
	private String receiveWarehouse;
	private String receiveWarehouseCode;
	private String sendDeptCode;
	private String receiveDeptCode;
	private String meterageType;
	/**
	 * Begin and end are separate Strings, and nothing checks that the begin comes before the end.
	 */
	private String templateBeginTime;
	private String templateEndTime;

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

	public String getSendDeptCode() {
		return sendDeptCode;
	}

	public void setSendDeptCode(String sendDeptCode) {
		this.sendDeptCode = sendDeptCode;
	}

	public String getReceiveDeptCode() {
		return receiveDeptCode;
	}

	public void setReceiveDeptCode(String receiveDeptCode) {
		this.receiveDeptCode = receiveDeptCode;
	}

	public String getMeterageType() {
		return meterageType;
	}

	public void setMeterageType(String meterageType) {
		this.meterageType = meterageType;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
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

	public String getSendWarehouseCode() {
		return sendWarehouseCode;
	}

	public void setSendWarehouseCode(String sendWarehouseCode) {
		this.sendWarehouseCode = sendWarehouseCode;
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

	public String getReceiveWarehouseCode() {
		return receiveWarehouseCode;
	}

	public void setReceiveWarehouseCode(String receiveWarehouseCode) {
		this.receiveWarehouseCode = receiveWarehouseCode;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getTransCompany() {
		return transCompany;
	}

	public void setTransCompany(String transCompany) {
		this.transCompany = transCompany;
	}
}
