package com.crm.sankeshop.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public interface OnSoftInputChangedListener {
        /**
         * @param height keyboard height in pixels; 0 when it has closed
         */
        void onSoftInputChanged(int height);
    }

    /**
     * Focuses the view and shows the soft keyboard for it.
     */
    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Hides the soft keyboard of the window the view is in.
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Calls the listener whenever the keyboard height of the activity's window changes (opens,
     * closes or resizes). The height is the part of the window hidden below the visible frame,
     * less the navigation bar part that was hidden before any keyboard showed.
     */
    public static void registerSoftInputChangedListener(Activity activity, final OnSoftInputChangedListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        final int[] baseline = {-1};
        final int[] last = {-1};
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                decorView.getWindowVisibleDisplayFrame(frame);
                int hidden = Math.max(0, decorView.getRootView().getHeight() - frame.bottom);
                if (baseline[0] < 0 || hidden < baseline[0]) {
                    baseline[0] = hidden;
                }
                int height = hidden - baseline[0];
                if (height != last[0]) {
                    last[0] = height;
                    listener.onSoftInputChanged(height);
                }
            }
        });
    }
}
