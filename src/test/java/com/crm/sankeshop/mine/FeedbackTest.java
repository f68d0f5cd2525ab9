/*
 * Fills in the feedback form as a user would and checks the order of its checks and what it sends.
 * The first test shows that the type is checked before the text, and that 确定 in the type dialog
 * with no change picks 功能建议. It also shows that a valid form finishes the screen and stores a
 * suggestions record for u1. The second test adds a picture, which is uploaded once; its url lands
 * in the record's img field.
 */
package com.crm.sankeshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.mine.FeedbackActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** 8.7: feedback with type, text and phone. */
public class FeedbackTest extends MineAppTest {

    @Test
    public void feedbackWithTypeAndTextIsSent() {
        login(DEMO);
        Activity form = open(FeedbackActivity.class);
        ((EditText) form.findViewById(R.id.et_content)).setText("希望增加夜间配送");
        tap(form.findViewById(R.id.tv_save));
        // Text is filled but no type is chosen, and the type message comes first, so the type is
        // checked before the content.
        assertEquals("请选择反馈类型", toast());

        tap(form.findViewById(R.id.llSelectType));
        assertTrue(waitFor(() -> dialogView() != null && texts(dialogView()).contains("反馈类型")));
        // Confirming without moving the choice takes the dialog's default entry, shown as 功能建议 and
        // sent as feedbook1.
        tapText(dialogView(), "确定");
        assertTrue(shows(form, "功能建议"));
        ((EditText) form.findViewById(R.id.et_content)).setText("");
        tap(form.findViewById(R.id.tv_save));
        assertEquals("请输入反馈信息", toast());

        ((EditText) form.findViewById(R.id.et_content)).setText("希望增加夜间配送");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800138000");
        tap(form.findViewById(R.id.tv_save));
        // The screen finishes only after the submit goes through, so waiting on isFinishing also
        // waits for the request.
        assertTrue(waitFor(form::isFinishing));
        assertEquals("反馈提交成功", toast());
        JsonObject sent = server.records("suggestions").get(0);
        assertEquals("feedbook1", sent.get("suggestionTypeId").getAsString());
        assertEquals("希望增加夜间配送", sent.get("content").getAsString());
        assertEquals("u1", sent.get("uid").getAsString());
    }

    @Test
    public void pickedImageIsUploadedAndSentWithTheForm() throws Exception {
        login(DEMO);
        Activity form = open(FeedbackActivity.class);
        RecyclerView images = form.findViewById(R.id.rv);
        // Child 0 of the image list opens the gallery. After a pick, the adapter holds two items.
        pickPicture(images.getChildAt(0));
        assertTrue(waitFor(() -> images.getAdapter().getItemCount() == 2));
        tap(form.findViewById(R.id.llSelectType));
        assertTrue(waitFor(() -> dialogView() != null && texts(dialogView()).contains("反馈类型")));
        tapText(dialogView(), "确定");
        ((EditText) form.findViewById(R.id.et_content)).setText("图片里是破损的包装");
        tap(form.findViewById(R.id.tv_save));
        assertTrue(waitFor(form::isFinishing));
        String img = server.records("suggestions").get(0).get("img").getAsString();
        // The img field must hold a url under the server's files/ path, and exactly one upload
        // request must have been made.
        assertTrue(img, img.startsWith(server.baseUrl() + "files/"));
        assertEquals(1, server.requests("storage/file/upload/save").size());
    }
}
