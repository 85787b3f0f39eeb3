/*
 * Holds one goods line of a transport record as String fields plus a single boolean selection
 * flag, each behind a getter and setter that pass the value through unchanged. It shares field
 * names such as goodsBillCode, transOrderCode and sourceCode with TranSportBean but keeps no
 * reference to one, so any match between a line and its record is made outside this class. It does
 * not implement Serializable, unlike the other two beans.
 */
package com.brivenix.logistics.bean;

public class TransportDetailBean {
	/**
	 * All amounts and times below are kept as text, so callers parse them before doing arithmetic
	 * and handle null themselves.
	 */
	private String actualQuantity;
	private String actualTime;
	private String actualWeight;
	private String goodsBillCode;
	private String goodsBillDetailCode;
	private String goodsDesc;
	private String goodsLength;
	private String goodsMaterial;
	private String goodsName;
	private String goodsProducer;
	private String goodsSpec;
	private String goodsWeight;
	private String id;
	private String leftQuantity;
	/**
	 * Set from outside; nothing here recomputes it from weight or actualWeight.
	 */
	private String leftWeight;
	private String parentTypeName;
	private String quantity;
	private String totalQuantity;
	private String totalWeight;
	private String transOrderCode;
	/**
	 * Detail code kept alongside transOrderCode; the class does not check that the two belong
	 * together.
	 */
	private String transOrderDetailCode;
	private String typeName;
	private String weight;
	/**
	 * Supply, packing and tare weights are separate text fields; no net or gross figure is derived
	 * from them here.
	 */
	private String supplyWeight;
	private String packWeight;
	private String supplyTareWeight;
	private String carrierName; //承运商名称
	private String carrierCode;  //承运商编码
	private String remark;  //重量备注
	private String isCompare; //是否支持过磅单
	private String operaType;  //操作类型
	private String sourceCode;
	/**
	 * A primitive boolean defaults to false, so a new line reads as unselected until
	 * setIscheck(true) is called.
	 */
	private boolean ischeck;  //是否选中
	/**
	 * Held separately from leftWeight; the class does not relate the two values.
	 */
	private String leftWeightCg;  //成功剩余货量
	private String sourceDetailId; //发货通知单明细编号

	public String getLeftWeightCg() {
		return leftWeightCg;
	}

	public void setLeftWeightCg(String leftWeightCg) {
		this.leftWeightCg = leftWeightCg;
	}

	public String getSourceDetailId() {
		return sourceDetailId;
	}

	public void setSourceDetailId(String sourceDetailId) {
		this.sourceDetailId = sourceDetailId;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public String getOperaType() {
		return operaType;
	}

	public void setOperaType(String operaType) {
		this.operaType = operaType;
	}

	public String getIsCompare() {
		return isCompare;
	}

	public void setIsCompare(String isCompare) {
		this.isCompare = isCompare;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	public String getCarrierCode() {
		return carrierCode;
	}

	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSupplyWeight() {
		return supplyWeight;
	}

	public void setSupplyWeight(String supplyWeight) {
		this.supplyWeight = supplyWeight;
	}

	public String getPackWeight() {
		return packWeight;
	}

	public void setPackWeight(String packWeight) {
		this.packWeight = packWeight;
	}

	public String getSupplyTareWeight() {
		return supplyTareWeight;
	}

	public void setSupplyTareWeight(String supplyTareWeight) {
		this.supplyTareWeight = supplyTareWeight;
	}

	/**
	 * Named isIscheck because a JavaBeans boolean getter takes the "is" prefix, so bean-aware
	 * tools map it to the property "ischeck".
	 */
	public boolean isIscheck() {
		return ischeck;
	}

	public void setIscheck(boolean ischeck) {
		this.ischeck = ischeck;
	}

	public String getActualQuantity() {
		return actualQuantity;
	}

	public void setActualQuantity(String actualQuantity) {
		this.actualQuantity = actualQuantity;
	}

	public String getActualTime() {
		return actualTime;
	}

	public void setActualTime(String actualTime) {
		this.actualTime = actualTime;
	}

	public String getActualWeight() {
		return actualWeight;
	}

	public void setActualWeight(String actualWeight) {
		this.actualWeight = actualWeight;
	}

	public String getGoodsBillCode() {
		return goodsBillCode;
	}

	public void setGoodsBillCode(String goodsBillCode) {
		this.goodsBillCode = goodsBillCode;
	}

	public String getGoodsBillDetailCode() {
		return goodsBillDetailCode;
	}

	public void setGoodsBillDetailCode(String goodsBillDetailCode) {
		this.goodsBillDetailCode = goodsBillDetailCode;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public String getGoodsLength() {
		return goodsLength;
	}

	public void setGoodsLength(String goodsLength) {
		this.goodsLength = goodsLength;
	}

	public String getGoodsMaterial() {
		return goodsMaterial;
	}

	public void setGoodsMaterial(String goodsMaterial) {
		this.goodsMaterial = goodsMaterial;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsProducer() {
		return goodsProducer;
	}

	public void setGoodsProducer(String goodsProducer) {
		this.goodsProducer = goodsProducer;
	}

	public String getGoodsSpec() {
		return goodsSpec;
	}

	public void setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
	}

	public String getGoodsWeight() {
		return goodsWeight;
	}

	public void setGoodsWeight(String goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLeftQuantity() {
		return leftQuantity;
	}

	public void setLeftQuantity(String leftQuantity) {
		this.leftQuantity = leftQuantity;
	}

	public String getLeftWeight() {
		return leftWeight;
	}

	public void setLeftWeight(String leftWeight) {
		this.leftWeight = leftWeight;
	}

	public String getParentTypeName() {
		return parentTypeName;
	}

	public void setParentTypeName(String parentTypeName) {
		this.parentTypeName = parentTypeName;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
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

	public String getTransOrderDetailCode() {
		return transOrderDetailCode;
	}

	public void setTransOrderDetailCode(String transOrderDetailCode) {
		this.transOrderDetailCode = transOrderDetailCode;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	/**
	 * Returns the stored text unchanged; it is not derived from goodsWeight or totalWeight.
	 */
	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	

}
