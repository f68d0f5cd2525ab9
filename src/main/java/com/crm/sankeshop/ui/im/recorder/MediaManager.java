package com.crm.sankeshop.ui.im.recorder;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.crm.sankeshop.utils.LogUtils;

/**
 * Plays one voice message at a time. A new playSound stops the one playing; release frees the
 * player.
 */
public class MediaManager {

    private static MediaPlayer mPlayer;

    private MediaManager() {
    }

    /**
     * Plays a local file path or a URL (http, content, file). The listener is called when the
     * sound ends, and also when it cannot be played.
     */
    public static void playSound(Context context, String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            mPlayer.reset();
        }
        final MediaPlayer player = mPlayer;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnCompletionListener(onCompletionListener);
        player.setOnErrorListener((mp, what, extra) -> {
            LogUtils.e("MediaManager play error: " + what + " " + extra);
            mp.reset();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
            return true;
        });
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            if (path != null && path.contains("://")) {
                player.setDataSource(context, Uri.parse(path));
            } else {
                player.setDataSource(path);
            }
            // Asynchronous, so a remote file does not block the main thread.
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("MediaManager play failed: " + e);
            player.reset();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(player);
            }
        }
    }

    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
