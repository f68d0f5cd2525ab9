/*
 * Turns a run of text into a tappable topic link. A tap opens the topic detail screen for the held
 * topic's id. When drawn, the text is painted in the primary color without an underline.
 */
package com.crm.sankeshop.ui.community.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.at.bean.AtTopic;
import com.crm.sankeshop.ui.community.detail.TopicDetailActivity;
import com.crm.sankeshop.utils.ResUtils;

public class AtTopicClickableSpan extends ClickableSpan {

    private AtTopic atTopic;

    public AtTopicClickableSpan(AtTopic atTopic) {
        this.atTopic = atTopic;
    }

    @Override
    public void onClick(View widget) {
        TopicDetailActivity.launch(widget.getContext(), atTopic.id);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the link color and underline first. The lines below override both.
        super.updateDrawState(ds);
        ds.linkColor = Color.TRANSPARENT;
        ds.setColor(ResUtils.getColor(R.color.colorPrimary));
        ds.setUnderlineText(false);
    }
}
