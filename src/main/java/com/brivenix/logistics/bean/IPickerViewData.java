package com.brivenix.logistics.bean;

/**
 * OptionsPickerView，TimePickerView配置Label的实体类需要实现这个接口
 */
public interface IPickerViewData {
    /**
     * OptionsPickerView会通过此方法获取要显示的内容，如果不需要显示多个字段，在此方法中返回对应字符串即可。
     * @return 显示的内容
     */
    String getPickerViewText();
}
