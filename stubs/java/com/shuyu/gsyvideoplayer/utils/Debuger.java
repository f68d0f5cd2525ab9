// Stand-in for GSYVideoPlayer's Debuger (library not served by the registry).
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Player logging through android.util.Log.
 */
public final class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    private Debuger() {
    }

    public static void printfWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void printfLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
