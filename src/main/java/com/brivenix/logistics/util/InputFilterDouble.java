/*
 * Limits an EditText to decimal numbers with a cap on fractional digits. It rebuilds the text as
 * it would read after each edit and rejects edits that fail. sd chooses the three-digit check or
 * the two-digit check, and a toast explains each rejection.
 */
package com.brivenix.logistics.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.brivenix.logistics.defaultView.MyToastView;

/**
 * @description: 浮点数最小值编辑输入框
 */
public class InputFilterDouble implements InputFilter {

    private double min;
    private Boolean sd = true;
    private int DECIMAL_DIGITS = 3;//小数的位数

    public InputFilterDouble(int min) {
        this.min = min;
    }


    public InputFilterDouble(String min) {
        this.min = Double.parseDouble(min);
    }

    public InputFilterDouble(String min, String max, Boolean sd) {
        this.min = Double.parseDouble(min);
        this.sd = sd;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        try {
            // The candidate is the text before dstart, plus the inserted source slice, plus the
            // text after dend; e.g. with dest "1.23", inserting "4" at the end gives "1.234".
            double input = Double.parseDouble(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            if (sd) {
                if (isInRange(min, input)){
                    return null;
                }
            } else {
                if (isInRangeSec(min, input)){
                    return null;
                }
            }
        } catch (NumberFormatException e) {
        }
        // Returning "" drops the inserted characters, and unparseable text such as "" or "." ends
        // up here too; a deletion already has an empty source, so it still goes through.
        return "";
    }

    private boolean isInRange(double a, double c) {
        // Digits are counted on Double's string form, not on the typed text; e.g. "1.2300" prints
        // as "1.23" and passes.
        String Va = c + "";//数字转String类型
        String[] temp_Va = Va.split("\\.");//截取小数点
        if (temp_Va.length > 1 && temp_Va[1].length() - DECIMAL_DIGITS > 0) {
            MyToastView.showToast("小数点后最多三位");
            return false;
        } else {
            return true;
        }
    }

    private boolean isInRangeSec(double a, double c) {
        // Two fractional digits are allowed on this path; e.g. 3.456 leaves "456" after the split,
        // one digit too many, so it is rejected.
        DECIMAL_DIGITS = 2;//小数的位数
        String Va = c + "";//数字转String类型
        String[] temp_Va = Va.split("\\.");//截取小数点
        if (temp_Va.length > 1 && temp_Va[1].length() - DECIMAL_DIGITS > 0) {
            MyToastView.showToast("小数点后最多两位");
            return false;
        } else {
            return true;
        }

    }
}
