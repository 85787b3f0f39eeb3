/*
 * Holds five string values behind plain getter and setter pairs. Each setter stores its argument
 * unchecked, so a new instance starts with all five null and any value may stay null or empty.
 */
package com.brivenix.logistics.bean;

/**
 * Row of TemCarManageListAdapter.
 */
public class TemCarBean {
    private String a;
    private String b;
    private String c;
    private String d;
    private String e;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }
}
