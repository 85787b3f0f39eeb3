/*
 * Holds one transport plan record as a flat set of String fields, each reached through a getter
 * and setter that store or return the value unchanged. No method validates, converts or derives
 * anything. Weights, fares, quantities, times and coded flags all stay as text, and any parsing or
 * arithmetic falls to the code that fills or reads the bean. Fields are null until set, and no
 * setter depends on another, so calls may come in any order. Every field is a String, so the whole
 * object can go through Java serialization.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

public class TranSportBean implements Serializable {
	/**
	 * Plain identifier text; nothing here checks it for null, blank or uniqueness.
	 */
	private String id;
	/**
	 * The setter accepts any text, so a value outside the two listed codes is stored as-is and
	 * must be handled by whoever reads it.
	 */
	private String billType;  //"单位换算 1:吨；2:公斤",
	/**
	 * Held as text rather than boolean, so readers compare against the letter codes, and an unset
	 * value reads as null.
	 */
	private String itemSplit;  //"是否按品名拆分 Y：是 N:否",
	/**
	 * Numeric amount kept as a String; callers must parse it, for example new BigDecimal("12.50"),
	 * and handle null or empty text themselves.
	 */
	private String actualFare;//"总实际费用",
	private String actualQuantity;//"总实际数量",
	private String actualWeight;//"总实际重量",
	/**
	 * Time kept as raw text in whatever format the source supplies; no parsing or ordering check
	 * against endTime is done here.
	 */
	private String beginTime;//"货物计划开始时间",
	private String corpCode;//"企业识别码,企业名称",
	private String createTime;//"创建时间",
	private String createUser;//"创建人,创建人名称",
	private String customerName;//"销售方企业名称",
	private String endTime;//"货物计划结束时间",
	/**
	 * Same Y/N text convention as itemSplit; null means the value was never set.
	 */
	private String flag;//"是否需要预报 Y:是 N:否",
	private String goodsBillCode;//"电子物流单编号,电子物流单更新时间",
	private String goodsOrderCode;//"原始单据编号,原始单据类型",
	/**
	 * Order type code kept as text; the class does not restrict it to the codes listed.
	 */
	private String goodsOrderType;//"采购订单：01;收货指令单：报检单：残值或废旧物资回收：国内物资收货入库单：报损单：报废单：点检计划单：修旧利废申请单：进口物资收货入库单：",
	private String invalidReason;//"作废原因",
	private String itemPrice;//"单价",
	private String itemPriceType;//"单价计价单位",
	/**
	 * Stored, not computed: nothing here subtracts the actual amounts from the totals, so this
	 * value is only as current as the last setLeftQuantity call.
	 */
	private String leftQuantity;//"剩余数量",
	/**
	 * Like leftQuantity, this is set from outside and is not recalculated when totalWeight or
	 * actualWeight change.
	 */
	private String leftWeight;//"剩余货量",
	private String linkman;//"路途联系人",
	private String linkmanMobile;//"路途联系人固话",
	private String linkmanMobileTp;//"路途联系人手机号",
	private String linkmanTp;//"路途联系人手机号",
	private String notes;//"备注",
	private String oriCorpCode;//"外钢企业识别码,外钢企业来源",
	private String putGoodsPlace;//"制单开单厂区",
	private String score;//"评分",
	private String scoreTime;//"评分时间",
	private String scoreUser;//"评分人",
	private String senderCorp;//"发货单位",
	private String sourceCode;//"销售订单编码",
	/**
	 * The code and its description are set by separate setters, so nothing keeps statusName in
	 * step with status.
	 */
	private String status;//"当前状态",
	private String statusName;//"当前状态描述",
	private String targetPlace;//"行驶区域",
	private String totalFare;//"总费用",
	private String totalQuantity;//"总数量",
	private String totalWeight;//"总货量",
	private String transOrderCode;//"物流计划编号",
	/**
	 * Kept as text; the class neither compares nor updates it when other fields change.
	 */
	private String version;//"更新时间",
	/**
	 * Goods name as plain text, independent of any per-line names held elsewhere.
	 */
	private String goodsName;
	public String getLeftWeight() {
		return leftWeight;
	}

	public void setLeftWeight(String leftWeight) {
		this.leftWeight = leftWeight;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/**
	 * This getter appears before its field is declared, which Java allows because fields are
	 * resolved across the whole class body.
	 */
	public String getArriveLeftWeight() {
		return arriveLeftWeight;
	}

	public void setArriveLeftWeight(String arriveLeftWeight) {
		this.arriveLeftWeight = arriveLeftWeight;
	}

	public String getArrivePlanCode() {
		return arrivePlanCode;
	}

	public void setArrivePlanCode(String arrivePlanCode) {
		this.arrivePlanCode = arrivePlanCode;
	}

	/**
	 * Plan code kept as text; no lookup or format check is done on it.
	 */
	private String arrivePlanCode; //发货通知单编号
	private String arriveLeftWeight;//剩余可安排货量，
	private String warehouseName;//堆场名称

	public String getCollectCompany() {
		return collectCompany;
	}

	public void setCollectCompany(String collectCompany) {
		this.collectCompany = collectCompany;
	}

	public String getSupplyCompany() {
		return supplyCompany;
	}

	public void setSupplyCompany(String supplyCompany) {
		this.supplyCompany = supplyCompany;
	}

	private String collectCompany; //接货单位（形象名称)
	private String supplyCompany;//供货单位
	/**
	 * Stored independently of arriveLeftWeight and totalWeight; no sum or difference is computed
	 * between them here.
	 */
	private String arriveActualWeight;//已安排发货通知单重量
	/**
	 * Like the other surplus figures, it is a value supplied from outside, not derived from totals
	 * minus used amounts.
	 */
	private String actualSurplusWeight;//实际剩余计划货量

	public String getArriveActualWeight() {
		return arriveActualWeight;
	}

	public void setArriveActualWeight(String arriveActualWeight) {
		this.arriveActualWeight = arriveActualWeight;
	}

	public String getActualSurplusWeight() {
		return actualSurplusWeight;
	}

	public void setActualSurplusWeight(String actualSurplusWeight) {
		this.actualSurplusWeight = actualSurplusWeight;
	}



	/**
	 * Also supplied from outside, so whoever sets it must keep it consistent with
	 * actualSurplusWeight and arriveLeftWeight if they are meant to agree.
	 */
	private String dispatchSurplusWeight;//实际剩余可安排货量

	public String getDispatchSurplusWeight() {
		return dispatchSurplusWeight;
	}

	public void setDispatchSurplusWeight(String dispatchSurplusWeight) {
		this.dispatchSurplusWeight = dispatchSurplusWeight;
	}

	private String goodsMaterial;//材质
	private String goodsSpec;//规格
	public String getGoodsMaterial() {
		return goodsMaterial;
	}

	public void setGoodsMaterial(String goodsMaterial) {
		this.goodsMaterial = goodsMaterial;
	}

	public String getGoodsSpec() {
		return goodsSpec;
	}

	public void setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
	}

	/**
	 * Weight held as text like the other amounts; it has no source comment, and no field in this
	 * class is updated from it.
	 */
	private String usedWeight;

	public String getUsedWeight() {
		return usedWeight;
	}

	public void setUsedWeight(String usedWeight) {
		this.usedWeight = usedWeight;
	}

	/**
	 * Returns the field declared near arriveLeftWeight, since field declarations and accessors are
	 * interleaved throughout this class.
	 */
	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getItemSplit() {
		return itemSplit;
	}

	public void setItemSplit(String itemSplit) {
		this.itemSplit = itemSplit;
	}

	public String getActualFare() {
		return actualFare;
	}

	public void setActualFare(String actualFare) {
		this.actualFare = actualFare;
	}

	public String getActualQuantity() {
		return actualQuantity;
	}

	public void setActualQuantity(String actualQuantity) {
		this.actualQuantity = actualQuantity;
	}

	public String getActualWeight() {
		return actualWeight;
	}

	public void setActualWeight(String actualWeight) {
		this.actualWeight = actualWeight;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getCorpCode() {
		return corpCode;
	}

	public void setCorpCode(String corpCode) {
		this.corpCode = corpCode;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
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

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInvalidReason() {
		return invalidReason;
	}

	public void setInvalidReason(String invalidReason) {
		this.invalidReason = invalidReason;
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

	public String getLeftQuantity() {
		return leftQuantity;
	}

	public void setLeftQuantity(String leftQuantity) {
		this.leftQuantity = leftQuantity;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getLinkmanMobile() {
		return linkmanMobile;
	}

	public void setLinkmanMobile(String linkmanMobile) {
		this.linkmanMobile = linkmanMobile;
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

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getOriCorpCode() {
		return oriCorpCode;
	}

	public void setOriCorpCode(String oriCorpCode) {
		this.oriCorpCode = oriCorpCode;
	}

	public String getPutGoodsPlace() {
		return putGoodsPlace;
	}

	public void setPutGoodsPlace(String putGoodsPlace) {
		this.putGoodsPlace = putGoodsPlace;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getScoreTime() {
		return scoreTime;
	}

	public void setScoreTime(String scoreTime) {
		this.scoreTime = scoreTime;
	}

	public String getScoreUser() {
		return scoreUser;
	}

	public void setScoreUser(String scoreUser) {
		this.scoreUser = scoreUser;
	}

	public String getSenderCorp() {
		return senderCorp;
	}

	public void setSenderCorp(String senderCorp) {
		this.senderCorp = senderCorp;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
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

	public String getTargetPlace() {
		return targetPlace;
	}

	public void setTargetPlace(String targetPlace) {
		this.targetPlace = targetPlace;
	}

	public String getTotalFare() {
		return totalFare;
	}

	public void setTotalFare(String totalFare) {
		this.totalFare = totalFare;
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

	public String getTransOrderCode() {
		return transOrderCode;
	}

	public void setTransOrderCode(String transOrderCode) {
		this.transOrderCode = transOrderCode;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Replaces the stored value outright; no check that the new text differs from or follows the
	 * old one.
	 */
	public void setVersion(String version) {
		this.version = version;
	}


}
