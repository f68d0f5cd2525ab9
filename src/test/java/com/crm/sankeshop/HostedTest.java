package com.crm.sankeshop;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * For screens nothing in the running app opens: their launch(...) is called from a plain host
 * activity (an activity context, as their callers would pass), on fresh stand-in data.
 */
public abstract class HostedTest extends AppTest {

    @Before
    public void freshData() {
        server.reset();
    }

    /** A started activity to pass as the context of a launch(...) call. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lets the app's double-tap guard (500 ms, ClickHelper) pass the next tap. */
    public static void pause() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The latest dialog still showing that holds a view with the id (loading dialogs come and go). */
    public static Dialog dialog(int viewId) {
        final Dialog[] found = {null};
        waitFor(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError("no dialog showing with that view");
        }
        return found[0];
    }
}
