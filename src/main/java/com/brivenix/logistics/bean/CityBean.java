/*
 * A city's name and code plus its list of AreaBean children. The list is stored and returned as
 * the same reference, and stays null until set.
 */
package com.brivenix.logistics.bean;

import java.util.List;

/**
 * A city of assets/province.json.
 */
public class CityBean {
    private String name;
    private String code;
    private List<AreaBean> area;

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

    public List<AreaBean> getArea() {
        return area;
    }

    public void setArea(List<AreaBean> area) {
        this.area = area;
    }
}
