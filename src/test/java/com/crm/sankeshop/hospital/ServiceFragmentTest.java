/*
 * Hosts ServiceFragment in a bare FragmentActivity, added with commitNow so its views exist at
 * once. It then checks that the news tab lists all four articles, that the list request was sent
 * with an empty advanced filter, and that tapping a title opens the article screen.
 */
package com.crm.sankeshop.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.ui.hospital.zixun.ZiXunWebActivity;
import com.crm.sankeshop.ui.main.ServiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The service centre: its news tab lists every article of the stand-in, newest first. */
public class ServiceFragmentTest extends HostedTest {

    @Test
    public void newsTabListsAllArticlesAndOpensOne() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ServiceFragment.newInstance(screen.getSupportFragmentManager()), ServiceFragment.TAG)
                .commitNow();
        assertTrue(screenTexts(screen).toString(),
                waitFor(() -> shows(screen, "春季如何预防感冒") && shows(screen, "高血压患者的饮食建议")));
        assertTrue(shows(screen, "资讯") && shows(screen, "问答"));
        // Each title TextView sits in a row layout whose parent is the RecyclerView, so the
        // grandparent of the title is the list.
        RecyclerView list = (RecyclerView) Ui.find(screen, "春季如何预防感冒").getParent().getParent();
        // Four rows means every article is listed, not one category's share.
        assertEquals(4, list.getAdapter().getItemCount());
        // An empty filter array "[]" on the first list request asks for articles with no
        // narrowing.
        assertEquals("[]", server.requests("healthy/api/v1/plat/world/list").get(0).params.get("advanceFilter").getAsString());
        pause();
        Ui.click(screen, "高血压患者的饮食建议");
        Activity article = startNext();
        assertEquals(ZiXunWebActivity.class, article.getClass());
        assertTrue(waitFor(() -> shows(article, "高血压患者的饮食建议")));
    }
}
