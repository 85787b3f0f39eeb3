/*
 * Limits an EditText to decimal values between a minimum and a maximum, with at most three
 * fractional digits. It checks the whole text as it would read after each edit. Rejected
 * insertions are dropped, and a toast explains the limit that was hit.
 */
package com.brivenix.logistics.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.brivenix.logistics.defaultView.MyToastView;

import java.math.BigDecimal;

/**
 * description: 浮点数最大值最小值编辑输入框
 */
public class InputFilterDoubleMinMax implements InputFilter {

    private double min, max;
    private int DECIMAL_DIGITS = 3;//小数的位数

    public InputFilterDoubleMinMax(int min, double max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterDoubleMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        try {
            // 取值范围包含首尾(>=,<=)
            double input = Double.parseDouble(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length()));
            // Unparseable text such as "" or "." throws and falls through to the rejection, which
            // still lets deletions through because their source is already empty.
            if (isInRange(min, max, input)) {
                return null;
            }
        } catch (NumberFormatException e) {
        }
        return "";
    }

    private boolean isInRange(double a, double b, double c) {
        BigDecimal b2= new BigDecimal(c);
        double d= b2.doubleValue();
        // This toast does not reject anything by itself; the range test below does, e.g. max 100
        // and typing 150 shows the toast and then fails c <= b.
        if (d>b){
            MyToastView.showToast("不能超过"+max);
        }
        String Va = c + "";//数字转String类型
        String[] temp_Va = Va.split("\\.");//截取小数点
        if (temp_Va.length > 1 && temp_Va[1].length() - DECIMAL_DIGITS > 0) {
            MyToastView.showToast("小数点后最多三位");
            return false;
        } else if (b > a) {
            // A value typed digit by digit passes through smaller ones, so a minimum above zero
            // is only held down to zero here.
            return c >= Math.min(a, 0) && c <= b;
        } else {
            // Reversed bounds still work: when b is not above a, the same test runs with them
            // swapped; e.g. min 50, max 10 allows 0 to 50.
            return c >= Math.min(b, 0) && c <= a;
        }
    }
}
