/*
 * Decimal arithmetic helpers that parse each operand into a BigDecimal, apply one operation and
 * return the result as a String. Division and multiplication cut off extra digits at the requested
 * scale (ROUND_DOWN, toward zero) instead of rounding them.
 */
package com.crm.sankeshop.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {


    /**
     * 相加
     */
    public static String add(long v1, long v2) {

        // Long.toString keeps the exact integer, so the sum is exact: add(3, 4) gives "7".
        BigDecimal b1 = new BigDecimal(Long.toString(v1));
        BigDecimal b2 = new BigDecimal(Long.toString(v2));
        return String.valueOf(b1.add(b2));
    }

    public static String add(String v1, String v2) {

        // Null or non-numeric strings make the BigDecimal constructor throw, since this overload
        // has no empty check.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return String.valueOf(b1.add(b2));
    }

    /**
     * 相减
     */
    public static String sub(double v1, double v2) {

        // Double.toString gives the shortest decimal form, so sub(0.3, 0.1) yields "0.2" and not
        // the long binary expansion that new BigDecimal(double) would produce.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return String.valueOf(b1.subtract(b2));
    }

    /**
     * 相减
     */
    public static String sub(String v1, String v2) {
        // A null or empty operand returns "" instead of throwing.
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            return "";
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return String.valueOf(b1.subtract(b2));
    }


    /**
     * @param scale 保留小数位数
     */
    public static String div(long v1, long v2, int scale) {

        return div(Long.toString(v1), Long.toString(v2), scale);
    }

    public static String div(String v1, String v2, int scale) {
        // A negative scale throws IllegalArgumentException; scale 0 gives an integer result.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        } else {

            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            // Truncates: div("10", "3", 2) gives "3.33", and div("-10", "3", 2) gives "-3.33". A
            // zero divisor throws ArithmeticException.
            return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).toString();
        }
    }


    /**
     * 乘积
     *
     * @param scale 保留小数位数
     */
    public static String mul(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            BigDecimal b1 = new BigDecimal(v1);
            BigDecimal b2 = new BigDecimal(v2);
            // The exact product is computed first and then truncated: mul("1.999", "2", 2) gives
            // 3.998, which becomes "3.99".
            return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_DOWN).toString();
        }
    }

    public static String mul(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Always keeps two decimal places, truncated: "2.5" times "1.333" is 3.3325, which becomes
        // "3.33".
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    public static String removeZeros(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }

        BigDecimal bigDecimal = new BigDecimal(number);
        // toPlainString avoids exponent notation after stripping zeros, so "12.500" gives "12.5"
        // and "100.00" gives "100".
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

}
