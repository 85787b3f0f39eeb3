/*
 * Holds a reply made of a code, a message and a list of goods rows, where each row is a DataBean
 * of ten string fields. The class has no logic: every field stays null until it is set, and
 * quantities and weights are kept as text, so a caller parses them before doing arithmetic.
 */
package com.brivenix.logistics.transportplan.entity;

import java.util.List;

/**
 * Reply of selectTransPlanDetails: the goods rows of a plan.
 */
public class TransPlanDetailEntity {
    /**
     * Kept as a String, so a caller compares it with equals and not with ==.
     */
    private String code;
    private String msg;
    /**
     * Null when nothing was set, so a caller checks it before looping; an empty list means the
     * plan has no rows.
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
     * Static, so it can be built without an outer instance. Unlike TransPlanEntity.DataBean it is
     * not Serializable and has no checked flag.
     */
    public static class DataBean {
        private String goodsCategoryName;
        private String goodsTypeName;
        private String goodsName;
        private String goodsMaterial;
        private String goodsSpec;
        private String goodsLength;
        /**
         * Weights and quantities are plain strings; for example, "12.5" has to be parsed first,
         * and null or an empty string has to be handled before that.
         */
        private String goodsWeight;
        private String goodsTotalQuantity;
        private String goodsTotalWeight;
        private String goodsDesc;

        public String getGoodsCategoryName() {
            return goodsCategoryName;
        }

        public void setGoodsCategoryName(String goodsCategoryName) {
            this.goodsCategoryName = goodsCategoryName;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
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

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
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

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }
    }
}
