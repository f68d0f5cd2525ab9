// Stand-in for the BGA QRCode library's QRCodeView (library not served by the registry). The
// camera scanner is a device and is not rebuilt: this view keeps the scanner's state and shows a
// scan frame, but it opens no camera and reports no scan results.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the scanner views: delegate, camera and spotting state.
 */
public abstract class QRCodeView extends FrameLayout {

    /**
     * Receives scan results and camera events.
     */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    private boolean cameraStarted;
    private boolean spotting;
    private boolean showRect;
    private boolean destroyed;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (!destroyed) {
            cameraStarted = true;
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        cameraStarted = false;
    }

    public void startSpot() {
        if (cameraStarted) {
            spotting = true;
        }
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        showRect = true;
        invalidate();
    }

    public void hiddenScanRect() {
        showRect = false;
        invalidate();
    }

    public boolean isCameraStarted() {
        return cameraStarted;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public boolean isScanRectShown() {
        return showRect;
    }

    /** Stops everything; the view does not start again afterwards. */
    public void onDestroy() {
        stopCamera();
        mDelegate = null;
        destroyed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRect) {
            // A centred square scan frame, two thirds of the shorter side.
            float side = Math.min(getWidth(), getHeight()) * 2f / 3f;
            float left = (getWidth() - side) / 2f;
            float top = (getHeight() - side) / 2f;
            canvas.drawRect(left, top, left + side, top + side, framePaint);
        }
    }
}
