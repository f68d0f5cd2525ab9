// Stand-in for the CSDN round view library (net.csdn.roundview, not served by any registry here):
// an ImageView that shows its image cut to a circle, with an optional stroke around it.
package net.csdn.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

    private final RoundHelper round;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        round = new RoundHelper(context, attrs, true, 0f);
    }

    public void setStrokeWidth(float strokeWidth) {
        round.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        round.setStrokeColor(strokeColor);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        round.onSizeChanged(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = round.clip(canvas);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        round.drawStroke(canvas);
    }
}
