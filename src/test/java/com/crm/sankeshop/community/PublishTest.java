/*
 * Publishes a post from a group's detail screen and checks that it appears in that group's feed.
 * The publish screen is entered from the group, so the group is already selected; an empty title
 * is refused first, then a title, text, a picture and one goods item are filled in. Goods are
 * chosen in a separate activity started for a result. Robolectric does not deliver that result by
 * itself, so the test hands it to the publish screen.
 */
package com.crm.sankeshop.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.group.detail.DtGroupDetailActivity;
import com.crm.sankeshop.ui.community.publish.PublishDtActivity;
import com.crm.sankeshop.ui.community.publish.PublishSelectGoodsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 4.6 publish a post with a picture and goods into a group, then see it in the group's feed. */
public class PublishTest extends CommTest {

    @Test
    public void publishIntoGroupShowsInItsFeed() {
        Activity group = start(DtGroupDetailActivity.class, intent(DtGroupDetailActivity.class, "dtGroupId", "gr1"));
        assertTrue(waitFor(() -> shows(group, "春天喝点陈皮水")));
        tap(group.findViewById(R.id.ivDtCreate));
        PublishDtActivity publish = next(PublishDtActivity.class);
        assertTrue(shows(publish, "养生交流群"));
        tap(publish.findViewById(R.id.tvConfirm));
        assertEquals("标题不能为空", toast());

        ((EditText) publish.findViewById(R.id.etTitle)).setText("晨练打卡");
        ((EditText) publish.findViewById(R.id.etContent)).setText("今天练了八段锦");
        grantStorage();
        RecyclerView pics = publish.findViewById(R.id.rvPic);
        // The last cell of the picture list is the add button.
        tap(pics.getChildAt(pics.getChildCount() - 1));
        choosePicture();

        tap(publish.findViewById(R.id.ivAddGoods));
        // The started intent is peeked before next() takes the activity, because receiveResult
        // needs the original request intent to match the pending result.
        Intent pickGoods = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivityForResult().intent;
        PublishSelectGoodsActivity goods = next(PublishSelectGoodsActivity.class);
        assertTrue(waitFor(() -> shows(goods, "健胃消食片")));
        tapText(goods.getWindow().getDecorView(), "健胃消食片");
        // Tapping the goods row sets the result and finishes the picker.
        assertTrue(goods.isFinishing());
        shadowOf(publish).receiveResult(pickGoods, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        assertTrue(waitFor(() -> shows(publish, "健胃消食片")));

        tap(publish.findViewById(R.id.tvConfirm));
        assertTrue(waitFor(() -> "发布成功".equals(toast())));
        assertTrue(server.records("posts").toString().contains("今天练了八段锦"));
        // The group screen is still alive underneath and must refresh to show the new post.
        assertTrue(waitFor(() -> shows(group, "今天练了八段锦")));
    }
}
