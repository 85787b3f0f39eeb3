/*
 * Holds the driver section of a profile as fourteen String fields with plain getters and setters
 * and no validation. Region data is kept as a code and a name at province, city and area level.
 * Each code and name is set separately, so callers must keep them in step. The photo fields hold
 * strings only, and nothing here checks them.
 */
package com.brivenix.logistics.bean;

/**
 * Driver part of InformationBean.
 */
public class InfoDriverBean {
    private String id;
    /**
     * Opaque text passed through unchanged; the class never compares or updates it.
     */
    private String version;
    /**
     * Only the type name is held; there is no matching code field.
     */
    private String driverTypeName;
    private String qualificationNo;
    private String idCard;
    /**
     * Setting provCode leaves provName as it was, and the same holds for the city and area pairs.
     */
    private String provCode;
    private String provName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    private String address;
    /**
     * Plain strings; nothing here checks or loads what they point to.
     */
    private String idCardPhoto;
    private String drivingLicense;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDriverTypeName() {
        return driverTypeName;
    }

    public void setDriverTypeName(String driverTypeName) {
        this.driverTypeName = driverTypeName;
    }

    public String getQualificationNo() {
        return qualificationNo;
    }

    public void setQualificationNo(String qualificationNo) {
        this.qualificationNo = qualificationNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdCardPhoto() {
        return idCardPhoto;
    }

    public void setIdCardPhoto(String idCardPhoto) {
        this.idCardPhoto = idCardPhoto;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }
}
