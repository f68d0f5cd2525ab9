// Stand-in for ENViews (moe.codeest.enviews, not served by any registry here): a round play/pause
// button. It draws a play triangle in STATE_PAUSE and two pause bars in STATE_PLAY.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a white ring holding a play triangle in STATE_PAUSE, the starting state, or two pause bars
 * in STATE_PLAY; play() and pause() only switch the state and redraw, with no animated transition.
 */
public class ENPlayView extends View {

    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path trianglePath = new Path();
    private int currentState = STATE_PAUSE;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        circlePaint.setColor(0xFFFFFFFF);
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(0xFFFFFFFF);
    }

    public int getCurrentState() {
        return currentState;
    }

    /** Shows the "playing" look: pause bars. */
    public void play() {
        currentState = STATE_PLAY;
        invalidate();
    }

    /** Shows the "paused" look: a play triangle. */
    public void pause() {
        currentState = STATE_PAUSE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - circlePaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, circlePaint);
        float icon = radius * 0.45f;
        if (currentState == STATE_PLAY) {
            float barWidth = icon * 0.45f;
            canvas.drawRect(cx - icon * 0.7f, cy - icon, cx - icon * 0.7f + barWidth, cy + icon, iconPaint);
            canvas.drawRect(cx + icon * 0.7f - barWidth, cy - icon, cx + icon * 0.7f, cy + icon, iconPaint);
        } else {
            trianglePath.reset();
            trianglePath.moveTo(cx - icon * 0.6f, cy - icon);
            trianglePath.lineTo(cx + icon, cy);
            trianglePath.lineTo(cx - icon * 0.6f, cy + icon);
            trianglePath.close();
            canvas.drawPath(trianglePath, iconPaint);
        }
    }
}
