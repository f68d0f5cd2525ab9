/*
 * Global click debounce: a call within 500 ms of the last accepted call returns true and does not
 * reset the timer.
 */
package com.crm.sankeshop.utils;

public class ClickHelper {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long diff = time - lastClickTime;
        if (0 < diff && diff < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
