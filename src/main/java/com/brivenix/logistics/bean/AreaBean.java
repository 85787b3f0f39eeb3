/*
 * Name and code of one district, set through the only constructor. The setters can replace either
 * value later, and neither is checked.
 */
package com.brivenix.logistics.bean;

/**
 * A district of assets/province.json.
 */
public class AreaBean {
    private String name;
    private String code;

    public AreaBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
