/*
 * Holds the search criteria for the purchase appointment list as String fields with plain
 * accessors, plus resetData, which blanks every criterion at once. A new object has every
 * criterion null, but after resetData each one is an empty string, so a check for null alone would
 * treat a reset criterion as filled in. For example, carNo is null before the first reset and ""
 * after it.
 */
package com.brivenix.logistics.bean;

/**
 * 采购预约-过滤条件
 */
public class PurchaseAppointmentFilterBean {

	//运单号
	private String deliveryCode;
	//车牌号
	private String carNo;
	//采购员
	private String buyerUser;
	//物料名称
	private String goodsName;
	//货物规格
	private String addressDetail;
	/**
	 * Paired with addressDetail and has no logic of its own; resetData clears it along with the
	 * rest.
	 */
	private String addressDetailTp;
	//计量方式
	private String measureType;
	//状态
	private String status;

	//开始时间
	private String beginTime;

	//结束时间
	private String endTime;

	//预约单号
	private String taskBillOrder;
	/**
	 * Sets all eleven criteria to the empty string, including the time range and the appointment
	 * number. A field added to the class must also be added here, or it keeps its old value across
	 * a reset.
	 */
	public void resetData() {
		this.beginTime = "";
		this.endTime = "";

		this.taskBillOrder = "";
		this.deliveryCode = "";
		this.carNo = "";
		this.buyerUser = "";
		this.goodsName = "";
		this.addressDetail = "";
		this.addressDetailTp = "";
		this.measureType = "";
		this.status = "";

	}

	
	/**
	 * 开始时间
	 *
	 * @return
	 */
	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	/**
	 * 结束时间
	 *
	 * @return
	 */
	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * 预约单号
	 *
	 * @return
	 */
	public String getTaskBillOrder() {
		return taskBillOrder;
	}

	public void setTaskBillOrder(String taskBillOrder) {
		this.taskBillOrder = taskBillOrder;
	}


	/**
	 * 运单号
	 *
	 * @return
	 */
	public String getDeliveryCode() {
		return deliveryCode;
	}

	public void setDeliveryCode(String deliveryCode) {
		this.deliveryCode = deliveryCode;
	}

	/**
	 * 车牌号
	 *
	 * @return
	 */
	public String getCarNo() {
		return carNo;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	/**
	 * 采购员
	 *
	 * @return
	 */
	public String getBuyerUser() {
		return buyerUser;
	}

	public void setBuyerUser(String buyerUser) {
		this.buyerUser = buyerUser;
	}

	/**
	 * 物料名称
	 *
	 * @return
	 */
	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/**
	 * 货物规格
	 *
	 * @return
	 */
	public String getAddressDetail() {
		return addressDetail;
	}

	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}

	public String getAddressDetailTp() {
		return addressDetailTp;
	}

	public void setAddressDetailTp(String addressDetailTp) {
		this.addressDetailTp = addressDetailTp;
	}

	/**
	 * 计量方式
	 *
	 * @return
	 */
	public String getMeasureType() {
		return measureType;
	}

	public void setMeasureType(String measureType) {
		this.measureType = measureType;
	}

	/**
	 * 状态
	 *
	 * @return
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
