/*
 * Drives the hospital screens under Robolectric. Each test calls a screen's static launch method
 * from a bare host activity, builds the started screen with startNext, then polls with waitFor
 * until the expected texts show. The server's data is reset before every test, so request counts
 * and stored records start empty. The first test goes from the main screen's hospital tab to the
 * consultation form. The second goes through the news categories, an article with its share
 * dialog, and search. The third opens the doctor list and detail.
 */
package com.crm.sankeshop.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.crm.sankeshop.AppTest;
import com.crm.sankeshop.ui.hospital.consultation.AddConsultationActivity;
import com.crm.sankeshop.ui.hospital.doctor.DoctorDetailActivity;
import com.crm.sankeshop.ui.hospital.doctor.DoctorListActivity;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunActivity;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunSearchActivity;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunWebActivity;
import com.crm.sankeshop.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The hospital tab, health news and the doctor screens. */
public class HospitalTest extends AppTest {

    @Before
    public void freshData() {
        // The reset matters for the readNum request count asserted later: it must hold only this
        // test's requests.
        server.reset();
    }

    @Test
    public void hospitalTabShowsBannerEntriesAndPinnedNewsAndOpensTheForm() {
        login("13800138000");
        MainActivity.launch(Ui.host());
        Activity main = startNext();
        // The tab view is found by id and clicked directly, because Ui.click works only on shown
        // text.
        main.findViewById(com.crm.sankeshop.R.id.ll_doctor).performClick();
        assertTrue(waitFor(() -> shows(main, "图文问诊") && shows(main, "健康饮食")
                && shows(main, "春季如何预防感冒") && shows(main, "宝宝发烧怎么办")));
        // This title is an article the news screen shows under a later category, so the tab must
        // list only some of the articles.
        assertFalse(shows(main, "跑步前后的拉伸动作"));
        Ui.click(main, "视频问诊");
        // Video consultation opens no screen: it only answers with this toast.
        assertEquals("敬请期待", Ui.toast());
        Ui.click(main, "图文问诊");
        assertEquals(AddConsultationActivity.class, startNext().getClass());
    }

    @Test
    public void newsCategoriesArticleWithShareAndSearch() {
        ZiXunActivity.launch(Ui.host());
        Activity news = startNext();
        // The screen's texts are the failure message, so a missing title shows what was on screen
        // instead.
        assertTrue(screenTexts(news).toString(), waitFor(() -> shows(news, "慢病管理") && shows(news, "春季如何预防感冒")));
        ((com.google.android.material.tabs.TabLayout) news.findViewById(com.crm.sankeshop.R.id.tabLayout))
                .getTabAt(3).select();
        // Selecting a tab scrolls a pager. Settle runs the main looper's clock for two seconds so
        // the scroll ends before the list is read.
        Ui.settle();
        assertTrue(screenTexts(news).toString(), waitFor(() -> shows(news, "高血压患者的饮食建议")));
        // The wait outlasts the app's half-second double-tap guard, so the tap on the article is
        // not dropped.
        Ui.pause();
        Ui.click(news, "高血压患者的饮食建议");
        Activity article = startNext();
        assertEquals(ZiXunWebActivity.class, article.getClass());
        assertTrue(waitFor(() -> shows(article, "高血压患者的饮食建议")));
        // Opening an article sends exactly one readNum request.
        assertEquals(1, server.requests("healthy/api/v1/plat/world/readNum").size());
        ((com.crm.sankeshop.widget.EasyTitleBar) article.findViewById(com.crm.sankeshop.R.id.titleBar))
                .getRightImgView().performClick();
        // The title bar's right icon opens a dialog, which must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ZiXunSearchActivity.launch(Ui.host(), "宝宝");
        Activity search = startNext();
        assertTrue(waitFor(() -> shows(search, "宝宝发烧怎么办")));
        // Searching for "宝宝" keeps only the titles that match, so the cold article is gone.
        assertFalse(shows(search, "春季如何预防感冒"));
    }

    @Test
    public void doctorListAndDetailOpen() {
        DoctorListActivity.launch(Ui.host());
        Activity list = startNext();
        assertTrue(shows(list, "在线医生"));
        // The detail screen is started with no extras. The test checks only that it comes up and
        // does not finish itself.
        Activity detail = start(DoctorDetailActivity.class,
                new Intent(Ui.host(), DoctorDetailActivity.class));
        assertNotNull(detail.getWindow().getDecorView());
        assertFalse(detail.isFinishing());
    }
}
