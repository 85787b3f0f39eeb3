package com.brivenix.logistics.transportplan.adapter;

import android.content.Context;

import com.brivenix.logistics.bean.ProductInfoBean;

import java.util.List;

/**
 * Rows of the raw material detail screen. They are edited like product rows (item_addproduct,
 * linkage lookups, quantity and weight), so this adapter takes over AddProductAdapter whole,
 * including selectData() and delectData().
 */
public class AddRawAdapter extends AddProductAdapter {

    public AddRawAdapter(Context context, List<ProductInfoBean> list) {
        super(context, list);
    }
}
