/*
 * Overrides measurement only when a drawable is present, otherwise falling back to standard
 * ImageView measuring.
 */
package com.crm.sankeshop.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.crm.sankeshop.utils.LogUtils;

/**
 * 类描述：宽度取测量宽度，高度按图片宽高比计算，并受最小/最大高度限制
 */
public class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        LogUtils.e("onMeasure");
        if (d != null) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Takes the width size regardless of measure mode. For width 300 and a 600x400
            // drawable, 300*400/600 gives a height of 200.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            int minHeight =getMinimumHeight();
            if (minHeight >= 0)
                if (height <= minHeight)
                    height = minHeight;
            int maxHeight = getMaxHeight();
            // Clamping applies only when the max height is below 10000. ImageView's default max
            // height is Integer.MAX_VALUE, so an unset limit is skipped.
            if (maxHeight < 10000)
                if (height > maxHeight)
                    height = maxHeight;
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
