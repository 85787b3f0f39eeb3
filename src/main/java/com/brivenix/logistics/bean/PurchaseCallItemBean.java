/*
 * Holds one row for manual calling in the purchase client, with plain getters and setters and no
 * logic. It implements Serializable, and every field is a String or an int, so Java serialization
 * can write the whole object.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * 采购客户端手动叫号项实体
 */
public class PurchaseCallItemBean implements Serializable{
	
	/**
	 * 操作按钮---外层指定按钮
	 */
	private String buttons;
	
	/**
	 * 合同号
	 */
	private String contractCode;
	
	/**
	 * 供应商名称
	 */
	private String supplierName;
	
	/**
	 * 原产地
	 */
	private String originPlace;
	
	/**
	 * 叫号码
	 */
	private String callNum;
	
	/**
	 * 云运单号
	 */
	private String factoryNum;
	
	/**
	 * 物料名称
	 */
	private String goodsName;
	
	/**
	 * 物料代码
	 */
	private String goodsCode;
	
	/**
	 * 排队数
	 */
	private int queueNum;

	/**
	 * buttons is held as a single String; the bean neither splits nor validates it.
	 */
	public String getButtons() {
		return buttons;
	}

	public void setButtons(String buttons) {
		this.buttons = buttons;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getOriginPlace() {
		return originPlace;
	}

	public void setOriginPlace(String originPlace) {
		this.originPlace = originPlace;
	}

	public String getCallNum() {
		return callNum;
	}

	public void setCallNum(String callNum) {
		this.callNum = callNum;
	}

	public String getFactoryNum() {
		return factoryNum;
	}

	public void setFactoryNum(String factoryNum) {
		this.factoryNum = factoryNum;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/**
	 * queueNum is a primitive int that defaults to 0, so an unset count cannot be told apart from
	 * a real count of zero.
	 */
	public int getQueueNum() {
		return queueNum;
	}

	public void setQueueNum(int queueNum) {
		this.queueNum = queueNum;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}
}
