package com.crm.sankeshop.hospital;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Finds a shown text on a screen (or its latest dialog) and taps it like a user would. */
public final class Ui {

    private Ui() {
    }

    /** The visible TextView whose text contains the given text, in the latest dialog first. */
    public static TextView find(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView found = null;
        if (dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), text);
        }
        return found != null ? found : find(activity.getWindow().getDecorView(), text);
    }

    public static TextView find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the text, or the nearest ancestor that takes taps (a list row). */
    public static void click(Activity activity, String text) {
        View v = find(activity, text);
        if (v == null) {
            throw new AssertionError("not shown: " + text + " in " + AppTest.screenTexts(activity));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    public static View row(Activity activity, String text) {
        AppTest.waitFor(() -> find(activity, text) != null);
        View v = find(activity, text);
        if (v == null) {
            throw new AssertionError("not shown: " + text + " in " + AppTest.screenTexts(activity));
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A plain screen to call the app's static launch(...) methods from, as its screens do. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Waits for the screen the app asks to start next, then builds it. */
    public static Activity next() {
        AppTest.waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        return AppTest.startNext();
    }

    /** A user's pause between taps (the app ignores a second tap within half a second). */
    public static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Lets the main looper's clock run on, so animations (a pager's scroll) finish. */
    public static void settle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
