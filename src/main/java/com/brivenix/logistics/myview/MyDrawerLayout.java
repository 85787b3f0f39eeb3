/*
 * Adds no behaviour to DrawerLayout; its constructors pass straight through, and the two-argument
 * one is used when the layout is inflated from XML.
 */
package com.brivenix.logistics.myview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * 带筛选侧滑栏的页面根布局：内容在第一个子 View，筛选面板是 layout_gravity="end" 的子 View，
 * 由 openDrawer/closeDrawer 打开和关闭。
 */
public class MyDrawerLayout extends DrawerLayout {

    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
