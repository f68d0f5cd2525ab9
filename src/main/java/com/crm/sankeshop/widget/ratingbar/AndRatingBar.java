package com.crm.sankeshop.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A star rating bar whose change listener gets the bar itself as this type. The listener hears
 * every change: {@code fromUser} is true when the user dragged or tapped, false for
 * {@link #setRating(float)} calls.
 */
public class AndRatingBar extends AppCompatRatingBar {

    /**
     * Hears rating changes.
     */
    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }

    private OnRatingChangeListener onRatingChangeListener;

    public AndRatingBar(Context context) {
        super(context);
        hookListener();
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        hookListener();
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hookListener();
    }

    private void hookListener() {
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChanged(AndRatingBar.this, rating, fromUser);
            }
        });
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }
}
