/*
 * Holds one corporation's profile as twenty-six String properties with plain getters and setters;
 * nothing is validated, defaulted or derived, so unset fields read as null.
 */
package com.brivenix.logistics.bean;

public class InfoCorpBean {
    /**
     * address and addressDetail are separate fields; nothing here joins them into one string.
     */
    private String address;
    private String addressDetail;
    /**
     * Each place level (provCode/provName, cityCode/cityName, areaCode/areaName) keeps its code
     * and name apart; setting a code does not refresh the name.
     */
    private String areaCode;
    private String areaName;
    /**
     * avgScore, scoreTimes and totalScore are all text; none is computed from the others, so the
     * average is only as current as the last call to setAvgScore.
     */
    private String avgScore;
    private String checkStatus;//审核状态
    private String cityCode;
    private String cityName;
    /**
     * corpName and its Abbr, Alias and Eng variants are independent; none falls back to corpName
     * when it is null.
     */
    private String corpName;
    private String corpNameAbbr;
    private String corpNameAlias;
    private String corpNameEng;
    private String corpTypeName;
    private String id;
    private String linkman;
    private String linkmanMobile;
    /**
     * The four pic fields hold whatever String the caller supplies; no format is checked.
     */
    private String picLicense;
    private String picOrg;
    private String picTax;
    private String picUnion;
    private String provCode;
    private String provName;
    private String scoreTimes;
    /**
     * sortOrder is a String, so sorting on it directly compares characters: "10" sorts before "9".
     * Parse it first to get numeric order.
     */
    private String sortOrder;
    /**
     * telNo and linkmanMobile are both unvalidated text.
     */
    private String telNo;
    private String totalScore;

    /**
     * No allowed status values are enforced; the getter returns exactly what setCheckStatus
     * stored, or null.
     */
    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCorpTypeName() {
        return corpTypeName;
    }

    public void setCorpTypeName(String corpTypeName) {
        this.corpTypeName = corpTypeName;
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

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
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

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpNameAbbr() {
        return corpNameAbbr;
    }

    public void setCorpNameAbbr(String corpNameAbbr) {
        this.corpNameAbbr = corpNameAbbr;
    }

    public String getCorpNameAlias() {
        return corpNameAlias;
    }

    public void setCorpNameAlias(String corpNameAlias) {
        this.corpNameAlias = corpNameAlias;
    }

    public String getCorpNameEng() {
        return corpNameEng;
    }

    public void setCorpNameEng(String corpNameEng) {
        this.corpNameEng = corpNameEng;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicLicense() {
        return picLicense;
    }

    public void setPicLicense(String picLicense) {
        this.picLicense = picLicense;
    }

    public String getPicOrg() {
        return picOrg;
    }

    public void setPicOrg(String picOrg) {
        this.picOrg = picOrg;
    }

    public String getPicTax() {
        return picTax;
    }

    public void setPicTax(String picTax) {
        this.picTax = picTax;
    }

    public String getPicUnion() {
        return picUnion;
    }

    public void setPicUnion(String picUnion) {
        this.picUnion = picUnion;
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

    public String getScoreTimes() {
        return scoreTimes;
    }

    public void setScoreTimes(String scoreTimes) {
        this.scoreTimes = scoreTimes;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getTelNo() {
        return telNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public String getTotalScore() {
        return totalScore;
    }

    /**
     * setTotalScore does not update avgScore or scoreTimes; a caller that changes one must keep
     * the others consistent itself.
     */
    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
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
}
