/*
 * Shows the dialog_loading layout in a dialog styled with util_dialog_style, with no behaviour
 * beyond Dialog.
 */
package com.brivenix.logistics.defaultView;

import android.app.Dialog;
import android.content.Context;

import com.brivenix.logistics.R;

/**
 * 进度等待框
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context, R.style.util_dialog_style);
        setContentView(R.layout.dialog_loading);
    }
}
