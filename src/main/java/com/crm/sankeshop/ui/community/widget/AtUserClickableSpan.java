/*
 * Turns a run of text into a tappable @mention. A tap logs the click and opens the mentioned
 * user's home page using atUser.id. When drawn, the text is painted in the primary color without
 * an underline.
 */
package com.crm.sankeshop.ui.community.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.crm.sankeshop.R;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.mine.personal.TaHomePageActivity;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.ResUtils;

public class AtUserClickableSpan extends ClickableSpan {

    private AtUser atUser;

    public AtUserClickableSpan(AtUser atUser) {
        this.atUser = atUser;
    }

    @Override
    public void onClick(View widget) {
        // The context comes from the view that was tapped, so the launch runs from whichever
        // screen hosts the text.
        Context context = widget.getContext();

        LogUtils.e("点击了AtUserClickableSpan");
        TaHomePageActivity.launch(context, atUser.id);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // These settings override what super just applied: the color becomes the primary color and
        // the underline is removed.
        ds.linkColor = Color.TRANSPARENT;
        ds.setColor(ResUtils.getColor(R.color.colorPrimary));
        ds.setUnderlineText(false);
    }
}
