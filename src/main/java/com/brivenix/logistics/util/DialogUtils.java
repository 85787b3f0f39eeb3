/*
 * Builds and shows custom alert dialogs by creating an AlertDialog, showing it, and then putting a
 * layout resource into its window. Button clicks reach the caller through the DialogClickInterface
 * passed in, and each handler cancels the dialog before calling back. On the two-button confirm
 * path, the edit box text goes into the static msg field, so a caller reads msg inside its onClick
 * callback. The dialogs are created non-cancelable, so the back key does not dismiss them and they
 * close through their buttons.
 */
package com.brivenix.logistics.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.appinterface.DialogClickInterface;

public class DialogUtils {

    /**
     * Trimmed text of the edit box. It is set only when the two-button confirm button is pressed,
     * before onClick runs, and it keeps its previous value across other dialogs.
     */
    public static String msg;

    /**
     * canEdit picks an editable box or plain text for the message row, and doubleBtn picks the
     * cancel/confirm pair or the single confirm button.
     */
    public static void showDialog(Activity context, String title, String message, boolean canEdit,
                                  boolean doubleBtn,
                                  final DialogClickInterface dialogClickInterface) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false).create();
        dialog.show();
        // The window content is replaced after show(), so every view lookup below runs against
        // dialog_normal.
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_normal);
        LinearLayout rldoublebtn = (LinearLayout) window.findViewById(R.id.rl_doublebtn);
        LinearLayout llsingbtn = (LinearLayout) window.findViewById(R.id.ll_singbtn);
        TextView btncancel = (TextView) window.findViewById(R.id.bt1_quxiao);
        TextView btnsubmit = (TextView) window.findViewById(R.id.bt2_queding);
        TextView btncin = (TextView) window.findViewById(R.id.bt_queding);
        TextView tvTitle = (TextView) window.findViewById(R.id.title);
        final EditText et_content = (EditText) window.findViewById(R.id.et_content);
        tvTitle.setText(title);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        tv_content.setText(message);
        // When editable, the message stays on the hidden text view and the edit box starts with
        // only a hint.
        if (canEdit) {
            et_content.setHint("备注");
            et_content.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
        } else {
            et_content.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
        }
        btncancel.setText("取消");
        btnsubmit.setText("确定");
        // When doubleBtn is true, visibility is left as the layout declares it.
        if (!doubleBtn) {
            //单个按钮
            rldoublebtn.setVisibility(View.GONE);
            llsingbtn.setVisibility(View.VISIBLE);
        }

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialogClickInterface.negativeOnClick();
            }
        });
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // msg is stored after cancel but before the callback so onClick can read it; even
                // with canEdit false, msg is taken from the hidden edit box.
                msg = et_content.getText().toString().trim();
                dialogClickInterface.onClick();
            }
        });

        btncin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The single button calls back without touching msg.
                dialogClickInterface.onClick();
            }
        });
    }

    /**
     * 排队中
     */
    public static void lineUpDialog(Activity context, String title, String message,
                                    final DialogClickInterface dialogClickInterface) {
        // The close button only dismisses the dialog, and no callback fires.
        final AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_lineup);
        TextView btncin = (TextView) window.findViewById(R.id.btn_close);
        TextView tvTitle = (TextView) window.findViewById(R.id.title);
        final EditText et_content = (EditText) window.findViewById(R.id.et_content);
        tvTitle.setText(title);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        tv_content.setText(message);

        btncin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * 通告
     */
    public static void showNoticeDialog(Activity context, String title, String message,
                                        final DialogClickInterface dialogClickInterface) {
        // Uses the same layout as lineUpDialog, but the close button gets new text and calls
        // onClick after dismissing.
        final AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_lineup);
        TextView btncin = (TextView) window.findViewById(R.id.btn_close);
        TextView tvTitle = (TextView) window.findViewById(R.id.title);
        final EditText et_content = (EditText) window.findViewById(R.id.et_content);
        tvTitle.setText(title);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        tv_content.setText(message);
        btncin.setText("立即前往");
        btncin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialogClickInterface.onClick();
            }
        });
    }

}
