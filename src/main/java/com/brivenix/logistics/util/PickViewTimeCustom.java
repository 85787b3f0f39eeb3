/*
 * Wraps a pickerview TimePickerView in a bottom dialog that writes the chosen time into a
 * TextView. The constructor picks one date pattern from the two flags and builds the picker once.
 * The select listener uses that pattern and reads the shared currentView field. The dialog is then
 * stretched to full width and anchored at the bottom. One instance can serve several text fields,
 * because setCurrentOpiont replaces the target each time before showing the picker.
 */
package com.brivenix.logistics.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brivenix.logistics.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 底部时间选择弹窗。showDate 显示年月日，showTime 显示时分秒；
 * setCurrentOpiont(TextView) 打开弹窗，选中的时间按对应格式写进该 TextView，清空则写入 ""。
 */
public class PickViewTimeCustom {

    private TimePickerView pvTime;
    private TextView currentView;
    private String pattern;

    public PickViewTimeCustom(Context context, boolean showDate, boolean showTime) {
        // With both flags false the pattern is still yyyy-MM-dd, the same as date only.
        if (showDate && showTime) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        } else if (showTime) {
            pattern = "HH:mm:ss";
        } else {
            pattern = "yyyy-MM-dd";
        }
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (currentView != null) {
                    // A new formatter per selection. For example, with showTime only and 14:05:09
                    // picked, the text becomes 14:05:09 with no date part.
                    currentView.setText(new SimpleDateFormat(pattern).format(date));
                }
            }

            @Override
            public void onTimeempty(View v) {
                if (currentView != null) {
                    currentView.setText("");
                }
            }
        })
                .setType(new boolean[]{showDate, showDate, showDate, showTime, showTime, showTime})
                .isDialog(true)
                .build();

        // 弹窗铺满宽度并在底部显示
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {
            // MATCH_PARENT with both side margins set to zero lets the picker content span the
            // full dialog width, resting on its bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * 打开弹窗，结果写进 textView
     */
    public void setCurrentOpiont(TextView textView) {
        // The target is replaced before show, so the listener writes into this view and not into
        // one passed by an earlier call.
        currentView = textView;
        pvTime.show();
    }
}
