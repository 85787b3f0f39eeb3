/*
 * Holds one province with its name, code and list of CityBean entries, and supplies its name as
 * the picker label through IPickerViewData.
 */
package com.brivenix.logistics.bean;

import java.util.List;

/**
 * A province of assets/province.json.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private String code;
    private List<CityBean> cityList;

    /**
     * Returns name directly, so a null name gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return name;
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

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }
}
