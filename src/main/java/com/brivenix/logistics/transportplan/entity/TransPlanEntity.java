/*
 * Holds a reply made of a code, a message and a list of transport plans, where each plan is a
 * DataBean of string fields plus one boolean selection flag. The inner DataBean is Serializable
 * but the outer reply is not, so a single plan can be serialized on its own. No field is checked
 * or given a default, so any string may be null, and amounts stay text until a caller parses them.
 */
package com.brivenix.logistics.transportplan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of selectTransPLan: the transport plans.
 */
public class TransPlanEntity {
    /**
     * The reply code is text, so it is compared with equals.
     */
    private String code;
    private String msg;
    /**
     * Null if the data list was never set; callers check it before looping.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable while TransPlanEntity is not. Every field is a String or a boolean, so a plan
     * serializes as it is, with nothing else attached.
     */
    public static class DataBean implements Serializable {
        /**
         * The id is kept as a string and never parsed here, so any format set on it is kept
         * unchanged.
         */
        private String id;
        private String goodsBillCode;
        /**
         * statusName is a separate field that is never derived from status, so each of the two has
         * to be set on its own.
         */
        private String status;
        private String statusName;
        private String billTypeName;
        /**
         * Raw text; no date parsing happens here, so its format is whatever was set.
         */
        private String deadline;
        private String notes;
        private String putGoodsPlace;
        private String targetPlace;
        /**
         * Totals stay strings; for example, "12.5" must be parsed before arithmetic, and null or
         * empty has to be handled first.
         */
        private String goodsTotalQuantity;
        private String goodsTotalWeight;
        private String linkman;
        private String linkmanMobile;
        private String goodsName;
        private String goodsMaterial;
        private String goodsLength;
        private String goodsSpec;
        /**
         * Nothing here splits it; for example, a value "a,b" needs a split on "," to give two
         * entries, and null has to be checked first.
         */
        private String btnStr;//comma list
        /**
         * The type and its name are stored side by side with no link between them, so changing one
         * leaves the other as it was.
         */
        private String goodsOrderType;
        private String goodsOrderTypeName;
        /**
         * Same pairing as the order type: code and name are set independently.
         */
        private String itemPriceType;
        private String itemPriceTypeName;
        /**
         * False in each new bean. It is not transient, so it is serialized along with the plan and
         * a copy read back keeps its selection.
         */
        private boolean checked;//chosen on screen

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

        public String getBillTypeName() {
            return billTypeName;
        }

        public void setBillTypeName(String billTypeName) {
            this.billTypeName = billTypeName;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsMaterial() {
            return goodsMaterial;
        }

        public void setGoodsMaterial(String goodsMaterial) {
            this.goodsMaterial = goodsMaterial;
        }

        public String getGoodsLength() {
            return goodsLength;
        }

        public void setGoodsLength(String goodsLength) {
            this.goodsLength = goodsLength;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        /**
         * Returns the joined string exactly as stored, without splitting it.
         */
        public String getBtnStr() {
            return btnStr;
        }

        public void setBtnStr(String btnStr) {
            this.btnStr = btnStr;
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

        /**
         * A plain flag: changing it affects only this bean and no other field.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
