/*
 * Covers the question-and-answer screens: the tab inside ServiceFragment, the question list and
 * detail, the expert search and list, asking, answering, commenting, and the user's own Q&A. Tests
 * sign in as 13800138000, whose new question gets createId u1, or as 13800138003, who is the
 * expert 王医生. The tests show this because that user is refused when asking himself, and questions
 * addressed to 王医生 get userId u4. List rows are located by their text through row and rowIn.
 * Results are checked both on screen and in the server's questions records or logged requests.
 */
package com.crm.sankeshop.wenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.main.ServiceFragment;
import com.crm.sankeshop.ui.wenda.WenDaExpertUserListActivity;
import com.crm.sankeshop.ui.wenda.WenDaExpertUserSearchActivity;
import com.crm.sankeshop.ui.wenda.WenListActivity;
import com.crm.sankeshop.ui.wenda.detail.WenDaDetailActivity;
import com.crm.sankeshop.ui.wenda.detail.WenDaUserDetailActivity;
import com.crm.sankeshop.ui.wenda.mine.MyWenDaActivity;
import com.crm.sankeshop.ui.wenda.publish.PublishDaActivity;
import com.crm.sankeshop.ui.wenda.publish.PublishWenActivity;
import com.crm.sankeshop.widget.CommSearchView;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The Q&A module: home, question list, experts, asking, answering, comments, my Q&A. */
public class WenDaTest extends HostedTest {

    /** The list row (in any list on the screen) that shows the text. */
    private static android.view.View row(Activity a, String text) {
        android.view.View found = rowIn(a.getWindow().getDecorView(), text);
        // Failing here reports which text was missing, instead of a null pointer on the later
        // click.
        if (found == null) {
            throw new AssertionError("no row with " + text);
        }
        return found;
    }

    /**
     * Depth-first search. The direct children of a RecyclerView are treated as rows and matched by
     * their texts. Other groups are searched child by child, so the first match in view order
     * wins.
     */
    private static android.view.View rowIn(android.view.View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) {
                    return rv.getChildAt(i);
                }
            }
        }
        // RecyclerViews are also ViewGroups, so a list nested inside a row is searched when no
        // direct row matched.
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View r = rowIn(g.getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        // Returns null when no RecyclerView row under v contains the text; matching text outside
        // any list is never returned.
        return null;
    }

    /**
     * Finds a question record by its exact content; returns null when none matches.
     */
    private JsonObject question(String content) {
        for (JsonObject q : server.records("questions")) {
            if (q.get("content").getAsString().equals(content)) {
                return q;
            }
        }
        return null;
    }

    @Test
    public void homeTabInServiceCentreListsQuestionsAndExperts() {
        login("13800138000");
        // The fragment is added to a plain FragmentActivity with commitNow, so its tabs exist
        // before the assertions run.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceFragment service = ServiceFragment.newInstance(activity.getSupportFragmentManager());
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, service, ServiceFragment.TAG).commitNow();
        assertTrue(shows(activity, "资讯") && shows(activity, "问答"));
        // Index 1 is the 问答 tab, whose list shows both a question and an expert; llMore opens the
        // full question list.
        service.setCurrentItem(1);
        assertTrue(waitFor(() -> shows(activity, "血压140/90需要吃药吗？") && shows(activity, "营养师丽丽")));
        pause();
        activity.findViewById(R.id.llMore).performClick();
        assertEquals(WenListActivity.class, startNext().getClass());
    }

    @Test
    public void questionListOpensDetailWithAnswerAndComments() {
        WenListActivity.launch(host());
        Activity list = startNext();
        assertTrue(waitFor(() -> shows(list, "孩子积食怎么办？") && shows(list, "血压140/90需要吃药吗？")));
        pause();
        row(list, "血压140/90需要吃药吗？").performClick();
        Activity detail = startNext();
        assertEquals(WenDaDetailActivity.class, detail.getClass());
        assertTrue(waitFor(() -> shows(detail, "建议先测量一周血压再判断是否需要用药")
                && shows(detail, "共2条评论") && shows(detail, "回复 王医生：好的，谢谢医生")));
    }

    @Test
    public void commentOnQuestion() {
        login("13800138000");
        WenDaDetailActivity.launch(host(), "q1");
        Activity detail = startNext();
        waitFor(() -> shows(detail, "共2条评论"));
        pause();
        detail.findViewById(R.id.llComment).performClick();
        // The comment input is the dialog that holds tvSend.
        Dialog input = dialog(R.id.tvSend);
        ((EditText) input.findViewById(R.id.etContent)).setText("谢谢解答");
        input.findViewById(R.id.tvSend).performClick();
        assertTrue(waitFor(() -> shows(detail, "共3条评论") && shows(detail, "谢谢解答")));
        // The first logged comment/add request must carry q1 as its targetId.
        JsonObject sent = server.requests("healthy/plat/comment/add").get(0).params;
        assertEquals("q1", sent.get("targetId").getAsString());
    }

    @Test
    public void searchExpertThenAskOnProfile() {
        login("13800138000");
        WenDaExpertUserSearchActivity.launch(host());
        Activity search = startNext();
        CommSearchView searchView = search.findViewById(R.id.searchView);
        searchView.getEditTextView().setText("医生");
        // Searching 医生 shows 王医生 but not 营养师丽丽.
        search.findViewById(R.id.tv_search).performClick();
        assertTrue(waitFor(() -> shows(search, "王医生")));
        assertTrue(!shows(search, "营养师丽丽"));
        pause();
        row(search, "王医生").performClick();
        Activity profile = startNext();
        assertEquals(WenDaUserDetailActivity.class, profile.getClass());
        assertTrue(waitFor(() -> shows(profile, "全科医生，十年临床经验")));
        pause();
        ((EasyTitleBar) profile.findViewById(R.id.titleBar)).getRightText().performClick();
        Activity ask = startNext();
        assertEquals(PublishWenActivity.class, ask.getClass());
        EasyTitleBar bar = ask.findViewById(R.id.titleBar);
        pause();
        // Sending with empty content shows the 请描述你的问题 toast and does not close the screen.
        bar.getRightText().performClick();
        assertEquals("请描述你的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.etContent)).setText("感冒了能运动吗？");
        pause();
        bar.getRightText().performClick();
        assertTrue(waitFor(() -> ask.isFinishing()));
        JsonObject q = question("感冒了能运动吗？");
        // The new question is addressed to the expert (userId u4) and created by the signed-in
        // user (createId u1).
        assertEquals("u4", q.get("userId").getAsString());
        assertEquals("u1", q.get("createId").getAsString());
    }

    @Test
    public void expertListOpensProfileAndRefusesAskingOneself() {
        login("13800138003");
        WenDaExpertUserListActivity.launch(host());
        Activity list = startNext();
        assertTrue(waitFor(() -> shows(list, "营养师丽丽") && shows(list, "王医生")));
        pause();
        row(list, "王医生").performClick();
        Activity profile = startNext();
        assertTrue(waitFor(() -> shows(profile, "全科医生，十年临床经验")));
        pause();
        ((EasyTitleBar) profile.findViewById(R.id.titleBar)).getRightText().performClick();
        // Signed in as 王医生, asking a question on his own profile is refused with a toast.
        assertEquals("不能对自己提问", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expertAnswersQuestionAskedOfHim() {
        login("13800138003");
        WenDaDetailActivity.launch(host(), "q3");
        Activity detail = startNext();
        EasyTitleBar bar = detail.findViewById(R.id.titleBar);
        // The title bar's right text, which leads to the answer screen, has to be shown before it
        // is tapped.
        assertTrue(waitFor(() -> shows(detail, "孩子积食怎么办？") && bar.getRightText().isShown()));
        pause();
        bar.getRightText().performClick();
        Activity answer = startNext();
        assertEquals(PublishDaActivity.class, answer.getClass());
        ((EditText) answer.findViewById(R.id.etContent)).setText("少食多餐，适当运动");
        pause();
        ((EasyTitleBar) answer.findViewById(R.id.titleBar)).getRightText().performClick();
        assertTrue(waitFor(() -> answer.isFinishing()));
        // Answering sets the question's status to 1, and the detail screen, which is still open,
        // then shows the answer.
        assertEquals("1", question("孩子积食怎么办？").get("status").getAsString());
        assertTrue(waitFor(() -> shows(detail, "少食多餐，适当运动")));
    }

    @Test
    public void myQaListsQuestionsToAnswerAndAnswered() {
        login("13800138003");
        MyWenDaActivity.launch(host());
        Activity mine = startNext();
        // The 待解答 tab and both of this expert's questions must appear on the screen.
        assertTrue(waitFor(() -> shows(mine, "待解答") && shows(mine, "孩子积食怎么办？")
                && shows(mine, "血压140/90需要吃药吗？")));
    }
}
