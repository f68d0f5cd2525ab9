// Stand-in for GSYVideoPlayer's CommonUtil (library not served by the registry).
package com.shuyu.gsyvideoplayer.utils;

import java.util.Locale;

/**
 * Formatting helpers of the player.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on; negative counts as zero. */
    public static String stringForTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
