package com.brivenix.logistics.bean;

/**
 * Row of historybidList; no member is read.
 */
public class HistorySupplyBean {
}
