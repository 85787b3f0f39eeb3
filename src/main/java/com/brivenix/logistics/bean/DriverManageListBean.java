/*
 * Serves only as a container for the nested SelfDriverBean, which holds one driver of the
 * management list as twenty-three String fields with plain accessors. The outer class has no
 * fields or methods, and only the nested class is Serializable. Code and name pairs such as
 * status, sex, province, city and area are stored separately, and this class does not keep them in
 * step.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * Drivers of the driver management list (rows are SelfDriverBean).
 */
public class DriverManageListBean {

    /**
     * Declared static, so it holds no reference to an outer instance and can be created and
     * serialized on its own. A non-static inner class would carry a reference to the outer object,
     * which is not Serializable, and serialization would then fail.
     */
    public static class SelfDriverBean implements Serializable {
        /**
         * userId, userCode and driverId are three distinct fields, and nothing here requires them
         * to match.
         */
        private String userId;
        private String userCode;
        private String driverId;
        /**
         * Opaque text copied through unchanged; the class neither compares nor increments it.
         */
        private String version;
        /**
         * status and driverStatus are independent fields; driverStatusName describes only
         * driverStatus.
         */
        private String status;
        private String driverStatus;
        private String driverStatusName;
        private String loginName;
        private String userName;
        private String sex;
        private String sexName;
        private String qualificationNo;
        private String idCard;
        /**
         * Region is stored as a code plus a name at three levels; setting a code does not update
         * its name.
         */
        private String provCode;
        private String provName;
        private String cityCode;
        private String cityName;
        private String areaCode;
        private String areaName;
        /**
         * address and addressDeatil are separate strings that this class never joins.
         */
        private String address;
        private String addressDeatil;
        /**
         * drivingLicense and idCardPhoto are plain strings; no format is checked.
         */
        private String drivingLicense;
        private String idCardPhoto;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDriverStatus() {
            return driverStatus;
        }

        public void setDriverStatus(String driverStatus) {
            this.driverStatus = driverStatus;
        }

        public String getDriverStatusName() {
            return driverStatusName;
        }

        public void setDriverStatusName(String driverStatusName) {
            this.driverStatusName = driverStatusName;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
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

        public String getAddressDeatil() {
            return addressDeatil;
        }

        public void setAddressDeatil(String addressDeatil) {
            this.addressDeatil = addressDeatil;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public String getIdCardPhoto() {
            return idCardPhoto;
        }

        public void setIdCardPhoto(String idCardPhoto) {
            this.idCardPhoto = idCardPhoto;
        }
    }
}
