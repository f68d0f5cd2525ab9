/*
 * Formats price strings into TextViews. setPrice builds a spanned "¥" amount with separate sizes
 * for the symbol and the digits, while the other methods set plain text for an original price and
 * a spec label.
 */
package com.crm.sankeshop.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class PriceUtils {


    /**
     * Shows "¥" at signSize and the digits at priceSez. Any exception, such as a range side
     * without a decimal part, shows the price as plain text after "¥".
     */
    public static void setPrice(TextView tv, String price, int priceSez,int signSize) {
        try {

        if (!TextUtils.isEmpty(price)) {
            // A string without "." is shown whole, so a range like "10-20" also ends up here.
            if (!price.contains(".")) {
                SpanUtils.with(tv).
                        append("¥").setFontSize(ResUtils.getDimen(signSize))
                        .append(price).setFontSize(ResUtils.getDimen(priceSez))
                        .create();
            } else if (price.contains("-")) {
                // Handles a range such as "12.50-30.00": each side is split at its ".", and both
                // dots are drawn at signSize, giving ¥12.50-30.00 with smaller dots.
                String[] strs = price.split("-");
                String minPriceStr = strs[0];
                String maxPriceStr = strs[1];
                String[] minPriceStrs = minPriceStr.split("\\.");
                String[] maxPriceStrs = maxPriceStr.split("\\.");
                SpanUtils.with(tv).
                        append("¥").setFontSize(ResUtils.getDimen(signSize))
                        .append(minPriceStrs[0]).setFontSize(ResUtils.getDimen(priceSez))
                        .append(".").setFontSize(ResUtils.getDimen(signSize))
                        .append(minPriceStrs[1]).setFontSize(ResUtils.getDimen(priceSez))
                        .append("-").append(maxPriceStrs[0]).setFontSize(ResUtils.getDimen(priceSez))
                        .append(".").setFontSize(ResUtils.getDimen(signSize))
                        .append(maxPriceStrs[1])
                        .setFontSize(ResUtils.getDimen(priceSez)).create();
            } else {
                // A single value like "12.5" splits into "12" and "5"; unlike the range branch,
                // the dot here uses priceSez.
                String[] strs = price.split("\\.");
                SpanUtils.with(tv).
                        append("¥").setFontSize(ResUtils.getDimen(signSize))
                        .append(strs[0]).setFontSize(ResUtils.getDimen(priceSez))
                        .append(".").setFontSize(ResUtils.getDimen(priceSez))
                        .append(strs[1]).setFontSize(ResUtils.getDimen(priceSez))
                        .create();
            }
        }else{
            // An empty or null price is drawn as ¥0.00.
            SpanUtils.with(tv).
                    append("¥").setFontSize(ResUtils.getDimen(signSize))
                    .append("0").setFontSize(ResUtils.getDimen(priceSez))
                    .append(".").setFontSize(ResUtils.getDimen(priceSez))
                    .append("00").setFontSize(ResUtils.getDimen(priceSez))
                    .create();
        }
        }catch (Exception e){
            tv.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
        }
    }


    public static void setOtPrice(TextView tv, String subPrice, String otPrice) {
        if (TextUtils.isEmpty(otPrice)) {
            tv.setText("");
            return;
        }
        // The original price is cleared when StringUtils.isEquals matches it to subPrice, such as
        // "99" and "99"; otherwise it is shown with a ¥ prefix.
        if (StringUtils.isEquals(subPrice, otPrice)) {
            tv.setText("");
        } else {
            tv.setText("¥" + otPrice);
        }


    }

    public static void setSpec(TextView tv, String  Spec) {
        if (TextUtils.isEmpty(Spec)) {
            // An empty spec shows the fixed text "无规格" instead of a blank.
            tv.setText("无规格");
            return;
        } else {
            tv.setText(Spec);
        }


    }

  public static void setSpec2(TextView tv, String  Spec) {
        if (TextUtils.isEmpty(Spec)) {
            // Works like setSpec, but every result carries the "规格：" prefix.
            tv.setText("规格：无规格");
            return;
        } else {
            tv.setText("规格："+Spec);
        }


    }

}
