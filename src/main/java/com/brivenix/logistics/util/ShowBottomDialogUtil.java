/*
 * Shows a bottom dialog listing DictListBean entries and reports the tapped one. Each call builds
 * a new dialog from the bottom_dialog layout, hides ll_type and shows the list. The GetMyData
 * listener is stored on the instance and read only when an item is tapped. It is therefore shared
 * by every dialog this instance shows, and it must be set before the tap to receive the code.
 */
package com.brivenix.logistics.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.transport.adapter.DictAdapter;

import java.util.List;

/**
 * 底部选择弹窗（字典列表）：选中后把名称(codeKey)写进 TextView，并把编码(codeValue)回调给 GetMyData
 */
public class ShowBottomDialogUtil {
    private Context context;
    private GetMyData getMyData;

    public ShowBottomDialogUtil(Context context) {
        this.context = context;
    }

    public void showBottomDialog(final List<DictListBean> list, final TextView text) {
        final Dialog dialog = new Dialog(context, R.style.dialog_bottom_style);
        View view = View.inflate(context, R.layout.bottom_dialog, null);
        LinearLayout ll_type = view.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        ListView lv_list = view.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        lv_list.setAdapter(new DictAdapter(context, list));
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Lists longer than 8 entries are capped at half the screen height so they scroll inside
        // the dialog. For example, a 2000 px screen gives 1000 px for 9 items, while 8 or fewer
        // keep the window's own height.
        if (list.size() > 8) {
            lp.height = (int) (AppUtils.getScreenHeight(context) * 0.5);
        }
        // For example, a 1080 px wide screen gives a dialog width of 1004 px.
        lp.width = (int) (AppUtils.getScreenWidth(context) * 0.93);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        // Position i indexes directly into list, so the adapter must show the entries in list
        // order with no extra rows.
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (text != null) {
                    // The visible text gets the name while the callback gets the code, so a caller
                    // should store the code, not read it back from the TextView.
                    text.setText(list.get(i).getCodeKey());
                }
                if (getMyData != null) {
                    getMyData.getData(list.get(i).getCodeValue());
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Receives the code of the entry the user picked.
     */
    public interface GetMyData {
        void getData(String code);
    }

    public void setMyData(GetMyData getMyData) {
        this.getMyData = getMyData;
    }
}
