/*
 * Rejects any edit whose resulting text would have more than decimalDigits characters after the
 * first dot.
 */
package com.brivenix.logistics.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数点后最多 digits 位
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int digits) {
        this.decimalDigits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the text as it would read after the edit; for example, dest "3.1" with the
        // caret at the end, typing "45" and digits 2 gives "3.145", three places after the dot, so
        // the edit is refused.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dotIndex = result.indexOf(".");
        if (dotIndex >= 0 && result.length() - dotIndex - 1 > decimalDigits) {
            // Returning an empty string drops the typed text; returning null accepts it unchanged.
            return "";
        }
        return null;
    }
}
