// Stand-in for SplitEditText (com.king.view.splitedittext, not served by any registry here): an
// EditText for a fixed-length code (android:maxLength, else 6) drawn as one box per character. It
// reports each change and, once the text reaches the full length, the completed code.
package com.king.view.splitedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SplitEditText extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_MAX_LENGTH = 6;

    private int maxLength;
    private float boxSpacing;
    private float boxRadius;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boxRect = new RectF();
    private OnTextInputListener onTextInputListener;

    public interface OnTextInputListener {

        void onTextInputChanged(String text, int length);

        void onTextInputCompleted(String text);
    }

    /** Listener for callers interested only in the completed code. */
    public abstract static class OnSimpleTextInputListener implements OnTextInputListener {

        @Override
        public void onTextInputChanged(String text, int length) {
        }
    }

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int length = attrs == null ? DEFAULT_MAX_LENGTH
                : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_MAX_LENGTH);
        maxLength = length > 0 ? length : DEFAULT_MAX_LENGTH;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setCursorVisible(false);
        setLongClickable(false);
        // Box spacing (8 dp), corner radius (4 dp) and stroke width (1 dp) are fixed values in
        // this stub, which reads none of the XML styling attributes that the SplitEditText library
        // offers for them.
        float density = getResources().getDisplayMetrics().density;
        boxSpacing = 8 * density;
        boxRadius = 4 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyInput(s.toString());
            }
        });
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.onTextInputListener = listener;
    }

    private void notifyInput(String text) {
        invalidate();
        if (onTextInputListener == null) {
            return;
        }
        onTextInputListener.onTextInputChanged(text, text.length());
        if (text.length() == maxLength) {
            onTextInputListener.onTextInputCompleted(text);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Input always goes to the end, box after box.
        CharSequence text = getText();
        int end = text == null ? 0 : text.length();
        if (selStart != end || selEnd != end) {
            setSelection(end);
        }
    }

    /** Draws one rounded box per character with the (possibly masked) character centered in it. */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        CharSequence text = getText() == null ? "" : getText();
        TransformationMethod method = getTransformationMethod();
        CharSequence shown = method != null ? method.getTransformation(text, this) : text;
        float boxWidth = (width - boxSpacing * (maxLength - 1)) / maxLength;
        float boxSize = Math.min(boxWidth, height);
        float top = getPaddingTop() + (height - boxSize) / 2f;
        Paint textPaint = new Paint(getPaint());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < maxLength; i++) {
            float left = getPaddingLeft() + i * (boxWidth + boxSpacing) + (boxWidth - boxSize) / 2f;
            boxRect.set(left, top, left + boxSize, top + boxSize);
            boxPaint.setColor(i == text.length() && isFocused() ? getCurrentTextColor() : getCurrentHintTextColor());
            canvas.drawRoundRect(boxRect, boxRadius, boxRadius, boxPaint);
            if (i < shown.length()) {
                canvas.drawText(String.valueOf(shown.charAt(i)), boxRect.centerX(),
                        boxRect.centerY() + baselineOffset, textPaint);
            }
        }
    }
}
