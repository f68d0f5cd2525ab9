/*
 * Shows a remaining time as separate day, hour, minute and second fields, and hides the day label
 * when the day part is zero. Every constructor inflates the same layout into this view, so setTime
 * works on any instance.
 */
package com.crm.sankeshop.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.TimeUtils;

public class CountDownViewWithDay extends LinearLayout {
    private TextView tvDay;
    private SuperTextView stvHour;
    private SuperTextView stvMin;
    private SuperTextView stvSeconds;

    public CountDownViewWithDay(Context context) {
        super(context);
        init();
    }

    /**
     * 加载倒计时布局
     */
    private void init() {
        // Inflated without a parent and then added as the only child.
        View view = inflate(getContext(), R.layout.widget_count_down_view_width_day, null);
        tvDay = view.findViewById(R.id.tv_day);
        stvHour = view.findViewById(R.id.stv_hour);
        stvMin = view.findViewById(R.id.stv_min);
        stvSeconds = view.findViewById(R.id.stv_seconds);
        addView(view);
    }

    public CountDownViewWithDay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownViewWithDay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setTime(long ms) {
        String countDownStr = TimeUtils.millis2FitTimeSpanWithDay(ms, 4, 0);
        // Expects at least four colon-separated parts; fewer would make the index reads below
        // fail. A result such as "01:02:03:04" gives day "01天", hour 02, minute 03 and second 04.
        String[] timeStr = countDownStr.split(":");
        tvDay.setText(timeStr[0] + "天");
        // Checks both written forms of a zero day.
        if (timeStr[0].equals("00") || timeStr[0].equals("0")) {
            tvDay.setVisibility(GONE);
        } else {
            tvDay.setVisibility(VISIBLE);
        }
        stvHour.setText(timeStr[1]);
        stvMin.setText(timeStr[2]);
        stvSeconds.setText(timeStr[3]);
    }

}
