/*
 * A link movement method whose taps not taken by a link fall through to the TextView's parent as a
 * click; callers share one lazily created instance.
 */
package com.crm.sankeshop.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * TextView超链接点击处理，未被链接处理的点击交给父布局
 */
public class CustomLinkMovementMethod2 extends LinkMovementMethod {
    private static CustomLinkMovementMethod2 sInstance;
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // 如果连接没有被处理，则按正常事件处理
        if (!result && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                //让父布局处理点击
                return ((ViewGroup) parent).performClick();
            }
        }
        return result;
    }

    public static CustomLinkMovementMethod2 getInstance() {
        // The instance is created on the first call and then reused.
        if (sInstance == null)
            sInstance = new CustomLinkMovementMethod2();
        return sInstance;
    }
}
