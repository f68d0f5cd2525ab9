/*
 * Exercises the mine tab, settings, the about screen and profile editing as user u1, with a fresh
 * sign-in before every test. Tests tap through real screens and read the demo user's record back
 * from the server to confirm each save. When a tap only leaves the screen, the started intent is
 * checked through Robolectric shadows. Picker dialogs are driven by finding the first NumberPicker
 * in the shown dialog, setting its index and tapping 确定. Gender and region are therefore chosen by
 * position, not by label.
 */
package com.crm.sankeshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.ui.main.MainActivity;
import com.crm.sankeshop.ui.main.MineFragment2;
import com.crm.sankeshop.ui.mine.AboutActivity;
import com.crm.sankeshop.ui.mine.SettingActivity;
import com.crm.sankeshop.ui.mine.address.AddressListActivity;
import com.crm.sankeshop.ui.mine.personal.MineInfoActivity;
import com.crm.sankeshop.ui.mine.personal.ModifyNameActivity;
import com.crm.sankeshop.ui.order.evaluate.EvaluateActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 8.1 the mine tab, 8.2 settings, 8.3 editing the profile. */
public class MineTest extends MineAppTest {

    @Before
    public void signIn() {
        login(DEMO);
    }

    /**
     * Finds user u1 among the server's users records and returns null when u1 is missing.
     */
    private JsonObject demoUser() {
        for (JsonObject u : server.records("users")) {
            if ("u1".equals(u.get("id").getAsString())) {
                return u;
            }
        }
        return null;
    }

    /** Turns the first wheel of the open picker to index and confirms. */
    private static void pick(int index) {
        // Only the first wheel is turned. The remaining wheels keep what the dialog sets for them,
        // which is how index 1 yields 上海市 上海市 浦东新区 below.
        NumberPicker wheel = firstWheel(dialogView());
        wheel.setValue(index);
        tapText(dialogView(), "确定");
    }

    /**
     * Depth-first search for the first NumberPicker at or under view. It returns null when there
     * is none, which is what the region wait polls on.
     */
    private static NumberPicker firstWheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker hit = firstWheel(((ViewGroup) view).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsUserOrderBadgesAndOpensEntries() {
        Activity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.findViewById(R.id.ll_mine));
        assertTrue(waitFor(() -> shows(main, "小桑")));
        // Follow and fan counts appear after the profile loads, so they are polled too.
        assertTrue(waitFor(() -> shows(main, "关注 2") && shows(main, "粉丝 2")));
        // Only the to-review badge is polled. The other three are then read directly and must each
        // show 1.
        assertTrue(waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.stv_dpj_count)).getText().toString())));
        assertEquals("1", ((TextView) main.findViewById(R.id.stvDzfCount)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.stvDfhCount)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.stv_dsh_count)).getText().toString());
        tap(main.findViewById(R.id.stvAddress));
        assertEquals(AddressListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main.findViewById(R.id.ivSet));
        assertEquals(SettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsOpenAgreementsClearCacheAndAbout() {
        Activity settings = open(SettingActivity.class);
        // llYhxy and llYszc both start WebActivity. The title extra names the page, and the url
        // must lie under the server's base url.
        tap(settings.findViewById(R.id.llYhxy));
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").startsWith(server.baseUrl()));
        tap(settings.findViewById(R.id.llYszc));
        assertEquals("隐私政策", shadowOf(settings).getNextStartedActivity().getStringExtra("title"));
        // Clearing the cache confirms at once with a toast, so no wait is needed.
        tap(settings.findViewById(R.id.llClear));
        assertEquals("缓存已清除", toast());
        tap(settings.findViewById(R.id.llAbout));
        Activity about = startNext();
        assertEquals(AboutActivity.class, about.getClass());
        assertTrue(shows(about, "版本 2.0.9"));
        // The about screen is open, but taps still go to the settings screen's views, which stay
        // reachable.
        tap(settings.findViewById(R.id.llPersonInfo));
        assertEquals(MineInfoActivity.class, startNext().getClass());
    }

    @Test
    public void aboutChecksThePublishedVersion() {
        Activity about = open(AboutActivity.class);
        // With the seeded version data, the check shows an update dialog offering 立即更新.
        tap(about.findViewById(R.id.llCheckUpdate));
        assertTrue(waitFor(() -> dialogView() != null && find(dialogView(), "立即更新") != null));
        tap(dialogView().findViewById(R.id.stv_cancel));
        // The published versionCode is set to 2.0.9, the same version the about screen shows. The
        // next check must then toast 暂无更新 and show no dialog.
        server.setField("dictionary", "dv1", "value",
                "{\"versionCode\":\"2.0.9\",\"uploadUrl\":\"" + server.baseUrl() + "files/demo/app.apk\",\"isIgnore\":\"1\"}");
        tap(about.findViewById(R.id.llCheckUpdate));
        assertTrue(waitFor(() -> "暂无更新".equals(toast())));
        // dialogView passes over dialogs that are no longer showing, so the cancelled update
        // dialog counts as gone.
        assertTrue(dialogView() == null);
    }

    @Test
    public void profileGenderRegionAndNicknameAreSavedAndShownAgain() {
        Activity settings = start(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        tap(settings.findViewById(R.id.llPersonInfo));
        Activity info = startNext();
        assertTrue(shows(info, "小桑") && shows(info, "男") && shows(info, "浙江 杭州"));

        tap(info.findViewById(R.id.ll_gender));
        // Index 1 of the gender wheel is saved as gender "0", and the reopened profile later shows
        // it as 女.
        pick(1);
        assertTrue(waitFor(() -> "0".equals(demoUser().get("gender").getAsString())));
        tap(info.findViewById(R.id.ll_area));
        // The region dialog's wheels may come later than the tap, so the wait checks that a wheel
        // exists and the dialog is on screen before picking.
        assertTrue(waitFor(() -> firstWheel(dialogView()) != null && dialogView().isShown()));
        pick(1);
        assertTrue(waitFor(() -> "上海市 上海市 浦东新区".equals(demoUser().get("area").getAsString())));
        assertEquals("浦东新区", demoUser().get("district").getAsString());

        tap(info.findViewById(R.id.ll_name));
        Activity name = startNext();
        assertEquals(ModifyNameActivity.class, name.getClass());
        EditText et = name.findViewById(R.id.etName);
        // A one-character nickname is below the two-character minimum named in the rejection
        // toast.
        et.setText("a");
        // the title bar names the screen and shows its save word
        assertTrue(shows(name, "修改昵称"));
        // The save control is found by its text in the whole window, and the same view is tapped
        // twice.
        View save = find(name.getWindow().getDecorView(), "保存");
        tap(save);
        assertEquals("昵称只支持2-20位中文、字母、数字和下划线", toast());
        et.setText("小桑桑");
        tap(save);
        assertTrue(waitFor(name::isFinishing));
        assertEquals("小桑桑", demoUser().get("nickName").getAsString());

        // A new MineInfoActivity reads the profile again. It must show the saved nickname, gender
        // and region together.
        Activity again = start(MineInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineInfoActivity.class));
        assertTrue(shows(again, "小桑桑") && shows(again, "女") && shows(again, "上海市 上海市 浦东新区"));
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        Activity info = open(MineInfoActivity.class);
        // Picking an avatar uploads and saves it with no further taps. The same url must appear in
        // the server's user record and in the local UserCache.
        pickPicture(info.findViewById(R.id.ll_head));
        assertTrue(waitFor(() -> "修改成功".equals(toast())));
        assertEquals(1, server.requests("storage/file/upload/save").size());
        String img = demoUser().get("img").getAsString();
        assertTrue(img, img.startsWith(server.baseUrl() + "files/"));
        assertEquals(img, com.crm.sankeshop.http.utils.UserCache.getInstance().getUserInfo().img);
    }

    @Test
    public void theOlderMineTabsAwaitingReviewEntryOpensTheReviewList() {
        // MineFragment2 is hosted in a bare FragmentActivity instead of MainActivity. commitNow
        // adds it synchronously, so its views can be found straight away.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineFragment2.newInstance(screen.getSupportFragmentManager()), MineFragment2.TAG)
                .commitNow();
        tap(screen.findViewById(R.id.ll_dpj));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), next.getComponent().getClassName());
    }
}
