/*
 * Holds the parsed reply of a dispatch-order list request: an envelope of status code, message,
 * count and time around a list of order rows. Gson fills each field from the JSON key named in its
 * @SerializedName, so a Java field can be renamed without changing the wire format as long as the
 * annotation stays. Keys missing from the reply leave their fields null, and the getters return
 * them unchanged, so callers check code and null before reading data.
 */
package com.brivenix.logistics.materialTransport.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of listDataPlan: the dispatch orders of a material transport.
 */
public class MaterialTransportDispatchBean implements Serializable {
    /**
     * Status of the reply, kept as text, so any test on it must compare strings rather than parse
     * numbers; it is null when the key is absent.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    /**
     * Boxed so an absent key stays null instead of 0; unboxing it into an int without a check
     * throws NullPointerException.
     */
    @SerializedName("count")
    private Integer count;
    /**
     * Boxed for the same reason as count, and held as the raw number the server sends, with no
     * unit conversion here.
     */
    @SerializedName("time")
    private Long time;
    /**
     * Order rows; this is null, not empty, when the reply lacks the key, so loops over it need a
     * null check first.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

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
     * Returns the stored list itself, not a copy, so changes made by the caller are seen by the
     * bean.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One dispatch order. Every field, dates and status included, is a String exactly as sent, so
     * sorting by createTime or testing status compares text.
     */
    public static class DataDTO {
        @SerializedName("orderCode")
        private String orderCode;
        @SerializedName("taskCode")
        private String taskCode;
        @SerializedName("carNo")
        private String carNo;
        @SerializedName("carInternalCode")
        private String carInternalCode;
        @SerializedName("driverName")
        private String driverName;
        @SerializedName("driverPhone")
        private String driverPhone;
        @SerializedName("createUser")
        private String createUser;
        @SerializedName("createUserPhone")
        private String createUserPhone;
        @SerializedName("createTime")
        private String createTime;
        /**
         * Status comes with its display label in statusName; the two are filled independently from
         * the reply, and nothing here keeps them in step.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("statusName")
        private String statusName;
        @SerializedName("billType")
        private String billType;
        @SerializedName("putGoodsPlace")
        private String putGoodsPlace;
        @SerializedName("targetPlace")
        private String targetPlace;
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("meterageTypeName")
        private String meterageTypeName;
        @SerializedName("whetherWeightName")
        private String whetherWeightName;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarInternalCode() {
            return carInternalCode;
        }

        public void setCarInternalCode(String carInternalCode) {
            this.carInternalCode = carInternalCode;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateUserPhone() {
            return createUserPhone;
        }

        public void setCreateUserPhone(String createUserPhone) {
            this.createUserPhone = createUserPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getMeterageTypeName() {
            return meterageTypeName;
        }

        public void setMeterageTypeName(String meterageTypeName) {
            this.meterageTypeName = meterageTypeName;
        }

        public String getWhetherWeightName() {
            return whetherWeightName;
        }

        public void setWhetherWeightName(String whetherWeightName) {
            this.whetherWeightName = whetherWeightName;
        }
    }
}
