package com.crm.sankeshop.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.crm.sankeshop.AppTest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the login / account / mine tests: fresh stand-in data, taps spaced like a user's. */
public abstract class MineAppTest extends AppTest {
    public static final String DEMO = "13800138000";

    @Before
    public void freshData() {
        server.reset();
    }

    /** Taps a view after the app's double-tap window (500 ms) has passed, then runs what it posted. */
    public static void tap(View view) {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first shown text view under root whose text equals text. */
    public static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        tap(v);
    }


    /** Opens a screen with the intent its launch(...) builds (extras as key, value pairs). */
    public static <T extends android.app.Activity> T open(Class<T> cls, Object... extras) {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return start(cls, intent);
    }

    /** The content of the latest dialog still showing (a closed loading dialog is passed over). */
    public static View dialogView() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Taps what opens the gallery (past its own double-tap guard) and hands back a picked picture. */
    public static void pickPicture(View opener) throws Exception {
        java.lang.reflect.Field guard = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        guard.setLong(null, 0L);
        com.crm.sankeshop.community.CommTest.grantStorage();
        com.crm.sankeshop.community.CommTest.tap(opener);
        com.crm.sankeshop.community.CommTest.choosePicture();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
