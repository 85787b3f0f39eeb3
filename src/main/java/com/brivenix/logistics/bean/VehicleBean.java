/*
 * Holds one vehicle-use record as String fields with pass-through getters and setters, and
 * implements Serializable and raw Comparable. Its compareTo always returns 0, so ordering by this
 * interface treats every instance as equal.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

public class VehicleBean implements Serializable,Comparable{
	private String id;
	/**
	 * Dates and codes below are plain text; nothing parses them or checks that the start date
	 * comes before the stop date.
	 */
	private String actualCarNo;  //车辆自编号
	private String actualUseStartDate; //用车开始时间
	private String actualUseStopDate; //用车结束时间
	private String actualCarType;  //车辆类型
	private String actualCarrierCorp; //承运商名称
	private String actualJobContent; //内容描述
	private String applyCode;
	/**
	 * Kept separately from statusCode; the class does not keep the two in step.
	 */
	private String status;
	private String pictureId;
	private String statusCode;
  private String applyUnits; //申请单位
	private String createUserName;

	public String getActualCarType() {
		return actualCarType;
	}

	public void setActualCarType(String actualCarType) {
		this.actualCarType = actualCarType;
	}

	public String getCreateUserName() {
		return createUserName;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public String getActualCarrierCorp() {
		return actualCarrierCorp;
	}

	public void setActualCarrierCorp(String actualCarrierCorp) {
		this.actualCarrierCorp = actualCarrierCorp;
	}

	public String getApplyUnits() {
		return applyUnits;
	}

	public void setApplyUnits(String applyUnits) {
		this.applyUnits = applyUnits;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getPictureId() {
		return pictureId;
	}

	public void setPictureId(String pictureId) {
		this.pictureId = pictureId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getApplyCode() {
		return applyCode;
	}

	public void setApplyCode(String applyCode) {
		this.applyCode = applyCode;
	}

	

	public String getActualCarNo() {
		return actualCarNo;
	}
	public void setActualCarNo(String actualCarNo) {
		this.actualCarNo = actualCarNo;
	}
	public String getActualUseStartDate() {
		return actualUseStartDate;
	}
	public void setActualUseStartDate(String actualUseStartDate) {
		this.actualUseStartDate = actualUseStartDate;
	}
	public String getActualUseStopDate() {
		return actualUseStopDate;
	}
	public void setActualUseStopDate(String actualUseStopDate) {
		this.actualUseStopDate = actualUseStopDate;
	}
	public String getActualJobContent() {
		return actualJobContent;
	}
	public void setActualJobContent(String actualJobContent) {
		this.actualJobContent = actualJobContent;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}
}
