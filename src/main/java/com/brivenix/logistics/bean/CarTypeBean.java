package com.brivenix.logistics.bean;

/**
 * Element of listCarKind / listCarLength; no member is read.
 */
public class CarTypeBean {
}
