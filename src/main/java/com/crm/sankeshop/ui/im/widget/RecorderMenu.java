/*
 * Push-to-talk button that drives a MediaRecorder from touch events. ACTION_DOWN calls
 * startRecording, moves switch the cancel state, and UP or CANCEL call finishRecording.
 * finishRecording stops and releases the recorder, hides the popup hint, and then either deletes
 * the file or reports it. The recording flag is the state both ends check, so repeated starts and
 * finishes are ignored. Hiding, detaching or reaching the time limit also go through
 * finishRecording.
 */
package com.crm.sankeshop.ui.im.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.sankeshop.databinding.HdWidgetRecorderMenuBinding;
import com.crm.sankeshop.databinding.HdWidgetVoiceRecorderBinding;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.PathUtils;

import java.io.File;

/**
 * "Hold to talk" button. Pressing starts recording into the app's audio folder, releasing ends it
 * and hands the length and file to the listener. Sliding the finger up off the button and
 * releasing cancels; a recording shorter than one second is dropped. Recording stops by itself
 * after 60 seconds. The caller must hold the RECORD_AUDIO permission.
 */
public class RecorderMenu extends FrameLayout {

    private static final int MAX_DURATION_MS = 60 * 1000;
    private static final int MIN_DURATION_MS = 1000;

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    /**
     * binding is the button itself; hintBinding is the floating hint shown in a PopupWindow while
     * recording.
     */
    private final HdWidgetRecorderMenuBinding binding;
    private final HdWidgetVoiceRecorderBinding hintBinding;
    private PopupWindow hintWindow;
    private AudioFinishRecorderListener listener;

    private MediaRecorder recorder;
    private File recordFile;
    private long startTime;
    /**
     * True only between a successful start and the next finish; every entry point checks it.
     */
    private boolean recording;
    private boolean wantCancel;

    public RecorderMenu(@NonNull Context context) {
        this(context, null);
    }

    public RecorderMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = HdWidgetRecorderMenuBinding.inflate(LayoutInflater.from(context), this, true);
        hintBinding = HdWidgetVoiceRecorderBinding.inflate(LayoutInflater.from(context));
        binding.recordMenuText.setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // A negative y means the finger is above the button's top edge, which arms the
                    // cancel.
                    setWantCancel(event.getY() < 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // Releasing sends or discards according to the last move, while a gesture
                // cancelled by the system always discards.
                finishRecording(wantCancel);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                finishRecording(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setWantCancel(boolean cancel) {
        // Labels change only when the state flips, not on every move event.
        if (cancel == wantCancel) {
            return;
        }
        wantCancel = cancel;
        binding.recordMenuText.setText(cancel ? "松开 取消" : "松开 结束");
        hintBinding.recordingHint.setText(cancel ? "松开手指，取消发送" : "手指上滑，取消发送");
    }

    private void startRecording() {
        if (recording) {
            return;
        }
        File dir = new File(PathUtils.getInstance().getAudioPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The timestamped name gives each recording its own file in the audio folder.
        recordFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setMaxDuration(MAX_DURATION_MS);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            // When the recorder reaches MAX_DURATION_MS it ends as if the finger were lifted, so
            // the clip is kept.
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    setPressed(false);
                    finishRecording(false);
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtils.e("RecorderMenu start failed: " + e);
            // On any setup failure the recorder and the empty file are dropped and recording stays
            // false, so later moves and the release do nothing.
            releaseRecorder();
            deleteFile();
            ToastUtils.show("录音失败，请检查录音权限");
            return;
        }
        // Timing starts only after start() has succeeded; finishRecording measures from here.
        startTime = SystemClock.elapsedRealtime();
        recording = true;
        wantCancel = false;
        binding.recordMenuText.setText("松开 结束");
        hintBinding.recordingHint.setText("手指上滑，取消发送");
        showHint();
    }

    private void finishRecording(boolean cancel) {
        if (!recording) {
            return;
        }
        // Clearing the flag first makes nested or repeated calls, such as the info listener
        // followed by ACTION_UP, return early.
        recording = false;
        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no data was recorded (for example a very short press).
            stopped = false;
        }
        releaseRecorder();
        hideHint();
        binding.recordMenuText.setText("按住 说话");
        wantCancel = false;

        if (cancel) {
            deleteFile();
        } else if (!stopped || duration < MIN_DURATION_MS) {
            deleteFile();
            ToastUtils.show("说话时间太短");
        } else if (listener != null) {
            // Length is given in seconds as a float and capped at the limit: 2500 ms gives 2.5 and
            // 61200 ms gives 60.0. The file is left on disk for the listener.
            listener.onFinish(Math.min(duration, MAX_DURATION_MS) / 1000f, recordFile.getAbsolutePath());
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void deleteFile() {
        if (recordFile != null && recordFile.exists()) {
            recordFile.delete();
        }
        // The field is cleared even when the delete fails, so a later call never touches the old
        // file.
        recordFile = null;
    }

    private void showHint() {
        // A PopupWindow needs the view attached to a window; before that, the hint is skipped.
        if (getWindowToken() == null) {
            return;
        }
        if (hintWindow == null) {
            hintWindow = new PopupWindow(hintBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // The popup is not touchable, so it never takes the gesture away from the button.
            hintWindow.setTouchable(false);
        }
        if (!hintWindow.isShowing()) {
            hintWindow.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
    }

    private void hideHint() {
        if (hintWindow != null && hintWindow.isShowing()) {
            hintWindow.dismiss();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any non-visible state discards a recording in progress; with none running,
        // finishRecording returns at once.
        if (visibility != VISIBLE) {
            finishRecording(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        finishRecording(true);
        super.onDetachedFromWindow();
    }
}
