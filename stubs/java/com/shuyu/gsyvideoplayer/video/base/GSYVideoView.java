// Stand-in for GSYVideoPlayer's GSYVideoView (library not served by the registry). A video
// decoder and renderer are not rebuilt: the view keeps the URL, the play state and the position,
// inflates the subclass's layout and drives its controls, but shows no video frames.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * Base player view: state, controls and touch handling.
 * <p>
 * The controls are looked up in the layout of {@link #getLayoutId()} by these ids, and replaced by
 * detached plain views when the layout lacks them: {@code start} (start button), {@code layout_top},
 * {@code layout_bottom}, {@code loading}, {@code thumb} (cover), {@code lock_screen},
 * {@code bottom_progressbar} (a ProgressBar) and {@code surface_container} (touch area).
 */
public abstract class GSYVideoView extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** -1 until {@link #setUp} is called. */
    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mLooping;
    protected int mPlayPosition = -22;
    protected long mCurrentPosition;

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mHadPlay;
    /** Set by {@link #touchSurfaceMoveFullLogic} while a swipe seeks. */
    protected boolean mChangePosition;
    /** Set by {@link #touchSurfaceMoveFullLogic} while a swipe changes the volume. */
    protected boolean mChangeVolume;
    /** Set by {@link #touchSurfaceMoveFullLogic} while a swipe changes the brightness. */
    protected boolean mBrightness;
    protected float mDownX;
    protected float mDownY;
    protected int mThreshold;

    protected View mStartButton;
    protected View mTopContainer;
    protected View mBottomContainer;
    protected View mLoadingProgressBar;
    protected View mThumbImageViewLayout;
    protected View mLockScreen;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mTextureViewContainer;

    protected GSYVideoProgressListener mGSYVideoProgressListener;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The controls layout; 0 builds plain default controls. */
    public abstract int getLayoutId();

    /** Inflates the layout, looks up the controls and hooks up clicks and touches. */
    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        mStartButton = findOrCreate(context, "start");
        mTopContainer = findOrCreate(context, "layout_top");
        mBottomContainer = findOrCreate(context, "layout_bottom");
        mLoadingProgressBar = findOrCreate(context, "loading");
        mThumbImageViewLayout = findOrCreate(context, "thumb");
        mLockScreen = findOrCreate(context, "lock_screen");
        View bottomBar = findById(context, "bottom_progressbar");
        mBottomProgressBar = bottomBar instanceof ProgressBar ? (ProgressBar) bottomBar
                : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        View surface = findById(context, "surface_container");
        mTextureViewContainer = surface instanceof ViewGroup ? (ViewGroup) surface : null;
        mThreshold = ViewConfiguration.get(context).getScaledTouchSlop() * 4;

        mStartButton.setOnClickListener(v -> clickStartIcon());
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        View touchArea = mTextureViewContainer != null ? mTextureViewContainer : this;
        touchArea.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = event.getX();
                    mDownY = event.getY();
                    mChangePosition = false;
                    mChangeVolume = false;
                    mBrightness = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!mChangePosition && !mChangeVolume && !mBrightness) {
                        touchSurfaceMoveFullLogic(Math.abs(event.getX() - mDownX),
                                Math.abs(event.getY() - mDownY));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mChangePosition = false;
                    mChangeVolume = false;
                    mBrightness = false;
                    break;
                default:
                    break;
            }
            detector.onTouchEvent(event);
            return true;
        });
    }

    private View findById(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? findViewById(id) : null;
    }

    private View findOrCreate(Context context, String name) {
        View view = findById(context, name);
        return view != null ? view : new View(context);
    }

    /**
     * Decides what a swipe on the surface does once it moved past the threshold: mostly
     * sideways seeks, up and down on the left half changes brightness, on the right half volume.
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX < mThreshold && absDeltaY < mThreshold) {
            return;
        }
        if (absDeltaX >= absDeltaY) {
            mChangePosition = true;
        } else if (mDownX < getWidth() / 2f) {
            mBrightness = true;
        } else {
            mChangeVolume = true;
        }
    }

    /** A single tap on the surface. */
    protected abstract void onClickUiToggle(MotionEvent e);

    /** A double tap on the surface: toggles play and pause. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mHadPlay) {
            clickStartIcon();
        }
    }

    /** Loads the given URL into the player; false when it already holds it and is running. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (TextUtils.equals(url, mUrl)
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            return false;
        }
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentPosition = 0;
        mHadPlay = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Starts playing the URL from {@link #setUp}; this player becomes the current one. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.instance().setCurrentPlayer(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoManager.instance().setCurrentPlayer(this);
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playing and returns to the not-started state, keeping the URL. */
    public void release() {
        mCurrentPosition = 0;
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != -1) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /** Moves to {@code position} milliseconds. */
    public void seekTo(long position) {
        mCurrentPosition = Math.max(0, position);
    }

    public long getCurrentPositionWhenPlaying() {
        return mCurrentPosition;
    }

    /** Start, pause or resume, depending on the state. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    /** Sets the state and shows the matching controls. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    /** Shows the start button as selected while playing. */
    protected void updateStartImage() {
        mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }
}
