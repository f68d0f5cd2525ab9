package com.crm.sankeshop.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds styled text for one TextView: each append starts a segment, and the setters that follow
 * style that segment. create() puts the text on the TextView.
 * <pre>
 * SpanUtils.with(tv).append("¥").setFontSize(px).append("12.00").setBold().create();
 * </pre>
 */
public class SpanUtils {

    private static final int COLOR_DEFAULT = 0x12000000;

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private CharSequence text;
    private int foregroundColor;
    private int fontSize;
    private boolean bold;
    private ClickableSpan clickSpan;
    private int first;
    private int rest;
    private boolean hasClickSpan;

    private SpanUtils(TextView textView) {
        this.textView = textView;
        reset();
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    /**
     * Starts a new segment; null is taken as empty text.
     */
    public SpanUtils append(CharSequence text) {
        apply();
        this.text = text == null ? "" : text;
        return this;
    }

    /**
     * Text size of the current segment in pixels.
     */
    public SpanUtils setFontSize(int size) {
        this.fontSize = size;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        this.foregroundColor = color;
        return this;
    }

    public SpanUtils setBold() {
        this.bold = true;
        return this;
    }

    /**
     * Makes the current segment clickable; create() then installs a link movement method on the
     * TextView so the click reaches the span.
     */
    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    /**
     * Indents the first line of the current segment's paragraph by first pixels and the other
     * lines by rest pixels.
     */
    public SpanUtils setLeadingMargin(int first, int rest) {
        this.first = first;
        this.rest = rest;
        return this;
    }

    /**
     * Ends the last segment, sets the text on the TextView (when one was given) and returns it.
     */
    public SpannableStringBuilder create() {
        apply();
        if (textView != null) {
            if (hasClickSpan) {
                MovementMethod current = textView.getMovementMethod();
                if (!(current instanceof LinkMovementMethod)) {
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            textView.setText(builder);
        }
        return builder;
    }

    private void apply() {
        if (text == null) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (foregroundColor != COLOR_DEFAULT) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        if (fontSize > 0) {
            builder.setSpan(new AbsoluteSizeSpan(fontSize, false), start, end, flag);
        }
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        }
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, end, flag);
            hasClickSpan = true;
        }
        if (first != -1 || rest != -1) {
            builder.setSpan(new LeadingMarginSpan.Standard(Math.max(first, 0), Math.max(rest, 0)), start, end, flag);
        }
        reset();
    }

    private void reset() {
        text = null;
        foregroundColor = COLOR_DEFAULT;
        fontSize = -1;
        bold = false;
        clickSpan = null;
        first = -1;
        rest = -1;
    }
}
