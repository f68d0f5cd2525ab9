// Stand-in for the Easemob helpdesk SDK's Log (SDK not served by the registry).
package com.hyphenate.helpdesk.util;

/**
 * Logging through android.util.Log.
 */
public final class Log {

    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
