/*
 * Builds placeholder views for lists with no data by inflating empty_simple_layout and filling in
 * its image and text. The result is either returned or installed on a BaseQuickAdapter. The file
 * also builds a plain colored strip used as a divider header between items.
 */
package com.brivenix.logistics.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivenix.logistics.R;

/**
 * @description: 空布局view
 */
public class EmptyView {

    /**
     * 包裹图片和文字
     */
    public static View getEmptyViewWrap(Activity mContext, int resId, String msg) {

        // The view is inflated with a null parent, so the layout root's params do not apply until
        // the caller adds the view somewhere.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_simple_layout, null, false);
        ImageView ivNoData = view.findViewById(R.id.ivNoData);
        TextView tvNoData = view.findViewById(R.id.tvNoData);
        ivNoData.setImageResource(resId);
        tvNoData.setText(msg);
        return view;
    }

    /**
     * 给父布局
     */
    public static void setEmptyViewToAdapter(Activity mContext, int resId, String msg,
                                             BaseQuickAdapter mAdapter) {

        // An adapter that already has an empty view keeps it, so later calls with a different
        // image or message change nothing.
        if (mAdapter.getEmptyView() == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_simple_layout, null, false);
            ImageView ivNoData = view.findViewById(R.id.ivNoData);
            TextView tvNoData = view.findViewById(R.id.tvNoData);
            ivNoData.setImageResource(resId);
            tvNoData.setText(msg);
            mAdapter.setEmptyView(view);
        }
    }

    /**
     * 给父布局(展示背景)
     */
    public static void setEmptyViewToAdapter(Activity mContext, int resId, String msg,
                                             int bgResId, BaseQuickAdapter mAdapter) {

        if (mAdapter.getEmptyView() == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_simple_layout, null, false);
            ImageView ivNoData = view.findViewById(R.id.ivNoData);
            TextView tvNoData = view.findViewById(R.id.tvNoData);
            ivNoData.setImageResource(resId);
            tvNoData.setText(msg);
            // bgResId is a color resource id resolved through ContextCompat, not a color value.
            view.setBackgroundColor(ContextCompat.getColor(mContext, bgResId));
            mAdapter.setEmptyView(view);
        }
    }

    /**
     * 获取item之间的分隔view
     */
    public static View getDividerHeader(Context mContext, int color, float distance) {
        TextView item1 = new TextView(mContext);
        item1.setBackgroundColor(color);
        item1.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenSizeUtil.Dp2Px(mContext, distance)));
        return item1;
    }
}
