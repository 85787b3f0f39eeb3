/*
 * Holds a vehicle's owner contact, kind, load and plate values as six Strings, with plain getters
 * and setters and no other logic.
 */
package com.brivenix.logistics.bean;

public class SeeCarBean {

    /**
     * Because the mobile number is a String, leading zeros or a plus sign are kept exactly as
     * given, which a numeric type would drop.
     */
    private String carOwnerMobile; //车主电话
    private String carOwnerName;   //车主姓名
    private String carKindCode;    //车种代码
    /**
     * Load weight is text, so arithmetic requires parsing, and Double.parseDouble throws on a null
     * or non-numeric value.
     */
    private String carWeight;      //装载重量
    private String carLengthCode;  //装载长度代码
    private String carNo;          //车牌号码

    /**
     * Accessors store and return values as given, with no check that the kind and length codes are
     * known ones.
     */
    public String getCarWeight() {
        return carWeight;
    }

    public void setCarWeight(String carWeight) {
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

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarOwnerMobile() {
        return carOwnerMobile;
    }

    public void setCarOwnerMobile(String carOwnerMobile) {
        this.carOwnerMobile = carOwnerMobile;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }
}
