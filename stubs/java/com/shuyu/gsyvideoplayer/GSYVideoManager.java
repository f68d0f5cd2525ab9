// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served by the registry). There is
// no decoder: the manager only tracks which player is the current one and its position.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * The one player that is currently playing or paused.
 */
public final class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoView currentPlayer;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Makes {@code player} the current one, stopping the previous current player. */
    public void setCurrentPlayer(GSYVideoView player) {
        GSYVideoView previous = currentPlayer;
        currentPlayer = player;
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    public GSYVideoView getCurrentPlayer() {
        return currentPlayer;
    }

    /** Moves the current player to {@code position} milliseconds. */
    public void seekTo(long position) {
        if (currentPlayer != null) {
            currentPlayer.seekTo(position);
        }
    }

    /** Pauses the current player if it is playing. */
    public static void onPause() {
        GSYVideoView player = INSTANCE.currentPlayer;
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the current player if it is paused. */
    public static void onResume() {
        GSYVideoView player = INSTANCE.currentPlayer;
        if (player != null) {
            player.onVideoResume();
        }
    }

    /** Stops the current player and forgets it. */
    public static void releaseAllVideos() {
        GSYVideoView player = INSTANCE.currentPlayer;
        INSTANCE.currentPlayer = null;
        if (player != null) {
            player.release();
        }
    }
}
