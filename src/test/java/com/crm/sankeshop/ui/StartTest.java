/*
 * Drives the launch path from WelcomeActivity through the privacy dialog, once by agreeing and
 * once by declining. Each test first sets the AGREE_PRIVACY3 flag in AppCache to false so that the
 * dialog appears. It then checks which screen opens next, the data that screen loads, and the
 * flag's value afterwards.
 */
package com.crm.sankeshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.http.utils.AppCache;
import com.crm.sankeshop.ui.login.WelcomeActivity;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.shop.BaseModeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start: privacy consent on first run, then the main screen with the stand-in's data. */
public class StartTest extends AppTest {

    /**
     * Builds the MAIN/LAUNCHER intent the home screen sends, naming WelcomeActivity explicitly by
     * package and class.
     */
    private Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName("com.crm.sankeshop", WelcomeActivity.class.getName());
        return start(WelcomeActivity.class, intent);
    }

    @Test
    public void firstRunAgreeOpensHomeWithCategoriesAndGoods() {
        // With the flag false, this counts as a first run, so the welcome screen shows the consent
        // dialog.
        AppCache.getInstance().putBoolean("AGREE_PRIVACY3", false);
        Activity welcome = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        privacy.findViewById(R.id.stvAgree).performClick();
        assertTrue(AppCache.getInstance().getBoolean("AGREE_PRIVACY3", false));
        // After consent the welcome screen closes, and MainActivity is then read as the next
        // started activity.
        waitFor(() -> welcome.isFinishing());
        Activity main = startNext();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(waitFor(() -> shows(main, "中西药品") && shows(main, "秒杀价 29.90")));
    }

    @Test
    public void declineOpensBrowseModeWithRecommendedGoods() {
        AppCache.getInstance().putBoolean("AGREE_PRIVACY3", false);
        Activity welcome = launch();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "同意"));
        // Declining keeps the flag false, which the last line checks, and opens the browse-only
        // BaseModeActivity instead of MainActivity.
        find(dialog, "不同意").performClick();
        Activity browse = startNext();
        assertEquals(BaseModeActivity.class, browse.getClass());
        assertTrue(waitFor(() -> shows(browse, "感冒灵颗粒")));
        assertTrue(!AppCache.getInstance().getBoolean("AGREE_PRIVACY3", false));
    }
}
