// Stand-in for the CSDN round view library (net.csdn.roundview, not served by any registry here):
// a FrameLayout whose background and children are clipped to rounded corners (8dp unless rv_radius is
// set), with an optional stroke along the edge.
package net.csdn.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {

    private final RoundHelper round;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        round = new RoundHelper(context, attrs, false, 8f);
        // The background is drawn in draw(), so the clip has to be active there too.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        round.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = round.clip(canvas);
        super.draw(canvas);
        canvas.restoreToCount(save);
        round.drawStroke(canvas);
    }
}
