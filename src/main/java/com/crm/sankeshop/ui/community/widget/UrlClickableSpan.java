package com.crm.sankeshop.ui.community.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;

import com.crm.sankeshop.ui.common.WebActivity;

/**
 * Link in post text: drawn in the given colour without underline, opens the URL in the in-app
 * browser.
 */
public class UrlClickableSpan extends ClickableSpan {

    private final String url;
    private final int color;

    public UrlClickableSpan(String url, @ColorInt int color) {
        this.url = url;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        WebActivity.launch(widget.getContext(), url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.linkColor = Color.TRANSPARENT;
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
