/*
 * A dialog_loading dialog whose message goes into tv_loading and whose isShow flag is kept in step
 * by the show and dismiss overrides. Touches outside never close it; the back key does unless
 * setCancelEnable(false) is called.
 */
package com.brivenix.logistics.defaultView;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.brivenix.logistics.R;

/**
 * 加载等待框：转圈加提示文字。isShow 记录是否正在显示。
 */
public class LoadingDialog extends Dialog {

    /** 正在显示时为 true */
    public boolean isShow;

    private TextView tvText;

    public LoadingDialog(Context context) {
        super(context, R.style.util_dialog_style);
        setContentView(R.layout.dialog_loading);
        tvText = findViewById(R.id.tv_loading);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 提示文字
     */
    public void setText(String text) {
        tvText.setText(text);
    }

    /**
     * 能否用返回键取消
     */
    public void setCancelEnable(boolean cancelable) {
        setCancelable(cancelable);
    }

    @Override
    public void show() {
        super.show();
        // Set only after super.show returns.
        isShow = true;
    }

    @Override
    public void dismiss() {
        // Cleared here, and a back-key cancel also ends in dismiss, so isShow reads false however
        // the dialog closes.
        isShow = false;
        super.dismiss();
    }
}
