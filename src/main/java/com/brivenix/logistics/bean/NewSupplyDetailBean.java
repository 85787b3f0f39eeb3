package com.brivenix.logistics.bean;

/**
 * Row of newsupplyDetail / raceOrder / bidPrice; no member is read.
 */
public class NewSupplyDetailBean {
}
