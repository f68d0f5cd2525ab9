/*
 * Shows short toasts with the application context. Calls made off the main thread are handed to
 * the app's handler, so the toast is always built on the main looper.
 */
package com.crm.sankeshop.http.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.crm.sankeshop.BaseApplication;

/**
 * Short toasts on the application context, from any thread.
 */
public class ToastUtils {

    public static void show(String msg) {
        show(msg, false);
    }

    public static void showCenter(String msg) {
        show(msg, true);
    }

    private static void show(final String msg, final boolean center) {
        // Null or empty messages are dropped silently, before any thread hop.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // A Toast must be created on a thread with a looper; comparing with the main looper tells
        // whether it can be shown directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeAndShow(msg, center);
        } else {
            // The lambda captures msg and center, so the posted toast shows exactly what was
            // asked, though later than the call.
            BaseApplication.getHandler().post(() -> makeAndShow(msg, center));
        }
    }

    private static void makeAndShow(String msg, boolean center) {
        Context context = BaseApplication.getContext();
        // A null context skips the toast instead of crashing inside Toast.makeText.
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
