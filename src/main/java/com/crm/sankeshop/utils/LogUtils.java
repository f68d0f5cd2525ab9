/*
 * Thin wrappers over android.util.Log that write under the tag "AppLog" only while debug is true.
 */
package com.crm.sankeshop.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Defaults to false, and in that state every call is a no-op.
     */
    private static boolean debug;
    private static final String TAG = "AppLog";

    /* 调试日志 */
    public static void d(String msg)
    {
        if (debug)
            Log.d(TAG,msg);
    }

    /* 警告日志 */
    public static void w(String msg)
    {
        if (debug)
            Log.w(TAG,msg);
    }
    /* Log出错 */
    public static void e(String msg)
    {
        if (debug)
            Log.e(TAG, msg);
    }
}
