/*
 * Builds a full-width dialog pinned to the bottom of the screen from the view_actionsheet layout,
 * then fills it with one tappable row per added item when show() runs. builder() must run before
 * setTitle, setCancelable or setCanceledOnTouchOutside, because those use the views and dialog it
 * creates. Items are queued by addSheetItem and turned into views only in setSheetItems, which
 * reads the title's visibility to place dividers. A row tap passes its 1-based position to that
 * item's listener and then closes the dialog.
 */
package com.brivenix.logistics.defaultView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.util.ScreenSizeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选项菜单。用法：new ActionSheetDialog(ctx).builder().setTitle(..).addSheetItem(..)...show()。
 * 点击第 n 个选项（从 1 开始）回调 onClick(n) 并关闭菜单。
 */
public class ActionSheetDialog {
    /**
     * Used for inflating, screen and dp measurements and resource lookups.
     */
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_cancel;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    /**
     * Stays null until the first addSheetItem; setSheetItems treats null the same as empty.
     */
    private List<SheetItem> sheetItemList;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        // A minimum width equal to the screen width makes the content span the whole window.
        view.setMinimumWidth(ScreenSizeUtil.getScreenWidth(context));

        sLayout_content = view.findViewById(R.id.sLayout_content);
        lLayout_content = view.findViewById(R.id.lLayout_content);
        txt_title = view.findViewById(R.id.txt_title);
        txt_cancel = view.findViewById(R.id.txt_cancel);
        // Cancel closes the dialog without calling any item listener.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.util_dialog_style);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // LEFT | BOTTOM with x and y at 0 anchors the window to the bottom-left corner; with the
        // width set to the screen width it spans the full bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ScreenSizeUtil.getScreenWidth(context);
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Showing the title also gives the first row a divider in setSheetItems, so this must be
     * called before show. The size is in sp.
     */
    public ActionSheetDialog setTitle(String title, int textSizeSp) {
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Items keep insertion order; the third item added reports which = 3.
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<>();
        }
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * 依次放入选项；超过 7 项时列表限高可滚动
     */
    private void setSheetItems() {
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }
        int size = sheetItemList.size();
        // With 7 or more items the scroll area is fixed at half the display height, e.g. 1920 px
        // tall gives 960 px, and the rows scroll inside it.
        if (size >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content.getLayoutParams();
            params.height = AppHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }
        // Each row is 45 dp, converted to pixels for the current density.
        int itemHeight = ScreenSizeUtil.Dp2Px(context, 45);
        boolean hasTitle = txt_title.getVisibility() == View.VISIBLE;
        for (int i = 1; i <= size; i++) {
            final int index = i;
            SheetItem sheetItem = sheetItemList.get(i - 1);
            final OnSheetItemClickListener listener = sheetItem.itemClickListener;

            // A 1 px divider goes above every row except the first when there is no title; 3 items
            // give 3 dividers with a title and 2 without.
            if (i > 1 || hasTitle) {
                View line = new View(context);
                line.setBackgroundColor(context.getResources().getColor(R.color.util_actionsheet_line));
                lLayout_content.addView(line, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }

            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.util_actionsheet_item_bg);
            // A null color falls back to the blue resource; otherwise the enum's hex string is
            // parsed.
            textView.setTextColor(sheetItem.color == null
                    ? context.getResources().getColor(R.color.util_actionsheet_blue)
                    : Color.parseColor(sheetItem.color.getName()));
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the dialog closes, and it must not be null or the
                    // tap throws.
                    listener.onClick(index);
                    dialog.dismiss();
                }
            });
            lLayout_content.addView(textView);
        }
    }

    private int AppHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public void show() {
        // Rows are built only here, so every addSheetItem and setTitle call has to come before
        // show.
        setSheetItems();
        dialog.show();
    }

    /**
     * which is the 1-based position of the tapped item.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
