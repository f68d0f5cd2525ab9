// Stand-in for VideoProcessor's VideoProgressListener (library not served by the registry).
package com.hw.videoprocessor.util;

/**
 * Progress of a video processing run.
 */
public interface VideoProgressListener {

    /** {@code progress} goes from 0 to 1; 1 means done. */
    void onProgress(float progress);
}
