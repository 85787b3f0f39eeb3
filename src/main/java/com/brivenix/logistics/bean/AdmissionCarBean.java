/*
 * Plain holder for seven text fields of one car. Each is a private String with a getter and a
 * setter and no checks, so a field that was never set reads as null.
 */
package com.brivenix.logistics.bean;

/**
 * The car of AddCarBean.
 */
public class AdmissionCarBean {
    private String carCode;
    private String carNo;
    private String carTransportNo;
    private String carOwnerName;
    private String carOwnerMobile;
    /**
     * Kind and length are held as codes only. Unlike CarManageListBean.CarBean, this class has no
     * matching name fields.
     */
    private String carKindCode;
    private String carLengthCode;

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

    public String getCarTransportNo() {
        return carTransportNo;
    }

    public void setCarTransportNo(String carTransportNo) {
        this.carTransportNo = carTransportNo;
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
}
