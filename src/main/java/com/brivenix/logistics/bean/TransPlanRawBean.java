/*
 * Wraps one transport plan under a single goodsBill property. Its nested type holds every plan
 * field as a string: bill codes, type name, deadline, pickup and target places with their
 * addresses and warehouse codes, settlement method, notes, and the goods description and totals.
 * The outer getter returns whatever was set, so it is null until a value is stored, and callers
 * must check it before reading detail fields. All setters store their argument unchecked, and
 * nothing converts the numeric or date fields.
 */
package com.brivenix.logistics.bean;

/**
 * Result of getChangeData: the transport plan to edit.
 */
public class TransPlanRawBean {
    /**
     * The only state of the wrapper: one plan per instance, not a list.
     */
    private TransPlanRawDetailBean goodsBill;

    public TransPlanRawDetailBean getGoodsBill() {
        return goodsBill;
    }

    public void setGoodsBill(TransPlanRawDetailBean goodsBill) {
        this.goodsBill = goodsBill;
    }

    /**
     * Static, so it can be created and used without an enclosing TransPlanRawBean instance.
     */
    public static class TransPlanRawDetailBean {
        private String id;
        /**
         * goodsBillCode and goodsBillDetailCode are separate values, and nothing here ties the
         * detail code to the bill code.
         */
        private String goodsBillCode;
        private String goodsBillDetailCode;
        private String billTypeName;
        /**
         * Kept as text; no date format is checked or parsed.
         */
        private String deadline;
        private String putGoodsPlace;
        private String address;
        private String warehouseCode;
        /**
         * targetPlace is followed by addressTp and warehouseCodeTp, the same three-field grouping
         * as putGoodsPlace, address and warehouseCode above. Each place therefore has its own
         * address and warehouse code field.
         */
        private String targetPlace;
        private String addressTp;
        private String warehouseCodeTp;
        /**
         * settlementMethod and notes are free strings, with no allowed set of values enforced
         * here.
         */
        private String settlementMethod;
        private String notes;
        private String goodsCode;
        private String goodsName;
        private String goodsMaterial;
        private String goodsSpec;
        /**
         * Length, total quantity and total weight are strings, so a caller doing arithmetic must
         * parse them and handle null, empty or non-numeric text itself. For example, a weight of
         * "12.5" needs Double.parseDouble before it can be summed.
         */
        private String goodsLength;
        private String goodsTotalQuantity;
        private String goodsTotalWeight;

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

        public String getGoodsBillDetailCode() {
            return goodsBillDetailCode;
        }

        public void setGoodsBillDetailCode(String goodsBillDetailCode) {
            this.goodsBillDetailCode = goodsBillDetailCode;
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

        public String getPutGoodsPlace() {
            return putGoodsPlace;
        }

        public void setPutGoodsPlace(String putGoodsPlace) {
            this.putGoodsPlace = putGoodsPlace;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getWarehouseCode() {
            return warehouseCode;
        }

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public String getTargetPlace() {
            return targetPlace;
        }

        public void setTargetPlace(String targetPlace) {
            this.targetPlace = targetPlace;
        }

        public String getAddressTp() {
            return addressTp;
        }

        public void setAddressTp(String addressTp) {
            this.addressTp = addressTp;
        }

        public String getWarehouseCodeTp() {
            return warehouseCodeTp;
        }

        public void setWarehouseCodeTp(String warehouseCodeTp) {
            this.warehouseCodeTp = warehouseCodeTp;
        }

        public String getSettlementMethod() {
            return settlementMethod;
        }

        public void setSettlementMethod(String settlementMethod) {
            this.settlementMethod = settlementMethod;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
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
    }
}
