/*
 * Checks the customer-service centre for a logged-in user. FAQ groups and their questions load,
 * and tapping a question opens its answer. A second test checks that the question search screen
 * narrows its results as text is typed. The row helper finds the innermost list row holding a
 * text, because questions sit in lists nested inside the group rows.
 */
package com.crm.sankeshop.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.mine.kfcenter.KeFuCenterActivity;
import com.crm.sankeshop.ui.mine.kfcenter.KeFuQuestionDetailActivity;
import com.crm.sankeshop.ui.mine.kfcenter.KeFuQuestionSearchActivity;

import org.junit.Test;

/** The customer-service centre: FAQ groups, search and answer. */
public class KeFuCenterTest extends HostedTest {

    /**
     * Searches depth first from v. At a RecyclerView it takes the first child whose texts contain
     * the text and recurses into that child, so a nested list's row wins over the outer row.
     * Returns null when no row holds the text.
     */
    private static View row(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) {
                    View inner = row(rv.getChildAt(i), text);
                    // For example, a group row in the outer list holds an inner list with the
                    // question. The inner question row is returned, not the group, and falls back
                    // to the group only when no inner row matches.
                    return inner != null ? inner : rv.getChildAt(i);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void faqGroupsOpenAnswer() {
        login("13800138000");
        KeFuCenterActivity.launch(host());
        Activity centre = startNext();
        assertTrue(waitFor(() -> shows(centre, "订单问题") && shows(centre, "售后问题")
                && shows(centre, "订单什么时候发货？")));
        // A user's pause between taps, so the question tap is not dropped as a repeat.
        pause();
        row(centre.getWindow().getDecorView(), "订单什么时候发货？").performClick();
        Activity detail = startNext();
        assertEquals(KeFuQuestionDetailActivity.class, detail.getClass());
        // Asserted without polling, so the answer must show as soon as the detail screen is built.
        assertTrue(shows(detail, "一般在付款后24小时内发货"));
    }

    @Test
    public void searchFiltersQuestions() {
        KeFuQuestionSearchActivity.launch(host(), true);
        Activity search = startNext();
        assertTrue(waitFor(() -> shows(search, "如何修改手机号？")));
        ((EditText) search.findViewById(R.id.etSearch)).setText("退款");
        // This wait's result is not asserted. The checks below fail if the list did not change.
        waitFor(() -> !shows(search, "如何修改手机号？"));
        assertTrue(shows(search, "如何申请退款？"));
        // Only the refund question stays, and questions from other groups are gone.
        assertTrue(!shows(search, "订单什么时候发货？"));
    }
}
