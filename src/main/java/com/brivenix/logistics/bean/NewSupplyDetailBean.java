package com.brivenix.logistics.bean;

/**
 * Row of newsupplyDetail / raceOrder / bidPrice. A goods line of a goods order has the fields of a
 * dispatch order's goods line, so the transport order detail shows it the same way.
 */
public class NewSupplyDetailBean extends DispatchDetailBean {
}
