/*
 * Holds one supply record as a flat, mutable set of text fields, each with a plain getter and
 * setter and no logic between them. Every value, including prices, quantities, weights and times,
 * is kept as a String, so callers do any parsing, formatting or validation. Instances start with
 * every field null and change only through the setters, and the default no-argument constructor is
 * the only way to create them.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * Java serialization works here because every field is a String; a field of a non-serializable
 * type added later would make serialization throw. The serial version is computed from the class's
 * shape, so adding, removing or retyping a field also stops earlier serialized instances from
 * being read back.
 */
public class NewSupplyBean implements Serializable {

	private String id;
	/**
	 * Stored as text exactly as set; nothing here checks its format or compares it with
	 * createTime.
	 */
	private String auctionStopTime;
	private String corpName;
	private String createTime;
	private String customerName;
	private String goodsBillCode;
	private String goodsOrderCode;
	private String goodsOrderType;
	private String goodsOrderTypeName;
	/**
	 * itemPrice, itemTotalPrice, totalQuantity and totalWeight are all text, so no product or sum
	 * is computed here; a caller that needs a total from price and quantity must parse both and
	 * handle null or non-numeric values itself.
	 */
	private String itemPrice;
	private String itemPriceType;
	private String itemPriceTypeName;
	private String itemTotalPrice;
	/**
	 * The linkman fields are independent values with no link between them, so setting one never
	 * updates another.
	 */
	private String linkmanGB;
	private String linkmanMobile;
	private String linkmanMobileGB;
	private String linkmanMobileTp;
	private String linkmanTp;
	private String putGoodsPlace;
	private String targetPlace;
	private String totalQuantity;
	private String totalWeight;
	private String version;

	public String getAuctionStopTime() {
		return auctionStopTime;
	}

	public void setAuctionStopTime(String auctionStopTime) {
		this.auctionStopTime = auctionStopTime;
	}

	public String getCorpName() {
		return corpName;
	}

	public void setCorpName(String corpName) {
		this.corpName = corpName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getGoodsBillCode() {
		return goodsBillCode;
	}

	public void setGoodsBillCode(String goodsBillCode) {
		this.goodsBillCode = goodsBillCode;
	}

	public String getGoodsOrderCode() {
		return goodsOrderCode;
	}

	public void setGoodsOrderCode(String goodsOrderCode) {
		this.goodsOrderCode = goodsOrderCode;
	}

	public String getGoodsOrderType() {
		return goodsOrderType;
	}

	public void setGoodsOrderType(String goodsOrderType) {
		this.goodsOrderType = goodsOrderType;
	}

	public String getGoodsOrderTypeName() {
		return goodsOrderTypeName;
	}

	public void setGoodsOrderTypeName(String goodsOrderTypeName) {
		this.goodsOrderTypeName = goodsOrderTypeName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(String itemPrice) {
		this.itemPrice = itemPrice;
	}

	public String getItemPriceType() {
		return itemPriceType;
	}

	public void setItemPriceType(String itemPriceType) {
		this.itemPriceType = itemPriceType;
	}

	public String getItemPriceTypeName() {
		return itemPriceTypeName;
	}

	public void setItemPriceTypeName(String itemPriceTypeName) {
		this.itemPriceTypeName = itemPriceTypeName;
	}

	public String getItemTotalPrice() {
		return itemTotalPrice;
	}

	public void setItemTotalPrice(String itemTotalPrice) {
		this.itemTotalPrice = itemTotalPrice;
	}

	public String getLinkmanGB() {
		return linkmanGB;
	}

	public void setLinkmanGB(String linkmanGB) {
		this.linkmanGB = linkmanGB;
	}

	public String getLinkmanMobile() {
		return linkmanMobile;
	}

	public void setLinkmanMobile(String linkmanMobile) {
		this.linkmanMobile = linkmanMobile;
	}

	public String getLinkmanMobileGB() {
		return linkmanMobileGB;
	}

	public void setLinkmanMobileGB(String linkmanMobileGB) {
		this.linkmanMobileGB = linkmanMobileGB;
	}

	public String getLinkmanMobileTp() {
		return linkmanMobileTp;
	}

	public void setLinkmanMobileTp(String linkmanMobileTp) {
		this.linkmanMobileTp = linkmanMobileTp;
	}

	public String getLinkmanTp() {
		return linkmanTp;
	}

	public void setLinkmanTp(String linkmanTp) {
		this.linkmanTp = linkmanTp;
	}

	public String getPutGoodsPlace() {
		return putGoodsPlace;
	}

	public void setPutGoodsPlace(String putGoodsPlace) {
		this.putGoodsPlace = putGoodsPlace;
	}

	public String getTargetPlace() {
		return targetPlace;
	}

	public void setTargetPlace(String targetPlace) {
		this.targetPlace = targetPlace;
	}

	public String getTotalQuantity() {
		return totalQuantity;
	}

	public void setTotalQuantity(String totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public String getTotalWeight() {
		return totalWeight;
	}

	public void setTotalWeight(String totalWeight) {
		this.totalWeight = totalWeight;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
