// Stand-in for GSYVideoPlayer's GSYVideoProgressListener (library not served by the registry).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Playback progress of a player.
 */
public interface GSYVideoProgressListener {

    /**
     * @param progress        played part in percent
     * @param secProgress     buffered part in percent
     * @param currentPosition position in milliseconds
     * @param duration        length in milliseconds
     */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
