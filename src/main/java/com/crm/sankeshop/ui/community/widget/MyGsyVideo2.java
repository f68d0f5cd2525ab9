/*
 * Customizes the GSY standard video player with its own layout, a separate SeekBar that follows
 * playback and seeks when the user lets go, and a wide touch band around that bar. init looks up
 * the extra views and wires three listeners: playback progress feeds the bottom progress bar and
 * the SeekBar, the SeekBar's drag callbacks seek the player, and the band's touch handler forwards
 * touches to the SeekBar. The shared isChangeSeekBar flag stops progress updates from moving the
 * SeekBar while it is being dragged. The changeUiTo* overrides choose which controls show in each
 * player state, surface swipe gestures are switched off, and loadCoverImage fills the thumbnail
 * through Glide.
 */
package com.crm.sankeshop.ui.community.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.crm.sankeshop.R;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.LogUtils;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import moe.codeest.enviews.ENDownloadView;

public class MyGsyVideo2 extends StandardGSYVideoPlayer {

    private ProgressBar myBottomProgressbar;
    private FrameLayout flSeekBar;
    private SeekBar sb;
    private TextView tvSeekTime;
    ImageView thumbImage;//封面图
    /**
     * Holds the last URL passed to loadCoverImage, stored even when thumbImage is missing.
     */
    String mCoverOriginUrl;
    /**
     * True while playback progress may overwrite sb; it is false from onStartTrackingTouch to
     * onStopTrackingTouch, so progress ticks do not pull the thumb away from the user's finger.
     */
    boolean isChangeSeekBar = true;

    public MyGsyVideo2(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyGsyVideo2(Context context) {
        super(context);
    }

    public MyGsyVideo2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // These lookups follow super.init so the views from the layout named by getLayoutId are
        // already in place.
        flSeekBar = findViewById(R.id.flSeekBar);
        sb = findViewById(R.id.sb);
        tvSeekTime = findViewById(R.id.tvSeekTime);
        thumbImage = findViewById(R.id.thumbImage);
        myBottomProgressbar = findViewById(R.id.bottomProgressbar);
        // Shows the cover while the player is in state -1, normal or error, that is, before any
        // playback.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Max and progress are reset on every tick because the duration may be unknown at
                // first; for example, a duration of 90000 and a position of 30000 put both bars at
                // one third.
                myBottomProgressbar.setMax(duration);
                myBottomProgressbar.setProgress(currentPosition);
                if (isChangeSeekBar) {
                    sb.setMax(duration);
                    sb.setProgress(currentPosition);
                }
            }
        });
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags show the "current / total" label; updates from the progress
                // listener hide it.
                if (fromUser) {
                    tvSeekTime.setVisibility(VISIBLE);
                    String currentTime = CommonUtil.stringForTime(seekBar.getProgress());
                    String totalTime = CommonUtil.stringForTime(seekBar.getMax());
                    tvSeekTime.setText(currentTime + " / " + totalTime);
                } else {
                    tvSeekTime.setVisibility(GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isChangeSeekBar = false;
                LogUtils.e("onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens once, on release, rather than on every move. It runs only when
                // a manager exists and mHadPlay is set, and a thrown exception is only logged as a
                // warning.
                int progress = sb.getProgress();
                if (getGSYVideoManager() != null) {
                    if (mHadPlay) {
                        try {
                            getGSYVideoManager().seekTo(progress);
                        } catch (Exception e) {
                            Debuger.printfWarning(e.toString());
                        }
                    }
                }
                // Mirroring resumes even when no seek was made, so the bar snaps back to the real
                // position.
                isChangeSeekBar = true;
                tvSeekTime.setVisibility(GONE);
                LogUtils.e("onStopTrackingTouch");
            }
        });
        flSeekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches within 500 px above or below the bar's hit rect are forwarded to sb. For
                // a bar with top 1000 and bottom 1040, y from 500 to 1540 is accepted, and an x
                // left of the bar is clamped to 0.
                Rect seekBarRect = new Rect();
                sb.getHitRect(seekBarRect);
                int extra = 500;//增加点击范围
                if (event.getY() >= seekBarRect.top - extra && event.getY() <= seekBarRect.bottom + extra) {
                    // The forwarded event is pinned to the bar's middle row, so vertical distance
                    // within the band doesn't matter.
                    float y = seekBarRect.top + seekBarRect.height() / 2;
                    float x = event.getX() - seekBarRect.left;
                    if (x < 0) {
                        x = 0;
                    } else if (x > seekBarRect.width()) {
                        x = seekBarRect.width();
                    }
                    MotionEvent ev = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                    // Returns sb's own result, so the touch counts as consumed only when the
                    // SeekBar handles it.
                    return sb.onTouchEvent(ev);
                }
                // Touches outside the band are not consumed and pass on to other handlers.
                return false;
            }
        });
    }

    /**
     * 手势滑动的逻辑
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // super runs first and may set these flags, and clearing them afterwards stops seek,
        // volume and brightness swipes from taking effect.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dt_detail_control_video;
    }

    @Override
    protected void changeUiToNormal() {
        LogUtils.e("changeUiToNormal");
        // In the idle state the top bar and the cover show, while the bottom bar, start button and
        // loading view stay hidden. The lock button shows only in fullscreen with mNeedLockFull
        // set.
        setViewShowState(mTopContainer, GSYVideoView.VISIBLE);
        setViewShowState(mBottomContainer, GSYVideoView.INVISIBLE);
        setViewShowState(mStartButton, GSYVideoView.INVISIBLE);
        setViewShowState(mLoadingProgressBar, GSYVideoView.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, GSYVideoView.VISIBLE);
        setViewShowState(mBottomProgressBar, GSYVideoView.INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? GSYVideoView.VISIBLE : GSYVideoView.GONE);
        updateStartImage();
        // Resets the loading animation so it starts over on the next prepare.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        LogUtils.e("changeUiToPreparingShow");
        setViewShowState(mTopContainer, GSYVideoView.VISIBLE);
        setViewShowState(mBottomContainer, GSYVideoView.VISIBLE);
        setViewShowState(mStartButton, GSYVideoView.INVISIBLE);
        setViewShowState(mLoadingProgressBar, GSYVideoView.VISIBLE);
        setViewShowState(mThumbImageViewLayout, GSYVideoView.VISIBLE);
        setViewShowState(mBottomProgressBar, GSYVideoView.INVISIBLE);
        setViewShowState(mLockScreen, GSYVideoView.GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            // Starts the loading animation only when its state is 0, so a repeat call does not
            // restart it.
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        LogUtils.e("changeUiToPlayingShow");
        setViewShowState(mTopContainer, GSYVideoView.VISIBLE);
        setViewShowState(mBottomContainer, GSYVideoView.VISIBLE);
        setViewShowState(mStartButton, GSYVideoView.INVISIBLE);
        setViewShowState(mLoadingProgressBar, GSYVideoView.INVISIBLE);
        setViewShowState(mBottomProgressBar, GSYVideoView.INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? GSYVideoView.VISIBLE : GSYVideoView.GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        // The thumbnail layout is not hidden here but 400 ms later, so the cover stays over the
        // surface briefly after playback is reported.
        updateStartImage();
        mThumbImageViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mThumbImageViewLayout.setVisibility(GONE);
            }
        }, 400);
    }

    @Override
    protected void changeUiToError() {
        LogUtils.e("changeUiToError");
        super.changeUiToError();
        // Adds a toast after the default error UI.
        ToastUtils.show("播放视频失败");
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        // A single tap toggles the controls through super and also triggers clickStartIcon, the
        // start button's action.
        clickStartIcon();
        LogUtils.e("onClickUiToggle：" + e);
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        //空实现：双击不再暂停和播放
    }

    public void loadCoverImage(String url) {
        mCoverOriginUrl = url;
        // If the layout has no thumbImage view, only the URL is stored.
        if (thumbImage != null) {
            // frame(1000000) asks Glide for the frame at 1,000,000 microseconds, one second in,
            // when the URL is a video.
            RequestOptions options = new RequestOptions()
                    .frame(1000000)
                    .fitCenter();
            // Loading through the application context keeps the request from being tied to an
            // activity's lifecycle.
            Glide.with(getContext().getApplicationContext())
                    .setDefaultRequestOptions(options)
                    .load(url)
                    .into(thumbImage);
        }
    }
}
