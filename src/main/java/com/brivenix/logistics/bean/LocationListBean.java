/*
 * Bundles seven lists of LocationBean, DictListBean and DispatchDetailBean items into one object;
 * each list is null until its setter runs.
 */
package com.brivenix.logistics.bean;

import java.util.List;

public class LocationListBean {
    private List<LocationBean> inLocationList;//出站登记——进厂信息
    private List<LocationBean> waitLocationList;//出站登记-待出站信息
    private List<DictListBean> port;//补单模块柱子号
    private List<DictListBean> ship;//补单模块货船类型
    private List<DictListBean> stage;//入厂登记模块 出厂阶段
    private List<DispatchDetailBean> orderDetail;//材料复核模块 订单打印数据
    /**
     * orderActual holds DispatchDetailBean items like orderDetail but is a separate list; setting
     * one leaves the other as it was.
     */
    private List<DispatchDetailBean> orderActual;//材料复核模块 订单打印数据

    /**
     * Returns the stored list itself, not a copy, so adding to the returned list changes this
     * bean's contents.
     */
    public List<DispatchDetailBean> getOrderActual() {
        return orderActual;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this bean; passing null clears the field.
     */
    public void setOrderActual(List<DispatchDetailBean> orderActual) {
        this.orderActual = orderActual;
    }

    public List<DictListBean> getStage() {
        return stage;
    }

    public void setStage(List<DictListBean> stage) {
        this.stage = stage;
    }

    public List<DispatchDetailBean> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<DispatchDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    public List<DictListBean> getShip() {
        return ship;
    }

    public void setShip(List<DictListBean> ship) {
        this.ship = ship;
    }

    public List<DictListBean> getPort() {
        return port;
    }

    public void setPort(List<DictListBean> port) {
        this.port = port;
    }

    public List<LocationBean> getWaitLocationList() {
        return waitLocationList;
    }

    public void setWaitLocationList(List<LocationBean> waitLocationList) {
        this.waitLocationList = waitLocationList;
    }

    /**
     * Returns null if never set, so iterate only after a null check.
     */
    public List<LocationBean> getInLocationList() {
        return inLocationList;
    }

    public void setInLocationList(List<LocationBean> inLocationList) {
        this.inLocationList = inLocationList;
    }

}
