/*
 * Holds the Gson-parsed reply of a vehicle list request. The reply is an envelope with a result
 * code, a message, a count and a timestamp, plus a list of DataDTO records, one per vehicle. Gson
 * fills the private fields by reflection through the @SerializedName keys, so the getters and
 * setters are for callers, not for parsing. Both the envelope and DataDTO implement Serializable,
 * so a whole reply, list included, can go through Java serialization; a non-serializable element
 * type would make that fail. Every field is a reference type, so any key missing from the JSON
 * leaves its field null.
 */
package com.brivenix.logistics.materialTransport.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Plain mutable holder with no validation: setters accept any value, including null, and getters
 * return whatever was last stored or parsed.
 */
public class SelectCarListBean implements Serializable {

    /**
     * Result code held as text; compare it with String.equals rather than ==, since parsed strings
     * are distinct objects.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    /**
     * Boxed Integer that is null when the reply has no count key, so unboxing it into an int
     * without a null check throws NullPointerException; nothing here ties it to the size of data.
     */
    @SerializedName("count")
    private Integer count;
    /**
     * Boxed Long for the same reason as count: a missing key yields null rather than zero.
     */
    @SerializedName("time")
    private Long time;
    /**
     * Vehicle records; null when the key is absent and empty when the JSON array is empty, so
     * callers need both checks before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    /**
     * Setters let callers build or adjust a reply by hand; nothing recomputes count or time when
     * data changes.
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
     * Returns the stored list itself, so changes made through the returned reference change this
     * bean's data.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here too.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One vehicle record. It is static nested, so it holds no reference to an enclosing
     * SelectCarListBean and can be created or serialized on its own.
     */
    public static class DataDTO implements Serializable {

        /**
         * Each field below maps one JSON key of a vehicle. Renaming a Java field is harmless
         * because the annotation fixes the key, but editing an annotation string changes which key
         * is read, and a key that does not match exactly, case included, leaves the field null.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("carCode")
        private String carCode;
        @SerializedName("carNo")
        private String carNo;
        /**
         * carWeight is a boxed Double while carWeights further down is a String; Gson parses them
         * independently, so they may disagree, and neither is derived from the other here.
         */
        @SerializedName("carWeight")
        private Double carWeight;
        /**
         * Several values arrive as a code plus a separate name, such as carKindCode and
         * carKindName, carLengthCode and carLengthName, carType and carTypeName, status and
         * statusName, and carStyleCode and carStyleName; the bean keeps both as received and never
         * links them.
         */
        @SerializedName("carKindCode")
        private String carKindCode;
        @SerializedName("carLengthCode")
        private String carLengthCode;
        @SerializedName("carOwnerName")
        private String carOwnerName;
        @SerializedName("carOwnerMobile")
        private String carOwnerMobile;
        @SerializedName("carAxle")
        private String carAxle;
        @SerializedName("carTransportNo")
        private String carTransportNo;
        @SerializedName("carRegistration")
        private String carRegistration;
        @SerializedName("carPhoto")
        private String carPhoto;
        @SerializedName("carType")
        private String carType;
        @SerializedName("status")
        private String status;
        @SerializedName("driverCard")
        private String driverCard;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("carStyle")
        private String carStyle;
        @SerializedName("carStyleCode")
        private String carStyleCode;
        @SerializedName("carStd")
        private String carStd;
        @SerializedName("carVin")
        private String carVin;
        @SerializedName("engineNumber")
        private String engineNumber;
        @SerializedName("listImg")
        private String listImg;
        @SerializedName("envImg")
        private String envImg;
        @SerializedName("licenseImg")
        private String licenseImg;
        /**
         * The key is spelled fllowCarImg, and the JSON key must carry the same spelling for this
         * field to be filled.
         */
        @SerializedName("fllowCarImg")
        private String fllowCarImg;
        @SerializedName("internalCode")
        private String internalCode;
        /**
         * Flag-like values such as isTop, isDefault, isChoose and isAdd are Strings, not booleans,
         * so callers must test them by string comparison and handle null.
         */
        @SerializedName("isTop")
        private String isTop;
        @SerializedName("registerTime")
        private String registerTime;
        @SerializedName("carStyleName")
        private String carStyleName;
        /**
         * version is, like carWeight, a boxed Double that reads as null when its key is absent.
         */
        @SerializedName("version")
        private Double version;
        @SerializedName("carKindName")
        private String carKindName;
        @SerializedName("carLengthName")
        private String carLengthName;
        @SerializedName("statusName")
        private String statusName;
        @SerializedName("carTypeName")
        private String carTypeName;
        @SerializedName("companyName")
        private String companyName;
        @SerializedName("corpCodeName")
        private String corpCodeName;
        @SerializedName("corpCodeType")
        private String corpCodeType;
        @SerializedName("isDefault")
        private String isDefault;
        @SerializedName("carWeights")
        private String carWeights;
        /**
         * carCodes and carCodesChoose are each a single String; this class does not split them
         * into separate codes.
         */
        @SerializedName("carCodes")
        private String carCodes;
        @SerializedName("carCodesChoose")
        private String carCodesChoose;
        @SerializedName("isChoose")
        private String isChoose;
        @SerializedName("isAdd")
        private String isAdd;
        @SerializedName("goodsBillCode")
        private String goodsBillCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * May return null; unboxing the result to a double without a check throws
         * NullPointerException.
         */
        public Double getCarWeight() {
            return carWeight;
        }

        public void setCarWeight(Double carWeight) {
            this.carWeight = carWeight;
        }

        public String getCarKindCode() {
            return carKindCode;
        }

        public void setCarKindCode(String carKindCode) {
            this.carKindCode = carKindCode;
        }

        public String getCarLengthCode() {
            return carLengthCode;
        }

        public void setCarLengthCode(String carLengthCode) {
            this.carLengthCode = carLengthCode;
        }

        public String getCarOwnerName() {
            return carOwnerName;
        }

        public void setCarOwnerName(String carOwnerName) {
            this.carOwnerName = carOwnerName;
        }

        public String getCarOwnerMobile() {
            return carOwnerMobile;
        }

        public void setCarOwnerMobile(String carOwnerMobile) {
            this.carOwnerMobile = carOwnerMobile;
        }

        public String getCarAxle() {
            return carAxle;
        }

        public void setCarAxle(String carAxle) {
            this.carAxle = carAxle;
        }

        public String getCarTransportNo() {
            return carTransportNo;
        }

        public void setCarTransportNo(String carTransportNo) {
            this.carTransportNo = carTransportNo;
        }

        public String getCarRegistration() {
            return carRegistration;
        }

        public void setCarRegistration(String carRegistration) {
            this.carRegistration = carRegistration;
        }

        public String getCarPhoto() {
            return carPhoto;
        }

        public void setCarPhoto(String carPhoto) {
            this.carPhoto = carPhoto;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDriverCard() {
            return driverCard;
        }

        public void setDriverCard(String driverCard) {
            this.driverCard = driverCard;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCarStyle() {
            return carStyle;
        }

        public void setCarStyle(String carStyle) {
            this.carStyle = carStyle;
        }

        public String getCarStyleCode() {
            return carStyleCode;
        }

        public void setCarStyleCode(String carStyleCode) {
            this.carStyleCode = carStyleCode;
        }

        public String getCarStd() {
            return carStd;
        }

        public void setCarStd(String carStd) {
            this.carStd = carStd;
        }

        public String getCarVin() {
            return carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public String getEngineNumber() {
            return engineNumber;
        }

        public void setEngineNumber(String engineNumber) {
            this.engineNumber = engineNumber;
        }

        public String getListImg() {
            return listImg;
        }

        public void setListImg(String listImg) {
            this.listImg = listImg;
        }

        public String getEnvImg() {
            return envImg;
        }

        public void setEnvImg(String envImg) {
            this.envImg = envImg;
        }

        public String getLicenseImg() {
            return licenseImg;
        }

        public void setLicenseImg(String licenseImg) {
            this.licenseImg = licenseImg;
        }

        public String getFllowCarImg() {
            return fllowCarImg;
        }

        public void setFllowCarImg(String fllowCarImg) {
            this.fllowCarImg = fllowCarImg;
        }

        public String getInternalCode() {
            return internalCode;
        }

        public void setInternalCode(String internalCode) {
            this.internalCode = internalCode;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public String getCarStyleName() {
            return carStyleName;
        }

        public void setCarStyleName(String carStyleName) {
            this.carStyleName = carStyleName;
        }

        /**
         * May return null, with the same unboxing risk as getCarWeight.
         */
        public Double getVersion() {
            return version;
        }

        public void setVersion(Double version) {
            this.version = version;
        }

        public String getCarKindName() {
            return carKindName;
        }

        public void setCarKindName(String carKindName) {
            this.carKindName = carKindName;
        }

        public String getCarLengthName() {
            return carLengthName;
        }

        public void setCarLengthName(String carLengthName) {
            this.carLengthName = carLengthName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCorpCodeName() {
            return corpCodeName;
        }

        public void setCorpCodeName(String corpCodeName) {
            this.corpCodeName = corpCodeName;
        }

        public String getCorpCodeType() {
            return corpCodeType;
        }

        public void setCorpCodeType(String corpCodeType) {
            this.corpCodeType = corpCodeType;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getCarWeights() {
            return carWeights;
        }

        public void setCarWeights(String carWeights) {
            this.carWeights = carWeights;
        }

        public String getCarCodes() {
            return carCodes;
        }

        public void setCarCodes(String carCodes) {
            this.carCodes = carCodes;
        }

        public String getCarCodesChoose() {
            return carCodesChoose;
        }

        public void setCarCodesChoose(String carCodesChoose) {
            this.carCodesChoose = carCodesChoose;
        }

        public String getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(String isChoose) {
            this.isChoose = isChoose;
        }

        public String getIsAdd() {
            return isAdd;
        }

        public void setIsAdd(String isAdd) {
            this.isAdd = isAdd;
        }

        public String getGoodsBillCode() {
            return goodsBillCode;
        }

        public void setGoodsBillCode(String goodsBillCode) {
            this.goodsBillCode = goodsBillCode;
        }
    }
}
