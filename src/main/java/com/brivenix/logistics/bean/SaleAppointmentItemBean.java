/*
 * Holds one appointment-style record as a flat set of text properties, each private field having a
 * public getter and setter and nothing else. Every value is kept as a String exactly as given,
 * including times, weights, codes and counts, so parsing, validation and any link between related
 * fields are left to whoever fills or reads the object. No call order is required: a new instance
 * starts with every property null, any setter may be called at any time and any number of times,
 * and the last call wins.
 */
package com.brivenix.logistics.bean;

/**
 * Only the implicit no-argument constructor exists, so instances are built empty and then filled
 * through setters, which suits tools that create objects reflectively. Unlike SaleCallItemBean it
 * does not implement Serializable, so writing one with ObjectOutputStream throws
 * NotSerializableException. Without equals and hashCode overrides, two instances holding identical
 * values are still unequal and hash separately in sets and maps.
 */
public class SaleAppointmentItemBean {
    /**
     * The area, city and province codes are three independent strings, and nothing here checks
     * that they belong together, so a caller that changes one must update the others itself.
     */
    private String areaCode;
    private String billType;
    private String carNo;
    private String carCode;
    private String cityCode;
    private String deliveryCode;
    private String factoryNum;
    private String goodsCode;
    /**
     * Length, material and spec are stored as text, so "6.0" and "6" are different values to
     * String.equals even though they parse to the same number.
     */
    private String goodsLength;
    private String goodsMaterial;
    private String goodsSpec;
    /**
     * The id has no format check and takes no part in equality, because equals is inherited from
     * Object and compares references.
     */
    private String id;
    private String manyStatus;
    /**
     * Each code field and its Name counterpart are separate fields: measureType, modelType,
     * status, source, factoryGuard and factoryGuardOut. Setting a code never fills or clears its
     * name, so both must be set together to stay consistent.
     */
    private String measureType;
    private String measureTypeName;
    private String modelType;
    private String modelTypeName;
    private String pickGoods;
    private String provCode;
    private String sellOrderCode;
    private String sellDetailCode;
    private String status;
    private String statusName;
    private String buyerUser;
    private String goodsName;
    private String warehouse;
    private String arrivalTime;
    private String source;
    private String sourceName;
    /**
     * Begin and end values are separate raw strings, with no check that begin comes first.
     * Compared as Strings they order by character, which matches time order only when both use the
     * same fixed-width format.
     */
    private String beginTime;
    private String endTime;
    private String createTime;

    /**
     * applyTime sits beside its own beginApplyTime and endApplyTime pair, and the call and check
     * times below follow the same pattern. The bean never checks that a single time falls inside
     * its pair, so any such range test has to be made outside it.
     */
    private String applyTime;
    private String beginApplyTime;
    private String endApplyTime;
    private String callTime;
    private String factoryTime;
    private String checkTime;
    private String outTime;
    private String statusLimit;
    private String createUser;
    private String checkUser;
    private String callUser;

    /**
     * Weights are text, so arithmetic needs parsing first. new BigDecimal("12.5") yields 12.5, a
     * null value throws NullPointerException, and non-numeric text throws NumberFormatException.
     * Nothing here checks that the four weights agree with one another.
     */
    private String tareWeight;
    private String hairWeight;
    private String actualWeight;
    private String callWeight;
    /**
     * Each Tp-suffixed field is a property of its own beside its un-suffixed namesake, as with
     * areaCode and areaCodeTp or address and addressTp. The bean never copies a value between the
     * two.
     */
    private String areaCodeTp;
    private String cityCodeTp;
    private String provCodeTp;
    private String addressTp;
    private String address;
    private String addressDetail;
    private String addressDetailTp;
    /**
     * queueNum is a String here but an int in SaleCallItemBean, so moving a value across needs
     * Integer.parseInt. That call turns "7" into 7 and throws NumberFormatException on null, blank
     * or non-digit text.
     */
    private String queueNum;
    private String callFactory;
    private String callFactoryCode;

    /**
     * callNum and taskBillOrder have the same names and String types as in SaleCallItemBean and
     * SaleCallNumDetailItemBean, so a copy by property name carries them across unchanged.
     */
    private String callNum;
    private String taskBillOrder;

    private String beginCallTime;
    private String endCallTime;

    private String hairTime;

    private String beginCheckTime;
    private String endCheckTime;

    /**
     * detaiList is a single String rather than a collection, so any list held in it is text that
     * the reader must split or parse.
     */
    private String detaiList;
    private String goodsNameDetail;

    private String factoryGuard;
    private String factoryGuardName;
    private String factoryGuardOut;
    private String factoryGuardOutName;
    private String actualTime;

    /**
     * Each accessor only returns or stores the field reference, with no trimming, defaulting or
     * validation, so null and any text pass straight through. Sharing the reference is harmless
     * because String is immutable.
     */
    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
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

    public String getGoodsNameDetail() {
        return goodsNameDetail;
    }

    public void setGoodsNameDetail(String goodsNameDetail) {
        this.goodsNameDetail = goodsNameDetail;
    }

    /**
     * These accessor names fix the property name as detaiList for any tool that maps by JavaBean
     * convention. Renaming them changes the key such a tool reads or writes.
     */
    public String getDetaiList() {
        return detaiList;
    }

    public void setDetaiList(String detaiList) {
        this.detaiList = detaiList;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public String getCallUser() {
        return callUser;
    }

    public void setCallUser(String callUser) {
        this.callUser = callUser;
    }

    public String getBeginCallTime() {
        return beginCallTime;
    }

    public void setBeginCallTime(String beginCallTime) {
        this.beginCallTime = beginCallTime;
    }

    public String getEndCallTime() {
        return endCallTime;
    }

    public void setEndCallTime(String endCallTime) {
        this.endCallTime = endCallTime;
    }

    public String getQueueNum() {
        return queueNum;
    }

    public void setQueueNum(String queueNum) {
        this.queueNum = queueNum;
    }

    public String getCallFactoryCode() {
        return callFactoryCode;
    }

    public void setCallFactoryCode(String callFactoryCode) {
        this.callFactoryCode = callFactoryCode;
    }

    public String getCallFactory() {
        return callFactory;
    }

    public void setCallFactory(String callFactory) {
        this.callFactory = callFactory;
    }

    public String getStatusLimit() {
        return statusLimit;
    }

    public void setStatusLimit(String statusLimit) {
        this.statusLimit = statusLimit;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBuyerUser() {
        return buyerUser;
    }

    public void setBuyerUser(String buyerUser) {
        this.buyerUser = buyerUser;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getFactoryNum() {
        return factoryNum;
    }

    public void setFactoryNum(String factoryNum) {
        this.factoryNum = factoryNum;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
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

    public void setManyStatus(String manyStatus) {
        this.manyStatus = manyStatus;
    }

    public String getSellOrderCode() {
        return sellOrderCode;
    }

    public void setSellOrderCode(String sellOrderCode) {
        this.sellOrderCode = sellOrderCode;
    }

    public String getSellDetailCode() {
        return sellDetailCode;
    }

    public void setSellDetailCode(String sellDetailCode) {
        this.sellDetailCode = sellDetailCode;
    }

    /**
     * Setting status leaves statusName as it was; the pairing rule noted on the code fields
     * applies here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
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

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getBeginApplyTime() {
        return beginApplyTime;
    }

    public void setBeginApplyTime(String beginApplyTime) {
        this.beginApplyTime = beginApplyTime;
    }

    public String getEndApplyTime() {
        return endApplyTime;
    }

    public void setEndApplyTime(String endApplyTime) {
        this.endApplyTime = endApplyTime;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getFactoryTime() {
        return factoryTime;
    }

    public void setFactoryTime(String factoryTime) {
        this.factoryTime = factoryTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(String tareWeight) {
        this.tareWeight = tareWeight;
    }

    public String getHairWeight() {
        return hairWeight;
    }

    public void setHairWeight(String hairWeight) {
        this.hairWeight = hairWeight;
    }

    public String getActualWeight() {
        return actualWeight;
    }

    public void setActualWeight(String actualWeight) {
        this.actualWeight = actualWeight;
    }

    public String getCallWeight() {
        return callWeight;
    }

    public void setCallWeight(String callWeight) {
        this.callWeight = callWeight;
    }

    public String getAreaCodeTp() {
        return areaCodeTp;
    }

    public void setAreaCodeTp(String areaCodeTp) {
        this.areaCodeTp = areaCodeTp;
    }

    public String getCityCodeTp() {
        return cityCodeTp;
    }

    public void setCityCodeTp(String cityCodeTp) {
        this.cityCodeTp = cityCodeTp;
    }

    public String getProvCodeTp() {
        return provCodeTp;
    }

    public void setProvCodeTp(String provCodeTp) {
        this.provCodeTp = provCodeTp;
    }

    public String getAddressTp() {
        return addressTp;
    }

    public void setAddressTp(String addressTp) {
        this.addressTp = addressTp;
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

    public String getCallNum() {
        return callNum;
    }

    public void setCallNum(String callNum) {
        this.callNum = callNum;
    }

    public String getTaskBillOrder() {
        return taskBillOrder;
    }

    public void setTaskBillOrder(String taskBillOrder) {
        this.taskBillOrder = taskBillOrder;
    }

    public String getBeginCheckTime() {
        return beginCheckTime;
    }

    public void setBeginCheckTime(String beginCheckTime) {
        this.beginCheckTime = beginCheckTime;
    }

    public String getEndCheckTime() {
        return endCheckTime;
    }

    public void setEndCheckTime(String endCheckTime) {
        this.endCheckTime = endCheckTime;
    }

    /**
     * hairTime's accessors come last although its field is declared mid-class. Accessor order has
     * no effect on behaviour or on bean property discovery.
     */
    public String getHairTime() {
        return hairTime;
    }

    public void setHairTime(String hairTime) {
        this.hairTime = hairTime;
    }
}
