/*
 * Holds one call-number detail row as eight String properties with plain getters and setters and
 * no logic; unlike PurchaseCallItemBean, it does not implement Serializable.
 */
package com.brivenix.logistics.bean;

public class PurchaseCallNumDetailItemBean {

	/**司机状态
	 * 
	 */
	private String status;
	/**发货单号
	 * 
	 */
	private String deliveryCode;
	
    private String pickGood;
    
    /**预约时间 
     * 
     */
    private String applyTime;
    /**排队时间 
     * 
     */
    private String queryTime;
    
    private String billId;
    
    private String carNo;
    /**
     * statusName is not derived from status, and setStatus leaves it unchanged, so both must be
     * set together.
     */
    private String statusName;
	public String getApplyTime() {
		return applyTime;
	}
	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}
	/**
	 * queryTime and applyTime are independent Strings; no order between them is checked.
	 */
	public String getQueryTime() {
		return queryTime;
	}
	public void setQueryTime(String queryTime) {
		this.queryTime = queryTime;
	}
	public String getBillId() {
		return billId;
	}
	public void setBillId(String billId) {
		this.billId = billId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getPickGood() {
		return pickGood;
	}
	public void setPickGood(String pickGood) {
		this.pickGood = pickGood;
	}
	public String getCarNo() {
		return carNo;
	}
	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}
	public String getDeliveryCode() {
		return deliveryCode;
	}
	public void setDeliveryCode(String deliveryCode) {
		this.deliveryCode = deliveryCode;
	}
	public String getStatusName() {
		return statusName;
	}
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
}
