/*
 * Returns Build.MODEL with all whitespace removed, so "A B 1" becomes "AB1", or "" when the model
 * is null.
 */
package com.crm.sankeshop.utils;

import android.os.Build;

public class DeviceUtils {

    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }
}
