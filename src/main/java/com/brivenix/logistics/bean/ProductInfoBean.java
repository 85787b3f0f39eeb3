/*
 * Holds one goods row of a transport plan as strings plus a selection flag, with paired accessors
 * and no checks, so values arrive and leave exactly as set.
 */
package com.brivenix.logistics.bean;

import java.io.Serializable;

/**
 * A goods row of a transport plan.
 */
public class ProductInfoBean implements Serializable {
    private String goodsCode;
    private String goodsName;
    private String goodsSpec;
    private String goodsMaterial;
    private String goodsLength;
    /**
     * Total quantity and weight are text; callers parse them before summing, and a value never set
     * stays null.
     */
    private String goodsTotalQuantity;
    private String goodsTotalWeight;
    /**
     * check starts false on every new row, and the Serializable form carries it along with the
     * goods fields.
     */
    private boolean check;//chosen on screen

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

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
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

    /**
     * The boolean getter is named isCheck, so the JavaBeans property is check, not checked as in
     * NormalEntity.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
