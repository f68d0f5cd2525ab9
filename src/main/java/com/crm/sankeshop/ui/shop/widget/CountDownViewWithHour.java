/*
 * Shows a remaining time as three text boxes for hours, minutes and seconds. Every constructor
 * funnels into init, which inflates the layout and caches the three views, so setTime works any
 * time after construction.
 */
package com.crm.sankeshop.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.TimeUtils;

public class CountDownViewWithHour extends LinearLayout {
    private SuperTextView stvHour;
    private SuperTextView stvMin;
    private SuperTextView stvSeconds;

    public CountDownViewWithHour(Context context) {
        this(context, null);
    }

    public CountDownViewWithHour(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownViewWithHour(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Formats the millis with TimeUtils and splits on ':'. Parts 0, 1 and 2 go to the hour, minute
     * and second boxes, so the formatted text must yield at least three parts.
     */
    public void setTime(long millisUntilFinished) {
        String[] split = TimeUtils.millis2FitTimeSpanWithDay(millisUntilFinished, 4, 1).split(":");
        stvHour.setText(split[0]);
        stvMin.setText(split[1]);
        stvSeconds.setText(split[2]);
    }

    private void init() {

        View inflate = inflate(getContext(), R.layout.widget_count_down_view_with_hour, null);
        stvHour = inflate.findViewById(R.id.stv_hour);
        stvMin = inflate.findViewById(R.id.stv_min);
        stvSeconds = inflate.findViewById(R.id.stv_seconds);

        addView(inflate);
    }
}
