// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): what a builder
// collects for its picker view; written for this project from its callers.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public Context context;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** Which time columns show: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public boolean isDialog;

    public String textContentTitle = "";
    /** Label of the clear button; none is shown when null or empty. */
    public String textContentEmpty;
    public int dividerColor = Color.parseColor("#D5D5D5");
    /** 0 keeps the columns' own text colour. */
    public int textColorCenter;
    /** In sp; 0 keeps the columns' own text size. */
    public int textSizeContent;
}
