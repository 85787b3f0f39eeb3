/*
 * Shows a confirm dialog using the dialog_normal layout, with a title, a message and two buttons.
 * Each button press is handed, together with the dialog, to the GetClickMethod set through
 * setCommonDialogUtil. The handlers read that field at click time with no null check, so it must
 * be set before any button is pressed. Neither handler dismisses the dialog, so the callback has
 * to close it. Each dialog is also passed to MyApplication through addNoticeDialog.
 */
package com.brivenix.logistics.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.MyApplication;

public class CommonDialogUtil {

    private GetClickMethod getMyClickMethod;

    //定义接口，用于判断点击了取消或者确定
    public interface GetClickMethod {
        void cancleMethod(AlertDialog dlg);
        void confirmMethod(AlertDialog dlg);
    }
    public void setCommonDialogUtil(GetClickMethod getMyClickMethod) {
        this.getMyClickMethod = getMyClickMethod;
    }

    public void showDialog(Context context, String title, String text) {
        final AlertDialog dlg = new AlertDialog.Builder(context, R.style.styletest).create();
        // show() comes before setContentView because an AlertDialog installs its own content on
        // first show, and the button and text lookups below depend on dialog_normal being in
        // place.
        dlg.show();
        Window window = dlg.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog_normal);

        TextView bt1_quxiao = (TextView) window.findViewById(R.id.bt1_quxiao);
        TextView bt2_queding = (TextView) window.findViewById(R.id.bt2_queding);
        TextView titleView = (TextView) window.findViewById(R.id.title);
        TextView textView = (TextView) window.findViewById(R.id.text1);

        titleView.setText(title);
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        MyApplication.getInstance().addNoticeDialog(dlg);

        bt1_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMyClickMethod.cancleMethod(dlg);
            }
        });
        bt2_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMyClickMethod.confirmMethod(dlg);
            }
        });

    }

}
