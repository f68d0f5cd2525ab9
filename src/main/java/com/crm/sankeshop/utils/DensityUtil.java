package com.crm.sankeshop.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to pixels with the app's display density, rounded to the nearest pixel (negative values
     * stay negative).
     */
    public static int dp2px(float dpValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return Math.round(dpValue * scale);
    }

    public static int px2dp(float pxValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return Math.round(pxValue / scale);
    }

    public static int getScreenWidth(Context context) {
        return MetricsUtils.getScreenWidth(context);
    }
}
