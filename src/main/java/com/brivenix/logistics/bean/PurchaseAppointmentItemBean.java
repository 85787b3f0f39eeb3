/*
 * Holds one purchase appointment record as String properties, each with a plain getter and setter
 * and no other logic. Every value, including weights, times and codes, is a String, so the bean
 * never parses, checks or converts anything. Each field starts as null and keeps whatever its
 * setter last received. Code/name pairs and begin/end time pairs are stored independently, so a
 * caller that changes one must update its partner itself. With no declared constructor, Java
 * supplies a public no-argument one, so the bean can be created empty and filled property by
 * property.
 */
package com.brivenix.logistics.bean;

/**
 * 采购预约单据项实体类
 * 
 */
public class PurchaseAppointmentItemBean {

	/**
	 * 是否为多批次
	 */
	private String manyStatus;
	/**
	 * buyerUser, like every field here, stays null until its setter is called, so readers must
	 * handle null for any property the producer left unset.
	 */
	private String buyerUser;
	/**
	 * 提货区域
	 */
	private String addressDetailTp;
	/**
	 * 提货地址
	 */
	private String addressDetail;
	/**
	 * 排队号
	 */
	private String queueNum;
	/**
	 * 发货仓库
	 */
	private String warehouse;
	/**
	 * addressTp sits beside address, as the other Tp fields sit beside their plain counterparts;
	 * the bean keeps each pair unlinked, so setting one leaves the other unchanged.
	 */
	private String addressTp;
	/**
	 * 预约日期
	 */
	private String createTime;
	/**
	 * deliveryCode is free-form text; no format, length or uniqueness is enforced here, so any
	 * such rule belongs to the code that fills the bean.
	 */
	private String deliveryCode;
	/**
	 * 物料号
	 */
	private String goodsCode;
	/**
	 * 中文描述
	 */
	private String goodsNameDetail;
	/**
	 * billType is kept as text rather than an enum, so an unexpected value is stored without error
	 * and only shows up where a caller compares it.
	 */
	private String billType;
	/**
	 * endCheckTime is a String, so its order against beginCheckTime is never checked; comparing
	 * them needs parsing, and plain text order matches time order only when both use the same
	 * fixed-width format.
	 */
	private String endCheckTime;
	private String cityCodeTp;
	private String areaCode;
	/**
	 * 预约状态
	 */
	private String statusName;
	/**
	 * carCode and carNo are separate properties; neither setter copies into the other.
	 */
	private String carCode;
	private String callUser;
	private String callTime;
	/**
	 * 检斤时间
	 */
	private String beginCheckTime;
	/**
	 * checkTime is stored apart from beginCheckTime and endCheckTime, and none of the three is
	 * derived from the others.
	 */
	private String checkTime;
	/**
	 * 出厂时间
	 */
	private String outTime;
	private String provCode;
	private String measureTypeName;
	private String cityCode;
	/**
	 * 预约时间
	 */
	private String beginApplyTime;
	/**
	 * 叫号时间
	 */
	private String beginCallTime;
	/**
	 * 物料名称
	 */
	private String goodsName;
	/**
	 * hairTime and hairWeight are stored as given, with no link to the other time or weight
	 * fields.
	 */
	private String hairTime;
	/**
	 * 司磅员
	 */
	private String checkUser;
	/**
	 * 状态限制
	 */
	private String statusLimit;
	/**
	 * measureType and measureTypeName must be set separately; getMeasureTypeName never looks
	 * anything up from measureType.
	 */
	private String measureType;
	/**
	 * 厂外员工
	 */
	private String factoryGuardOut;
	private String address;
	/**
	 * 预约结束时间
	 */
	private String endApplyTime;
	/**
	 * 物料规格
	 */
	private String goodsSpec;
	/**
	 * 入厂时间
	 */
	private String endTime;
	private String areaCodeTp;
	private String applyTime;
	/**
	 * 厂内员工名称
	 */
	private String factoryGuardName;
	/**
	 * 模式类型
	 */
	private String modelType;
	/**
	 * 云运单号
	 */
	private String factoryNum;
	/**
	 * id is a String, so setId accepts both null and an empty string, and the two remain distinct
	 * values.
	 */
	private String id;
	private String taskBillOrder;
	/**
	 * 实际重量
	 */
	private String actualWeight;
	/**
	 * modelTypeName is independent of modelType, following the same unlinked pattern as
	 * status/statusName and source/sourceName.
	 */
	private String modelTypeName;
	/**
	 * 物料长度
	 */
	private String goodsLength;
	/**
	 * 叫号结束时间
	 */
	private String endCallTime;
	private String callNum;
	/**
	 * 实际时间
	 */
	private String actualTime;
	/**
	 * provCodeTp, cityCodeTp and areaCodeTp mirror provCode, cityCode and areaCode in name only;
	 * no code keeps them consistent.
	 */
	private String provCodeTp;
	/**
	 * 磅单重量
	 */
	private String callWeight;
	/**
	 * 车牌号
	 */
	private String carNo;
	/**
	 * 物料材质
	 */
	private String goodsMaterial;
	/**
	 * 厂外员工名称
	 */
	private String factoryGuardOutName;
	/**
	 * 皮重
	 */
	private String tareWeight;
	/**
	 * status has no link to statusName or statusLimit, and no transition between status values is
	 * enforced by this class.
	 */
	private String status;
	/**
	 * The weight fields are all Strings and no arithmetic between them happens here; any combined
	 * figure must be computed by a caller after parsing each value and handling null or
	 * non-numeric text.
	 */
	private String hairWeight;
	private String sellOrderCode;
	/**
	 * 入厂厂内员工
	 */
	private String factoryGuard;
	/**
	 * 来源
	 */
	private String source;
	/**
	 * 称重时间
	 */
	private String beginTime;
	/**
	 * detaiList holds one String, not a collection; the bean does no splitting or parsing, so any
	 * structure inside it must be encoded and decoded by the caller.
	 */
	private String detaiList;
	/**
	 * 预约到达时间
	 */
	private String arrivalTime;
	/**
	 * 创建人
	 */
	private String createUser;
	/**
	 * sellDetailCode and sellOrderCode are separate properties with no cross-check between them.
	 */
	private String sellDetailCode;

	/**
	 * PurchaseCallNumDetailItemBean exposes a similar property as pickGood, so a mapper that
	 * matches by property name will not carry a value between it and pickGoods.
	 */
	private String pickGoods;
	/**
	 * 来源名称
	 */
	private String sourceName;
	/**
	 * 叫号厂
	 */
	private String callFactory;

	/**
	 * callFactoryCode pairs with callFactory but is set and read independently of it.
	 */
	private String callFactoryCode;

	/**
	 * Getters return the stored reference and setters overwrite it without checks; since String is
	 * immutable, a caller cannot alter the bean's state through a returned value.
	 */
	public String getCallFactoryCode() {
		return callFactoryCode;
	}

	public void setCallFactoryCode(String callFactoryCode) {
		this.callFactoryCode = callFactoryCode;
	}

	public String getActualTime() {
		return actualTime;
	}

	public void setActualTime(String actualTime) {
		this.actualTime = actualTime;
	}

	/**
	 * Returns the raw text, or null if never set; turning it into a number is left to the caller,
	 * who must cope with null, empty and non-numeric values.
	 */
	public String getActualWeight() {
		return actualWeight;
	}

	public void setActualWeight(String actualWeight) {
		this.actualWeight = actualWeight;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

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

	public String getAddressTp() {
		return addressTp;
	}

	public void setAddressTp(String addressTp) {
		this.addressTp = addressTp;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaCodeTp() {
		return areaCodeTp;
	}

	public void setAreaCodeTp(String areaCodeTp) {
		this.areaCodeTp = areaCodeTp;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	public void setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public String getBeginApplyTime() {
		return beginApplyTime;
	}

	public void setBeginApplyTime(String beginApplyTime) {
		this.beginApplyTime = beginApplyTime;
	}

	public String getBeginCallTime() {
		return beginCallTime;
	}

	public void setBeginCallTime(String beginCallTime) {
		this.beginCallTime = beginCallTime;
	}

	public String getBeginCheckTime() {
		return beginCheckTime;
	}

	public void setBeginCheckTime(String beginCheckTime) {
		this.beginCheckTime = beginCheckTime;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getBuyerUser() {
		return buyerUser;
	}

	public void setBuyerUser(String buyerUser) {
		this.buyerUser = buyerUser;
	}

	public String getCallFactory() {
		return callFactory;
	}

	public void setCallFactory(String callFactory) {
		this.callFactory = callFactory;
	}

	public String getCallNum() {
		return callNum;
	}

	public void setCallNum(String callNum) {
		this.callNum = callNum;
	}

	public String getCallTime() {
		return callTime;
	}

	public void setCallTime(String callTime) {
		this.callTime = callTime;
	}

	public String getCallUser() {
		return callUser;
	}

	public void setCallUser(String callUser) {
		this.callUser = callUser;
	}

	public String getCallWeight() {
		return callWeight;
	}

	public void setCallWeight(String callWeight) {
		this.callWeight = callWeight;
	}

	public String getCarCode() {
		return carCode;
	}

	public void setCarCode(String carCode) {
		this.carCode = carCode;
	}

	public String getCarNo() {
		return carNo;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	public String getCheckTime() {
		return checkTime;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}

	public String getCheckUser() {
		return checkUser;
	}

	public void setCheckUser(String checkUser) {
		this.checkUser = checkUser;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityCodeTp() {
		return cityCodeTp;
	}

	public void setCityCodeTp(String cityCodeTp) {
		this.cityCodeTp = cityCodeTp;
	}

	/**
	 * createTime is independent of applyTime and the begin/end apply times; setting one does not
	 * fill the others.
	 */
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

	public String getDeliveryCode() {
		return deliveryCode;
	}

	public void setDeliveryCode(String deliveryCode) {
		this.deliveryCode = deliveryCode;
	}

	public String getDetaiList() {
		return detaiList;
	}

	public void setDetaiList(String detaiList) {
		this.detaiList = detaiList;
	}

	public String getEndApplyTime() {
		return endApplyTime;
	}

	public void setEndApplyTime(String endApplyTime) {
		this.endApplyTime = endApplyTime;
	}

	public String getEndCallTime() {
		return endCallTime;
	}

	public void setEndCallTime(String endCallTime) {
		this.endCallTime = endCallTime;
	}

	public String getEndCheckTime() {
		return endCheckTime;
	}

	public void setEndCheckTime(String endCheckTime) {
		this.endCheckTime = endCheckTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getFactoryGuard() {
		return factoryGuard;
	}

	public void setFactoryGuard(String factoryGuard) {
		this.factoryGuard = factoryGuard;
	}

	public String getFactoryGuardName() {
		return factoryGuardName;
	}

	public void setFactoryGuardName(String factoryGuardName) {
		this.factoryGuardName = factoryGuardName;
	}

	public String getFactoryGuardOut() {
		return factoryGuardOut;
	}

	public void setFactoryGuardOut(String factoryGuardOut) {
		this.factoryGuardOut = factoryGuardOut;
	}

	public String getFactoryGuardOutName() {
		return factoryGuardOutName;
	}

	public void setFactoryGuardOutName(String factoryGuardOutName) {
		this.factoryGuardOutName = factoryGuardOutName;
	}

	public String getFactoryNum() {
		return factoryNum;
	}

	public void setFactoryNum(String factoryNum) {
		this.factoryNum = factoryNum;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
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

	public String getGoodsNameDetail() {
		return goodsNameDetail;
	}

	public void setGoodsNameDetail(String goodsNameDetail) {
		this.goodsNameDetail = goodsNameDetail;
	}

	public String getGoodsSpec() {
		return goodsSpec;
	}

	public void setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
	}

	public String getHairTime() {
		return hairTime;
	}

	public void setHairTime(String hairTime) {
		this.hairTime = hairTime;
	}

	public String getHairWeight() {
		return hairWeight;
	}

	public void setHairWeight(String hairWeight) {
		this.hairWeight = hairWeight;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getManyStatus() {
		return manyStatus;
	}

	/**
	 * setManyStatus accepts any text; the bean does not interpret the value as a boolean or
	 * restrict it to fixed values.
	 */
	public void setManyStatus(String manyStatus) {
		this.manyStatus = manyStatus;
	}

	public String getMeasureType() {
		return measureType;
	}

	public void setMeasureType(String measureType) {
		this.measureType = measureType;
	}

	public String getMeasureTypeName() {
		return measureTypeName;
	}

	public void setMeasureTypeName(String measureTypeName) {
		this.measureTypeName = measureTypeName;
	}

	public String getModelType() {
		return modelType;
	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	public String getModelTypeName() {
		return modelTypeName;
	}

	public void setModelTypeName(String modelTypeName) {
		this.modelTypeName = modelTypeName;
	}

	public String getOutTime() {
		return outTime;
	}

	public void setOutTime(String outTime) {
		this.outTime = outTime;
	}

	public String getPickGoods() {
		return pickGoods;
	}

	public void setPickGoods(String pickGoods) {
		this.pickGoods = pickGoods;
	}

	public String getProvCode() {
		return provCode;
	}

	public void setProvCode(String provCode) {
		this.provCode = provCode;
	}

	public String getProvCodeTp() {
		return provCodeTp;
	}

	public void setProvCodeTp(String provCodeTp) {
		this.provCodeTp = provCodeTp;
	}

	/**
	 * queueNum is a String here, while PurchaseCallItemBean stores it as an int, so copying
	 * between the two needs a parse that handles null or non-numeric text.
	 */
	public String getQueueNum() {
		return queueNum;
	}

	public void setQueueNum(String queueNum) {
		this.queueNum = queueNum;
	}

	public String getSellDetailCode() {
		return sellDetailCode;
	}

	public void setSellDetailCode(String sellDetailCode) {
		this.sellDetailCode = sellDetailCode;
	}

	public String getSellOrderCode() {
		return sellOrderCode;
	}

	public void setSellOrderCode(String sellOrderCode) {
		this.sellOrderCode = sellOrderCode;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * setStatus does not touch statusName; a caller that changes status must also set statusName,
	 * or the two will disagree.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusLimit() {
		return statusLimit;
	}

	public void setStatusLimit(String statusLimit) {
		this.statusLimit = statusLimit;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getTareWeight() {
		return tareWeight;
	}

	/**
	 * setTareWeight stores the text unchanged and does not recompute actualWeight or any other
	 * weight field.
	 */
	public void setTareWeight(String tareWeight) {
		this.tareWeight = tareWeight;
	}

	public String getTaskBillOrder() {
		return taskBillOrder;
	}

	public void setTaskBillOrder(String taskBillOrder) {
		this.taskBillOrder = taskBillOrder;
	}

	public String getWarehouse() {
		return warehouse;
	}

	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}

}
