/*
 * Exercises the update flow end to end. CommHttpService.checkVersion fetches an UpdateInfo, and a
 * prompt is then shown, either by UpdateAppManager or by building UpdateVersionDialog directly.
 * Tapping update downloads the package as new.apk into the external cache dir and fires an install
 * intent. The downloaded bytes are compared with the text the server data holds for the package,
 * which proves the prompt fetched the package that was checked. The last test instead postpones
 * the update and checks that nothing is downloaded.
 */
package com.crm.sankeshop.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.bean.comm.UpdateInfo;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.utils.UpdateAppManager;
import com.crm.sankeshop.widget.dialog.UpdateVersionDialog;
import com.google.gson.Gson;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The update prompt: the stand-in's app-version setting names a newer version, the package comes from the stand-in. */
public class UpdateAppTest extends HostedTest {
    /**
     * Key of the package contents in the server's settings.files map; downloadAndInstall compares
     * the file on disk against this entry.
     */
    private static final String APK = "files/demo/app.apk";

    /** FileProvider keeps the roots it read first; each test has new temporary dirs. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Clearing the static map forces FileProvider to read its roots again, from the current
        // test's directories, the next time it builds a URI.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Asks the stand-in for the app-version setting, then hands it to the check as a screen would. */
    private static void check(Activity screen, boolean fromValue) {
        // With fromValue true the data goes to UpdateAppManager.checkVersion, and with false to
        // checkVersion2. Only onSuccess is overridden here.
        CommHttpService.checkVersion(screen, new HttpCallback<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo data) {
                if (fromValue) {
                    UpdateAppManager.checkVersion(screen, data, true);
                } else {
                    UpdateAppManager.checkVersion2(screen, data, true);
                }
            }
        });
    }

    /** Taps update and waits until the package is in and the installer is asked to open it. */
    private void downloadAndInstall(Activity screen, Dialog prompt) throws Exception {
        TextView update = prompt.findViewById(R.id.stv_update);
        update.performClick();
        // The button text changing to 立即安装 marks the end of the download, and only after that are
        // the file and the install intent inspected.
        assertTrue(waitFor(() -> "立即安装".contentEquals(update.getText())));
        // The package is written to new.apk under the external cache dir. Its bytes, decoded as
        // UTF-8, must equal the string stored under APK in the server's settings.files.
        byte[] got = Files.readAllBytes(new File(screen.getExternalCacheDir(), "new.apk").toPath());
        assertEquals(server.data().getAsJsonObject("settings").getAsJsonObject("files").get(APK).getAsString(),
                new String(got, StandardCharsets.UTF_8));
        // The install is an ACTION_VIEW intent with the package-archive MIME type. Its data is a
        // content URI under the app's FileProvider authority.
        Intent install = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.crm.sankeshop.FileProvider", install.getData().getAuthority());
    }

    @Test
    public void newerVersionPromptsAndDownloadsTheCheckedPackage() throws Exception {
        Activity screen = host();
        check(screen, false);
        // The prompt is found by tvTitle here and by update_processbar in the next test, one view
        // from each path's layout.
        Dialog prompt = dialog(R.id.tvTitle);
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("发现新版本2.1.0"));
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("1. 问诊支持语音消息\n2. 修复已知问题"));
        // The cancel button is visible on both check paths; the last test taps it to postpone the
        // update.
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.stv_cancel).getVisibility());
        downloadAndInstall(screen, prompt);
        // Once the install intent has been sent, the prompt stays open with its progress text at
        // 100%.
        assertTrue(prompt.isShowing());
        assertEquals("100%", ((TextView) prompt.findViewById(R.id.update_process)).getText().toString());
    }

    @Test
    public void versionInTheSettingValuePromptsAndDownloads() throws Exception {
        Activity screen = host();
        check(screen, true);
        Dialog prompt = dialog(R.id.update_processbar);
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.stv_cancel).getVisibility());
        downloadAndInstall(screen, prompt);
    }

    @Test
    public void olderPromptDownloadsOnceStorageIsAllowed() throws Exception {
        // A plain FragmentActivity hosts the dialog, and both external-storage permissions are
        // granted before the download starts.
        Activity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A one-element array lets the anonymous callback pass the result out; the test then polls
        // until it is set.
        final UpdateInfo[] info = {null};
        CommHttpService.checkVersion(screen, new HttpCallback<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo data) {
                info[0] = data;
            }
        });
        assertTrue(waitFor(() -> info[0] != null));
        // The UpdateInfo value field holds JSON, which is parsed into UpdateInfo.Version for the
        // dialog's constructor.
        UpdateVersionDialog prompt = new UpdateVersionDialog(screen, new Gson().fromJson(info[0].value, UpdateInfo.Version.class));
        prompt.show();
        downloadAndInstall(screen, prompt);
    }

    @Test
    public void laterClosesThePromptAndNotesTheTime() {
        Activity screen = host();
        check(screen, false);
        Dialog prompt = dialog(R.id.tvTitle);
        // Cancelling closes the prompt and stores a positive LAST_APP_UPDATE_TIME in the app_cache
        // preferences. It starts no download, so new.apk does not exist afterwards.
        prompt.findViewById(R.id.stv_cancel).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", 0).getLong("LAST_APP_UPDATE_TIME", 0) > 0);
        assertFalse(new File(screen.getExternalCacheDir(), "new.apk").exists());
    }
}
