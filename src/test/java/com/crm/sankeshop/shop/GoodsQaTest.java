/*
 * Signed in, opens the Q&A list for goods g1 and checks that an answered question and its answer
 * appear while another question does not. It then asks a question through the title bar's right
 * text and checks that the server stores it for g1.
 */
package com.crm.sankeshop.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.crm.sankeshop.HostedTest;
import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.shop.AnswerListActivity;
import com.crm.sankeshop.ui.shop.AskQuestionActivity;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Goods Q&A: the questions asked about a product with the shop's answers, and asking one. */
public class GoodsQaTest extends HostedTest {

    @Test
    public void listAnswersThenAskQuestion() {
        login("13800138000");
        AnswerListActivity.launch(host(), "g1");
        Activity list = startNext();
        assertTrue(waitFor(() -> shows(list, "孕妇可以吃吗？") && shows(list, "一日3次，一次1袋")));
        assertTrue(!shows(list, "儿童能吃吗？"));
        ((EasyTitleBar) list.findViewById(R.id.titleBar)).getRightText().performClick();
        Activity ask = startNext();
        assertEquals(AskQuestionActivity.class, ask.getClass());
        ((EditText) ask.findViewById(R.id.et_content)).setText("饭前还是饭后吃？");
        // Save must be enabled once the content field has text.
        assertTrue(ask.findViewById(R.id.tv_save).isEnabled());
        ask.findViewById(R.id.tv_save).performClick();
        assertTrue(waitFor(() -> ask.isFinishing()));
        // get(0) treats the new question as the first stored record, so earlier question records
        // would break this check.
        JsonObject q = server.records("productQuestions").get(0);
        assertEquals("饭前还是饭后吃？", q.get("comment").getAsString());
        assertEquals("g1", q.get("productId").getAsString());
    }
}
