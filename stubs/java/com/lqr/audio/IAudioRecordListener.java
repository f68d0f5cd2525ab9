// Stand-in for LQRAudioRecord's IAudioRecordListener (library not served by the registry).
package com.lqr.audio;

import android.net.Uri;

/**
 * Hears a voice recording session: tip views to show and the recording's progress and result.
 */
public interface IAudioRecordListener {

    void initTipView();

    /** The recording is about to time out; {@code counter} seconds are left. */
    void setTimeoutTipView(int counter);

    void setRecordingTipView();

    void setAudioShortTipView();

    void setCancelTipView();

    void destroyTipView();

    void onStartRecord();

    /** The recording is done: its file and its length in seconds. */
    void onFinish(Uri audioPath, int duration);

    /** The input level changed. */
    void onAudioDBChanged(int db);
}
