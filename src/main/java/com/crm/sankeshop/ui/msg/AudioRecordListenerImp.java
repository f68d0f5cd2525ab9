/*
 * Shows a full-screen overlay during voice recording and switches it between recording, countdown,
 * cancel and too-short states as the audio recorder reports them through IAudioRecordListener.
 * initTipView builds the PopupWindow and its three views, the set...TipView methods restyle them,
 * and destroyTipView dismisses the window and drops the references, after which each setter does
 * nothing. onAudioDBChanged maps the reported level onto one of eight volume icons. When the
 * context is a LifecycleOwner, the instance also observes it and releases its context, root view
 * and window on ON_DESTROY.
 */
package com.crm.sankeshop.ui.msg;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.LogUtils;
import com.lqr.audio.IAudioRecordListener;

import java.io.File;

public class AudioRecordListenerImp implements IAudioRecordListener, LifecycleObserver {
    /**
     * Non-null only between initTipView and destroyTipView or ON_DESTROY; the setters use it as
     * their "is showing" check.
     */
    private PopupWindow mRecordWindow;
    private View rootView;
    private Context context;
    private ImageView mStateIV;
    private TextView mStateTV;
    private TextView mTimerTV;

    /**
     * Only drops the references so the destroyed activity is no longer held; it does not dismiss a
     * window that is still showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.d("AudioRecordListenerImp context: onDestroy");
        context = null;
        rootView = null;
        mRecordWindow = null;
    }

    public AudioRecordListenerImp(Context context, View rootView) {
        this.rootView = rootView;
        this.context = context;
        // Only a LifecycleOwner context gets this automatic release; with any other context the
        // references stay until destroyTipView or until the object is dropped.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void initTipView() {
        View mContainer = View.inflate(context, R.layout.popup_audio_wi_vo, null);
        mStateIV = mContainer.findViewById(R.id.rc_audio_state_image);
        mStateTV = mContainer.findViewById(R.id.rc_audio_state_text);
        mTimerTV = mContainer.findViewById(R.id.rc_audio_timer);
        // -1 is MATCH_PARENT for both sizes, so the overlay covers the whole window.
        mRecordWindow = new PopupWindow(mContainer, -1, -1);
        mRecordWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        mRecordWindow.setFocusable(true);
        mRecordWindow.setOutsideTouchable(false);
        // With touch disabled the popup receives no touch events, so the overlay does not take the
        // press on the view underneath.
        mRecordWindow.setTouchable(false);
    }

    @Override
    public void setTimeoutTipView(int counter) {
        if (mRecordWindow != null) {
            mStateIV.setVisibility(View.GONE);
            mStateTV.setVisibility(View.VISIBLE);
            mStateTV.setText("\u624b\u6307\u4e0a\u6ed1\uff0c\u53d6\u6d88\u53d1\u9001");
            mStateTV.setBackgroundColor(Color.parseColor("#88000000"));
            mTimerTV.setText(String.format("%s", counter));
            mTimerTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRecordingTipView() {
        if (mRecordWindow != null) {
            mStateIV.setVisibility(View.VISIBLE);
            mStateIV.setImageResource(R.mipmap.ic_volume_1);
            mStateTV.setVisibility(View.VISIBLE);
            mStateTV.setText("\u624b\u6307\u4e0a\u6ed1\uff0c\u53d6\u6d88\u53d1\u9001");
            mStateTV.setBackgroundColor(Color.parseColor("#88000000"));
            mTimerTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAudioShortTipView() {
        if (mRecordWindow != null) {
            mStateIV.setImageResource(R.mipmap.ic_volume_wraning);
            mStateTV.setText("\u5f55\u97f3\u65f6\u95f4\u592a\u77ed");
        }
    }

    @Override
    public void setCancelTipView() {
        if (mRecordWindow != null) {
            mTimerTV.setVisibility(View.GONE);
            mStateIV.setVisibility(View.VISIBLE);
            mStateIV.setImageResource(R.mipmap.ic_volume_cancel);
            mStateTV.setVisibility(View.VISIBLE);
            mStateTV.setText("\u677e\u5f00\u624b\u6307\uff0c\u53d6\u6d88\u53d1\u9001");
            mStateTV.setBackgroundColor(Color.parseColor("#CC933432"));
        }
    }

    @Override
    public void destroyTipView() {
        if (mRecordWindow != null) {
            mRecordWindow.dismiss();
            // Nulling all four fields makes every later setter a no-op until initTipView runs
            // again.
            mRecordWindow = null;
            mStateIV = null;
            mStateTV = null;
            mTimerTV = null;
        }
    }

    @Override
    public void onStartRecord() {

    }

    @Override
    public void onFinish(Uri audioPath, int duration) {
        // The path from the Uri is checked on disk, and the recording is logged only when that
        // file exists.
        if (new File(audioPath.getPath()).exists()) {
            LogUtils.e("audioPath:" + audioPath + " duration:" + duration);
        }
    }

    @Override
    public void onAudioDBChanged(int db) {
        // Integer division groups the level in steps of 5: db 12 gives 2 and ic_volume_3, 0 to 4
        // give ic_volume_1, and 35 or more fall to default and ic_volume_8. Java truncates toward
        // zero, so -1 to -4 still reach case 0, while -5 and lower hit default.
        switch ((int) (db / 5)) {
            case 0:
                mStateIV.setImageResource(R.mipmap.ic_volume_1);
                break;

            case 1:
                mStateIV.setImageResource(R.mipmap.ic_volume_2);
                break;

            case 2:
                mStateIV.setImageResource(R.mipmap.ic_volume_3);
                break;
            case 3:
                mStateIV.setImageResource(R.mipmap.ic_volume_4);
                break;
            case 4:
                mStateIV.setImageResource(R.mipmap.ic_volume_5);
                break;
            case 5:
                mStateIV.setImageResource(R.mipmap.ic_volume_6);
                break;

            case 6:
                mStateIV.setImageResource(R.mipmap.ic_volume_7);
                break;

            default:
                mStateIV.setImageResource(R.mipmap.ic_volume_8);
                break;
        }
    }
}
