// Stand-in for the CSDN round view library (net.csdn.roundview, not served by any registry here):
// an ImageView that shows its image with rounded corners (8dp unless rv_radius is set), with an optional stroke along the edge.
package net.csdn.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    private final RoundHelper round;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        round = new RoundHelper(context, attrs, false, 8f);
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
