// Stand-in for hss01248 DialogUtil (com.hss01248.dialog.config.ConfigBean): a dialog that has been
// described but not yet shown; written for this project from its callers.
package com.hss01248.dialog.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

/** A bottom sheet: an optional title, one row per item, then the bottom button. */
public class ConfigBean {

    private final Context context;
    private final List<? extends CharSequence> items;
    private final CharSequence bottomText;
    private final MyItemDialogListener listener;
    private CharSequence title;

    public ConfigBean(Context context, List<? extends CharSequence> items, CharSequence bottomText,
                      MyItemDialogListener listener) {
        this.context = context;
        this.items = items;
        this.bottomText = bottomText;
        this.listener = listener;
    }

    /** An empty title shows none. */
    public ConfigBean setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Dialog show() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.parseColor("#EEEEEE"));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = newRow(title, Color.parseColor("#888888"));
            titleView.setClickable(false);
            panel.addView(titleView, rowParams(1));
        }
        for (int i = 0; i < items.size(); i++) {
            final CharSequence text = items.get(i);
            final int position = i;
            TextView row = newRow(text, Color.BLACK);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemClick(text, position);
                    }
                }
            });
            panel.addView(row, rowParams(1));
        }
        TextView bottom = newRow(bottomText, Color.parseColor("#057DFF"));
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onBottomBtnClick();
                }
            }
        });
        panel.addView(bottom, rowParams(8));
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    private TextView newRow(CharSequence text, int color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        int padding = dp(14);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    /** A full-width row with a gap of topGapDp above it. */
    private LinearLayout.LayoutParams rowParams(int topGapDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(topGapDp);
        return params;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
