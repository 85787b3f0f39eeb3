/*
 * The outer class has no members of its own. It only groups the static nested CarBean, which holds
 * eighteen String fields describing one car, each with a plain getter and setter and no checks.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * Cars of the car management list (rows are CarBean).
 */
public class CarManageListBean {

    /**
     * Static, so it can be created without an outer instance. Serializable, so a car can be put
     * into an Intent or Bundle as a whole.
     */
    public static class CarBean implements Serializable {
        private String id;
        /**
         * id and version are kept as text and returned unchanged. This class never compares or
         * increments them.
         */
        private String version;
        /**
         * status and statusName sit side by side, but nothing here keeps them in step. Setting one
         * leaves the other as it was.
         */
        private String status;
        private String statusName;
        private String carCode;
        private String carNo;
        private String carTransportNo;
        private String carOwnerName;
        private String carOwnerMobile;
        /**
         * Axle count and weight are Strings, so any arithmetic needs parsing by the caller.
         */
        private String carAxle;
        private String carWeight;
        /**
         * Kind and length each come as a code and name pair. No lookup fills one from the other,
         * so both must be set to stay consistent.
         */
        private String carKindCode;
        private String carKindName;
        private String carLengthCode;
        private String carLengthName;
        /**
         * Stored as given text, with no mapping applied.
         */
        private String exhaustStage;
        /**
         * carRegistration and carPhoto are plain Strings; this class does no loading or decoding
         * of them.
         */
        private String carRegistration;
        private String carPhoto;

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

        public String getCarAxle() {
            return carAxle;
        }

        public void setCarAxle(String carAxle) {
            this.carAxle = carAxle;
        }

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

        public String getCarKindName() {
            return carKindName;
        }

        public void setCarKindName(String carKindName) {
            this.carKindName = carKindName;
        }

        public String getCarLengthCode() {
            return carLengthCode;
        }

        public void setCarLengthCode(String carLengthCode) {
            this.carLengthCode = carLengthCode;
        }

        public String getCarLengthName() {
            return carLengthName;
        }

        public void setCarLengthName(String carLengthName) {
            this.carLengthName = carLengthName;
        }

        public String getExhaustStage() {
            return exhaustStage;
        }

        public void setExhaustStage(String exhaustStage) {
            this.exhaustStage = exhaustStage;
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
    }
}
