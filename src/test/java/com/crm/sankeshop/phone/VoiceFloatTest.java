/*
 * Checks folding the voice screen into an overlay window under both answers to the overlay
 * permission, which ShadowSettings sets at the start of each test. Without the permission the
 * screen stays open and shows a dialog whose positive button sends the user to the system
 * overlay-permission settings for this package, with no service started and no window added. With
 * the permission the screen finishes and requests VoiceFloatService. The test runs that service
 * through a ServiceController and finds its window by scanning WindowManagerGlobal for an
 * application-overlay window.
 */
package com.crm.sankeshop.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.service.VoiceFloatService;
import com.crm.sankeshop.ui.phone.VoiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

/** The voice screen folds into a floating window over other apps; the overlay permission is a system setting. */
public class VoiceFloatTest extends HostedTest {

    /** The floating window (an overlay-type window), or null. */
    private static View floatWindow() {
        // Goes through every view the window manager holds and returns the first whose layout
        // params have TYPE_APPLICATION_OVERLAY, so activity and dialog windows are skipped.
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (((WindowManager.LayoutParams) v.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void foldingWithoutOverlayPermissionAsksToOpenTheSetting() {
        // The permission is set before launching, so the fold tap sees it refused.
        ShadowSettings.setCanDrawOverlays(false);
        VoiceActivity.launch(host());
        Activity voice = startNext();
        voice.findViewById(R.id.tv_narrow).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals("开启悬浮窗功能", Shadows.shadowOf(ask).getTitle().toString());
        // Pressing the positive button and idling the looper lets the click start the settings
        // intent, which is then read from the voice activity's shadow.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent settings = Shadows.shadowOf(voice).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.getAction());
        // The package: URI names this app, so the settings screen opens on its own entry.
        assertEquals("package:com.crm.sankeshop", settings.getDataString());
        assertFalse(voice.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        // The refused path must request no service and add no overlay window.
        assertNull(Shadows.shadowOf(app).getNextStartedService());
        assertNull(floatWindow());
    }

    @Test
    public void foldingShowsTheFloatingWindowAndTappingItReopensTheScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        VoiceActivity.launch(host());
        Activity voice = startNext();
        voice.findViewById(R.id.tv_narrow).performClick();
        assertTrue(voice.isFinishing());
        // The service is only requested here, not run; buildService creates it from that intent,
        // and startCommand with start id 1 makes it add its window.
        Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VoiceFloatService.class.getName(), start.getComponent().getClassName());
        ServiceController<VoiceFloatService> service = Robolectric.buildService(VoiceFloatService.class, start)
                .create().startCommand(0, 1);
        View window = floatWindow();
        assertNotNull(window);
        // Tapping the window must remove it and request VoiceActivity with FLAG_ACTIVITY_NEW_TASK,
        // which Android requires when an activity is started from a service context.
        window.performClick();
        assertNull(floatWindow());
        Intent back = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A second start command after the window was removed must show it again, and destroying
        // the service must remove it.
        service.startCommand(0, 2);
        assertNotNull(floatWindow());
        service.destroy();
        assertNull(floatWindow());
    }
}
