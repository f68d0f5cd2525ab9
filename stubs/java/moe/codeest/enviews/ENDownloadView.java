// Stand-in for ENViews (moe.codeest.enviews, not served by any registry here): a loading indicator.
// It starts in STATE_PRE (a still ring); start() spins an arc around the ring (STATE_DOWNLOADING)
// until reset() returns it to STATE_PRE.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Draws a faint ring sized to the view's shorter side and, while start() has put it in
 * STATE_DOWNLOADING, a quarter arc that a looping one-second animator turns around the ring.
 * reset() or detaching from the window cancels the animator and returns to STATE_PRE, and this
 * stub never enters STATE_END or STATE_RESET.
 */
public class ENDownloadView extends View {

    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_RESET = 3;

    private static final long TURN_DURATION = 1000L;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private int currentState = STATE_PRE;
    private float sweepStart;
    private ValueAnimator spinAnimator;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(0x66FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFFFFFF);
    }

    public int getCurrentState() {
        return currentState;
    }

    /** Starts spinning, from any state. */
    public void start() {
        currentState = STATE_DOWNLOADING;
        stopSpin();
        spinAnimator = ValueAnimator.ofFloat(0f, 360f);
        spinAnimator.setDuration(TURN_DURATION);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepStart = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        spinAnimator.start();
        invalidate();
    }

    /** Stops spinning and goes back to STATE_PRE. */
    public void reset() {
        stopSpin();
        currentState = STATE_PRE;
        sweepStart = 0f;
        invalidate();
    }

    private void stopSpin() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpin();
        if (currentState == STATE_DOWNLOADING) {
            currentState = STATE_PRE;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        ringRect.set(left, top, left + size, top + size);
        canvas.drawOval(ringRect, ringPaint);
        if (currentState == STATE_DOWNLOADING) {
            canvas.drawArc(ringRect, sweepStart - 90f, 90f, false, arcPaint);
        }
    }
}
