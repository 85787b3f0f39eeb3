/*
 * Holds one decoded JSON response: Gson fills the outer envelope's status fields and its data
 * list, and turns each list element into a DataDTO whose fields are read one-to-one from matching
 * JSON keys. Gson reads and writes the fields directly by reflection, while callers use the
 * getters and setters. No method computes, validates or converts anything, so every value stays
 * exactly as Gson produced it. Both classes implement Serializable, so a whole response, including
 * its records, can go through Java serialization as long as the stored lists and their contents
 * are serializable.
 */
package com.brivenix.logistics.materialTransport.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The envelope keeps code, msg, count and time beside the data list. All five are reference types,
 * so a key missing from the JSON, or sent as null, leaves its field null rather than zero or
 * empty.
 */
public class MaterialTransportBean implements Serializable {
    /**
     * The annotation value equals the field name, and the annotation is what pins the JSON key:
     * renaming the Java field keeps the mapping, while editing the string changes which key is
     * read. code is a String, so a numeric JSON value such as 200 is stored as the text "200" and
     * must be compared as a string.
     */
    @SerializedName("code")
    private String code;
    /**
     * msg is kept verbatim; nothing here trims it or substitutes a default when it is null.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Integer rather than int, so an absent count stays null, and unboxing it into an int throws
     * NullPointerException. Gson parses it as an integer, so a value outside the int range, or a
     * fraction such as 2.5, makes the whole parse fail instead of being truncated. Nothing ties
     * count to the size of data, so the two can disagree.
     */
    @SerializedName("count")
    private Integer count;
    /**
     * Long holds values that an int cannot: 3000000000 fits here but would overflow an Integer
     * field. As with count, a missing key leaves it null.
     */
    @SerializedName("time")
    private Long time;
    /**
     * Gson builds this list from the JSON array as an ArrayList by default, with one DataDTO per
     * element in array order. An empty array gives an empty list, while a missing key leaves the
     * field null, so callers must check for null before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    /**
     * Gson sets fields by reflection and never calls these setters, so logic added to any setter
     * would run only when values are set by hand, not during parsing.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * this bean's data.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the caller's reference without copying, so later changes to that list show through
     * getData. Passing null empties the bean the same way a missing JSON key would. For Java
     * serialization, the passed list must itself be serializable.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static, so a DataDTO holds no hidden reference to an enclosing MaterialTransportBean and can
     * be created and serialized on its own. Because it declares no constructor, the implicit
     * no-argument one is what Gson uses to instantiate it.
     */
    public static class DataDTO implements Serializable{
        /**
         * taskCode, like every field here except goodsOrderCarList, is a String whatever the JSON
         * carries. A JSON number or boolean is stored as text, so 12 becomes "12" and true becomes
         * "true". A JSON object or array under one of these keys makes Gson throw, and the whole
         * response then fails to parse.
         */
        @SerializedName("taskCode")
        private String taskCode;
        /**
         * btnStr and buttons are two separate strings; nothing in this class derives one from the
         * other or keeps them in step.
         */
        @SerializedName("btnStr")
        private String btnStr;
        /**
         * id is text, so a numeric JSON id such as 1001 arrives as "1001". Compare ids with
         * equals, not with == and not as numbers.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("goodsBillCode")
        private String goodsBillCode;
        /**
         * Quantities and weights are strings, so arithmetic needs an explicit parse by the caller,
         * such as new BigDecimal(getTotalWeight()). That constructor throws NullPointerException
         * when the value is null and NumberFormatException when the text is not numeric.
         */
        @SerializedName("totalQuantity")
        private String totalQuantity;
        /**
         * totalWeight and totalQuantity are stored independently of goodsTotalWeight and
         * goodsTotalQuantity further down; this class never sums, compares or reconciles them.
         */
        @SerializedName("totalWeight")
        private String totalWeight;
        @SerializedName("customerName")
        private String customerName;
        @SerializedName("putGoodsPlace")
        private String putGoodsPlace;
        @SerializedName("provCode")
        private String provCode;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("areaCode")
        private String areaCode;
        @SerializedName("address")
        private String address;
        @SerializedName("linkman")
        private String linkman;
        /**
         * linkmanMobile is a plain string; no format check or normalization is done here.
         */
        @SerializedName("linkmanMobile")
        private String linkmanMobile;
        /**
         * putGoodsPlace and the fields from provCode to linkmanMobile form one group. targetPlace
         * and the fields ending in Tp form a parallel group. The two groups are filled from
         * separate keys, and no method copies values between them.
         */
        @SerializedName("targetPlace")
        private String targetPlace;
        @SerializedName("provCodeTp")
        private String provCodeTp;
        @SerializedName("cityCodeTp")
        private String cityCodeTp;
        @SerializedName("areaCodeTp")
        private String areaCodeTp;
        @SerializedName("addressTp")
        private String addressTp;
        @SerializedName("linkmanTp")
        private String linkmanTp;
        @SerializedName("linkmanMobileTp")
        private String linkmanMobileTp;
        @SerializedName("notes")
        private String notes;
        @SerializedName("sourceCode")
        private String sourceCode;
        @SerializedName("warehouseCode")
        private String warehouseCode;
        /**
         * warehouseCode and warehouseCodeTp are likewise read from separate keys, and neither is
         * derived from the other.
         */
        @SerializedName("warehouseCodeTp")
        private String warehouseCodeTp;
        @SerializedName("source")
        private String source;
        @SerializedName("corpCode")
        private String corpCode;
        /**
         * Several coded values arrive beside their display text under separate keys: status and
         * statusName, and the same pattern for billType, reviewStatus, isDispatch, meterageType,
         * goodsOrderType, itemPriceType and whetherWeight. Nothing here maps a code to its name,
         * so changing one through a setter leaves the other unchanged.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("createUserMobile")
        private String createUserMobile;
        @SerializedName("createUser")
        private String createUser;
        /**
         * createTime is raw text from the JSON, as are deadline, beginTime, endTime and
         * stringDeadline. No parsing or time-zone handling happens in this class, so callers must
         * parse these values with the format the data uses.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("receiverCode")
        private String receiverCode;
        /**
         * version is held as an opaque string; no comparison or increment is done here.
         */
        @SerializedName("version")
        private String version;
        @SerializedName("billType")
        private String billType;
        @SerializedName("deliveryCode")
        private String deliveryCode;
        @SerializedName("soldToParty")
        private String soldToParty;
        @SerializedName("shipToParty")
        private String shipToParty;
        @SerializedName("inspectCode")
        private String inspectCode;
        @SerializedName("supplyCompany")
        private String supplyCompany;
        @SerializedName("collectCompany")
        private String collectCompany;
        @SerializedName("isDispatch")
        private String isDispatch;
        @SerializedName("reviewStatus")
        private String reviewStatus;
        /**
         * deadline and stringDeadline are read from distinct keys, and neither is derived from the
         * other in this class.
         */
        @SerializedName("deadline")
        private String deadline;
        @SerializedName("settlementMethod")
        private String settlementMethod;
        @SerializedName("beginTime")
        private String beginTime;
        @SerializedName("endTime")
        private String endTime;
        /**
         * totalPrice is text, so monetary arithmetic needs an explicit parse. Parsing with
         * BigDecimal keeps decimal digits that a double would round: 0.1 plus 0.2 gives exactly
         * 0.3 as BigDecimal but 0.30000000000000004 as double.
         */
        @SerializedName("totalPrice")
        private String totalPrice;
        @SerializedName("manyStatus")
        private String manyStatus;
        @SerializedName("statusName")
        private String statusName;
        @SerializedName("typeName")
        private String typeName;
        @SerializedName("belongLoginName")
        private String belongLoginName;
        /**
         * Typed as String, so only a string, number, boolean or null under this key can be read
         * into it. The class never turns its content into separate records.
         */
        @SerializedName("goodsBillDetailList")
        private String goodsBillDetailList;
        /**
         * notEqGoodsStatus and notEqDispatchStatus are stored as plain strings; no filtering based
         * on them happens in this class.
         */
        @SerializedName("notEqGoodsStatus")
        private String notEqGoodsStatus;
        @SerializedName("notEqDispatchStatus")
        private String notEqDispatchStatus;
        @SerializedName("isDispatchName")
        private String isDispatchName;
        /**
         * goodsName through goodsLength are single strings on the record, so each record carries
         * one value for each of them, not a list.
         */
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("goodsCode")
        private String goodsCode;
        @SerializedName("goodsTotalQuantity")
        private String goodsTotalQuantity;
        @SerializedName("goodsTotalWeight")
        private String goodsTotalWeight;
        @SerializedName("goodsMaterial")
        private String goodsMaterial;
        @SerializedName("goodsSpec")
        private String goodsSpec;
        @SerializedName("goodsLength")
        private String goodsLength;
        @SerializedName("billTypeName")
        private String billTypeName;
        @SerializedName("stringDeadline")
        private String stringDeadline;
        @SerializedName("goodsBillDetailCode")
        private String goodsBillDetailCode;
        @SerializedName("reviewStatusName")
        private String reviewStatusName;
        @SerializedName("whetherWeightName")
        private String whetherWeightName;
        @SerializedName("meterageType")
        private String meterageType;
        @SerializedName("meterageTypeName")
        private String meterageTypeName;
        @SerializedName("goodsOrderType")
        private String goodsOrderType;
        @SerializedName("goodsOrderTypeName")
        private String goodsOrderTypeName;
        @SerializedName("itemPriceType")
        private String itemPriceType;
        @SerializedName("itemPriceTypeName")
        private String itemPriceTypeName;
        @SerializedName("sendCompany")
        private String sendCompany;
        @SerializedName("receiveCompany")
        private String receiveCompany;
        @SerializedName("receiveDeptCode")
        private String receiveDeptCode;
        @SerializedName("sendDeptCode")
        private String sendDeptCode;
        @SerializedName("whetherWeight")
        private String whetherWeight;
        @SerializedName("recordUserName")
        private String recordUserName;
        @SerializedName("recordUserCode")
        private String recordUserCode;
        @SerializedName("recordUserDeptCode")
        private String recordUserDeptCode;
        @SerializedName("recordUserDeptName")
        private String recordUserDeptName;
        /**
         * buttons is kept as one string; splitting or interpreting it is left to callers.
         */
        @SerializedName("buttons")
        private String buttons;
        /**
         * This is the only non-String field in DataDTO. With an unknown element type, Gson decodes
         * each array element generically: JSON objects become maps, arrays become lists, strings
         * stay strings, and numbers become Double, so 3 arrives as 3.0. Callers must check each
         * element's runtime type before casting. A missing key leaves the list null.
         */
        @SerializedName("goodsOrderCarList")
        private List<?> goodsOrderCarList;
        /**
         * goodsOrderCode is read from its own key; nothing here links the entries of
         * goodsOrderCarList to it.
         */
        @SerializedName("goodsOrderCode")
        private String goodsOrderCode;

        /**
         * Each accessor from here on only returns or stores a single field, with no validation,
         * trimming, copying or conversion, so a null read from the JSON comes back as null.
         */
        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public String getBtnStr() {
            return btnStr;
        }

        public void setBtnStr(String btnStr) {
            this.btnStr = btnStr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsBillCode() {
            return goodsBillCode;
        }

        public void setGoodsBillCode(String goodsBillCode) {
            this.goodsBillCode = goodsBillCode;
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

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getPutGoodsPlace() {
            return putGoodsPlace;
        }

        public void setPutGoodsPlace(String putGoodsPlace) {
            this.putGoodsPlace = putGoodsPlace;
        }

        public String getProvCode() {
            return provCode;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getTargetPlace() {
            return targetPlace;
        }

        public void setTargetPlace(String targetPlace) {
            this.targetPlace = targetPlace;
        }

        public String getProvCodeTp() {
            return provCodeTp;
        }

        public void setProvCodeTp(String provCodeTp) {
            this.provCodeTp = provCodeTp;
        }

        public String getCityCodeTp() {
            return cityCodeTp;
        }

        public void setCityCodeTp(String cityCodeTp) {
            this.cityCodeTp = cityCodeTp;
        }

        public String getAreaCodeTp() {
            return areaCodeTp;
        }

        public void setAreaCodeTp(String areaCodeTp) {
            this.areaCodeTp = areaCodeTp;
        }

        public String getAddressTp() {
            return addressTp;
        }

        public void setAddressTp(String addressTp) {
            this.addressTp = addressTp;
        }

        public String getLinkmanTp() {
            return linkmanTp;
        }

        public void setLinkmanTp(String linkmanTp) {
            this.linkmanTp = linkmanTp;
        }

        public String getLinkmanMobileTp() {
            return linkmanMobileTp;
        }

        public void setLinkmanMobileTp(String linkmanMobileTp) {
            this.linkmanMobileTp = linkmanMobileTp;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getWarehouseCode() {
            return warehouseCode;
        }

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public String getWarehouseCodeTp() {
            return warehouseCodeTp;
        }

        public void setWarehouseCodeTp(String warehouseCodeTp) {
            this.warehouseCodeTp = warehouseCodeTp;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCorpCode() {
            return corpCode;
        }

        public void setCorpCode(String corpCode) {
            this.corpCode = corpCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateUserMobile() {
            return createUserMobile;
        }

        public void setCreateUserMobile(String createUserMobile) {
            this.createUserMobile = createUserMobile;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReceiverCode() {
            return receiverCode;
        }

        public void setReceiverCode(String receiverCode) {
            this.receiverCode = receiverCode;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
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

        public String getSoldToParty() {
            return soldToParty;
        }

        public void setSoldToParty(String soldToParty) {
            this.soldToParty = soldToParty;
        }

        public String getShipToParty() {
            return shipToParty;
        }

        public void setShipToParty(String shipToParty) {
            this.shipToParty = shipToParty;
        }

        public String getInspectCode() {
            return inspectCode;
        }

        public void setInspectCode(String inspectCode) {
            this.inspectCode = inspectCode;
        }

        public String getSupplyCompany() {
            return supplyCompany;
        }

        public void setSupplyCompany(String supplyCompany) {
            this.supplyCompany = supplyCompany;
        }

        public String getCollectCompany() {
            return collectCompany;
        }

        public void setCollectCompany(String collectCompany) {
            this.collectCompany = collectCompany;
        }

        public String getIsDispatch() {
            return isDispatch;
        }

        public void setIsDispatch(String isDispatch) {
            this.isDispatch = isDispatch;
        }

        public String getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(String reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getSettlementMethod() {
            return settlementMethod;
        }

        public void setSettlementMethod(String settlementMethod) {
            this.settlementMethod = settlementMethod;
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

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getManyStatus() {
            return manyStatus;
        }

        public void setManyStatus(String manyStatus) {
            this.manyStatus = manyStatus;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getBelongLoginName() {
            return belongLoginName;
        }

        public void setBelongLoginName(String belongLoginName) {
            this.belongLoginName = belongLoginName;
        }

        /**
         * Returns the raw string unchanged; it is never turned into a list here.
         */
        public String getGoodsBillDetailList() {
            return goodsBillDetailList;
        }

        public void setGoodsBillDetailList(String goodsBillDetailList) {
            this.goodsBillDetailList = goodsBillDetailList;
        }

        public String getNotEqGoodsStatus() {
            return notEqGoodsStatus;
        }

        public void setNotEqGoodsStatus(String notEqGoodsStatus) {
            this.notEqGoodsStatus = notEqGoodsStatus;
        }

        public String getNotEqDispatchStatus() {
            return notEqDispatchStatus;
        }

        public void setNotEqDispatchStatus(String notEqDispatchStatus) {
            this.notEqDispatchStatus = notEqDispatchStatus;
        }

        public String getIsDispatchName() {
            return isDispatchName;
        }

        public void setIsDispatchName(String isDispatchName) {
            this.isDispatchName = isDispatchName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsTotalQuantity() {
            return goodsTotalQuantity;
        }

        public void setGoodsTotalQuantity(String goodsTotalQuantity) {
            this.goodsTotalQuantity = goodsTotalQuantity;
        }

        public String getGoodsTotalWeight() {
            return goodsTotalWeight;
        }

        public void setGoodsTotalWeight(String goodsTotalWeight) {
            this.goodsTotalWeight = goodsTotalWeight;
        }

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

        public String getGoodsLength() {
            return goodsLength;
        }

        public void setGoodsLength(String goodsLength) {
            this.goodsLength = goodsLength;
        }

        public String getBillTypeName() {
            return billTypeName;
        }

        public void setBillTypeName(String billTypeName) {
            this.billTypeName = billTypeName;
        }

        public String getStringDeadline() {
            return stringDeadline;
        }

        public void setStringDeadline(String stringDeadline) {
            this.stringDeadline = stringDeadline;
        }

        public String getGoodsBillDetailCode() {
            return goodsBillDetailCode;
        }

        public void setGoodsBillDetailCode(String goodsBillDetailCode) {
            this.goodsBillDetailCode = goodsBillDetailCode;
        }

        public String getReviewStatusName() {
            return reviewStatusName;
        }

        public void setReviewStatusName(String reviewStatusName) {
            this.reviewStatusName = reviewStatusName;
        }

        public String getWhetherWeightName() {
            return whetherWeightName;
        }

        public void setWhetherWeightName(String whetherWeightName) {
            this.whetherWeightName = whetherWeightName;
        }

        public String getMeterageType() {
            return meterageType;
        }

        public void setMeterageType(String meterageType) {
            this.meterageType = meterageType;
        }

        public String getMeterageTypeName() {
            return meterageTypeName;
        }

        public void setMeterageTypeName(String meterageTypeName) {
            this.meterageTypeName = meterageTypeName;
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

        public String getSendCompany() {
            return sendCompany;
        }

        public void setSendCompany(String sendCompany) {
            this.sendCompany = sendCompany;
        }

        public String getReceiveCompany() {
            return receiveCompany;
        }

        public void setReceiveCompany(String receiveCompany) {
            this.receiveCompany = receiveCompany;
        }

        /**
         * Gson maps by the annotation names, so the order of these accessors, which differs from
         * the order of the field declarations, has no effect on parsing.
         */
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

        public String getWhetherWeight() {
            return whetherWeight;
        }

        public void setWhetherWeight(String whetherWeight) {
            this.whetherWeight = whetherWeight;
        }

        public String getRecordUserName() {
            return recordUserName;
        }

        public void setRecordUserName(String recordUserName) {
            this.recordUserName = recordUserName;
        }

        public String getRecordUserCode() {
            return recordUserCode;
        }

        public void setRecordUserCode(String recordUserCode) {
            this.recordUserCode = recordUserCode;
        }

        public String getRecordUserDeptCode() {
            return recordUserDeptCode;
        }

        public void setRecordUserDeptCode(String recordUserDeptCode) {
            this.recordUserDeptCode = recordUserDeptCode;
        }

        public String getRecordUserDeptName() {
            return recordUserDeptName;
        }

        public void setRecordUserDeptName(String recordUserDeptName) {
            this.recordUserDeptName = recordUserDeptName;
        }

        public String getButtons() {
            return buttons;
        }

        public void setButtons(String buttons) {
            this.buttons = buttons;
        }

        /**
         * Returns the same list Gson created, so changes through it affect this record. Its
         * elements are generic Objects whose type must be checked before casting.
         */
        public List<?> getGoodsOrderCarList() {
            return goodsOrderCarList;
        }

        /**
         * Any list is accepted, including one whose elements differ in shape from what Gson would
         * produce. For Java serialization of the record, the list and its elements must be
         * serializable, or writing fails with NotSerializableException.
         */
        public void setGoodsOrderCarList(List<?> goodsOrderCarList) {
            this.goodsOrderCarList = goodsOrderCarList;
        }

        public String getGoodsOrderCode() {
            return goodsOrderCode;
        }

        public void setGoodsOrderCode(String goodsOrderCode) {
            this.goodsOrderCode = goodsOrderCode;
        }
    }
}
