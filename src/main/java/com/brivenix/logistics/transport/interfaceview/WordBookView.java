/*
 * Callback contract through which a dictionary list is handed back together with the TextView it
 * belongs to.
 */
package com.brivenix.logistics.transport.interfaceview;

import android.widget.TextView;

import com.brivenix.logistics.bean.DictListBean;

import java.util.List;

/**
 * 数据字典的回调
 */

public interface WordBookView {
    void getData(List<DictListBean> list, TextView textView);
}
