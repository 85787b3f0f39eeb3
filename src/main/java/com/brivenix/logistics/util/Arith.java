/*
 * Multiplies and rounds doubles by turning them into decimal strings, working in BigDecimal and
 * converting the result back to double.
 */
package com.brivenix.logistics.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的浮点运算
 */
public class Arith {

    /**
     * 精确乘法
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // For example, mul(0.1, 3) gives 0.3 rather than the 0.30000000000000004 of plain 0.1 * 3.
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double round(double v, int scale) {
        BigDecimal b = new BigDecimal(Double.toString(v));
        // For example, round(2.675, 2) gives 2.68, because the text "2.675" is what gets rounded
        // half up.
        return b.setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
