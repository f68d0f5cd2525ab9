/*
 * A lazily created singleton that shows a small draggable view floating above other apps through
 * WindowManager. showLiveWindow adds it at the right edge, centered vertically. The touch listener
 * moves the view with the finger and snaps it to the nearer side on release. hide removes the view
 * and drops both it and the click listener, so the next show inflates a fresh one. Utils.init must
 * run before the first getInstance because the field initializers read resources.
 */
package com.crm.sankeshop.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.crm.sankeshop.R;

public class VoiceWinManager {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile VoiceWinManager sInstance;
    private WindowManager mWm = null;
    private View floatRootView;
    private boolean mIsShow = false;
    /** 窗口参数配置 */
    private WindowManager.LayoutParams mParams;
    /** 窗口拖动开始的坐标 */
    private float mStartX, mStartY;
    /**
     * mStartX/mStartY track the last touch position and move on every drag event, while mX0/mY0
     * keep the press point to measure total travel.
     */
    private float mX0, mY0;

    /**
     * The size in pixels is used both for the window params and for snapping to the right edge.
     */
    private int mWidth = Utils.getContext().getResources().getDimensionPixelSize(R.dimen.app_dp_60);
    private int mHeight = Utils.getContext().getResources().getDimensionPixelSize(R.dimen.app_dp_60);

    private VoiceWinManager() {
        mWm = (WindowManager) Utils.getContext().getSystemService(Context.WINDOW_SERVICE);
        createFloatView();
    }

    public static VoiceWinManager getInstance() {
        if (sInstance == null) {
            synchronized (VoiceWinManager.class) {
                if (sInstance == null) {
                    sInstance = new VoiceWinManager();
                }
            }
        }
        return sInstance;
    }

    private void createFloatView() {
        if (floatRootView == null) {
            floatRootView = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_voice_float_view, null);
        }
    }

    private onViewClickListener mListener;

    public interface onViewClickListener {
        void onClick(View view);
    }

    /**
     * mIsShow keeps the view from being added to the window manager twice.
     */
    public void showLiveWindow() {
        if (mIsShow) {
            return;
        }
        createFloatView();
        mIsShow = true;
        // The touch listener returns false except at the end of a drag, so the view's own click
        // handling still runs for taps.
        floatRootView.setOnTouchListener(mListner);
        floatRootView.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onClick(view);
        });
        // Params are rebuilt on each show, so the position always resets to the right edge.
        // Example: on a 1080×2340 screen with a 180 px view, x = 900 and y = 1080.
        mParams = new WindowManager.LayoutParams();
        mParams.width = mWidth;
        mParams.height = mHeight;
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.x = getScreenWidth() - mWidth;
        mParams.y = getScreenHeight() / 2 - mHeight / 2;
        // Both overlay types need the draw-over-other-apps permission; TYPE_APPLICATION_OVERLAY is
        // the one allowed from Android O onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Without focus or touch-modal behavior, touches outside the small view pass through to
        // the windows beneath it.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParams.format = PixelFormat.RGBA_8888;

        // A view that still has a parent cannot be added to another window, so it is detached
        // first.
        if (floatRootView.getParent() != null) {
            ViewGroup  vieup =  ((ViewGroup) floatRootView.getParent());
            vieup.removeView(floatRootView);
        }
        mWm.addView(floatRootView, mParams);
    }

    public void hide() {
        if (floatRootView != null && mIsShow) {
            mIsShow = false;
            mWm.removeViewImmediate(floatRootView);
            // The click listener is cleared on hide, so setListener must be called again before
            // the next show.
            mListener = null;
            floatRootView = null;
        }
    }

    private View.OnTouchListener mListner = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = event.getRawX();
                    mStartY = event.getRawY();
                    mX0 = event.getRawX();
                    mY0 = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getRawX();
                    float moveY = event.getRawY();
                    float dx = moveX - mStartX;
                    float dy = moveY - mStartY;
                    // Adding the float delta to the int field truncates the sum on each move
                    // event.
                    mParams.x += dx;
                    mParams.y += dy;
                    mWm.updateViewLayout(floatRootView, mParams);
                    mStartX = moveX;
                    mStartY = moveY;
                    break;
                case MotionEvent.ACTION_UP:
                    float endX = event.getRawX();
                    float endY = event.getRawY();
                    // Snapping uses the finger's final x, not the view's center, compared with
                    // half the screen width.
                    if (endX > getScreenWidth() / 2) {
                        mParams.x = getScreenWidth() - mWidth;
                    } else {
                        mParams.x = 0;
                    }
                    mWm.updateViewLayout(floatRootView, mParams);
                    // 移动距离超过阈值时视为拖动，拦截点击
                    if (Math.abs(endX - mX0) > 6 || Math.abs(endY - mY0) > 6) {
                        return true;
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * The display size as reported by the default display; used for the initial position and for
     * edge snapping.
     */
    public int getScreenWidth() {
        Point point = new Point();
        mWm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public int getScreenHeight() {
        Point point = new Point();
        mWm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    public void setListener(onViewClickListener listener) {
        mListener = listener;
    }
}
