package com.crm.sankeshop.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crm.sankeshop.R;
import com.crm.sankeshop.databinding.CommEasyTitleBarBinding;

/**
 * Title bar of the app's screens: a back arrow on the left, the title in the middle and an
 * optional text and image on the right.
 * The back arrow finishes the hosting Activity unless a screen sets its own listener. The right
 * text and image stay hidden until a screen shows them.
 */
public class EasyTitleBar extends FrameLayout {

    private final CommEasyTitleBarBinding binding;
    /**
     * A second right-hand text, left of the first one. The layout has no such view, so it is built
     * on first use.
     */
    private TextView rightText2;

    public EasyTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public EasyTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CommEasyTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rightText.setVisibility(View.GONE);
        binding.rightImage.setVisibility(View.GONE);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyTitleBar);
        binding.title.setText(a.getString(R.styleable.EasyTitleBar_title));
        String rightText = a.getString(R.styleable.EasyTitleBar_rightText);
        if (rightText != null) {
            setRightText(rightText);
        }
        // the second right text keeps its word but stays hidden until a screen shows it
        if (a.hasValue(R.styleable.EasyTitleBar_rightText2)) {
            getRightText2().setText(a.getString(R.styleable.EasyTitleBar_rightText2));
        }
        if (a.hasValue(R.styleable.EasyTitleBar_rightImage)) {
            setRightImageResource(a.getResourceId(R.styleable.EasyTitleBar_rightImage, 0));
        }
        a.recycle();
        binding.leftImage.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        // the word beside the back image does what the image does
        findViewById(R.id.left_text).setOnClickListener(v -> binding.leftImage.performClick());
    }

    /**
     * Views inflated in a themed wrapper report the wrapper, so the chain is walked to the Activity.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * Sets the right text and shows it.
     */
    public void setRightText(String text) {
        binding.rightText.setText(text);
        binding.rightText.setVisibility(View.VISIBLE);
    }

    public TextView getRightText() {
        return binding.rightText;
    }

    public TextView getRightText2() {
        if (rightText2 == null) {
            rightText2 = new TextView(getContext());
            rightText2.setId(View.generateViewId());
            rightText2.setGravity(binding.rightText.getGravity());
            rightText2.setTextColor(binding.rightText.getTextColors());
            rightText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.rightText.getTextSize());
            rightText2.setPadding(binding.rightText.getPaddingLeft(), binding.rightText.getPaddingTop(),
                    binding.rightText.getPaddingRight(), binding.rightText.getPaddingBottom());
            rightText2.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToStart = R.id.right_text;
            binding.root.addView(rightText2, params);
        }
        return rightText2;
    }

    public void setRightTextClickListener(View.OnClickListener listener) {
        binding.rightText.setOnClickListener(listener);
    }

    /**
     * Sets the right image and shows it.
     */
    public void setRightImageResource(@DrawableRes int resId) {
        binding.rightImage.setImageResource(resId);
        binding.rightImage.setVisibility(View.VISIBLE);
    }

    public ImageView getRightImgView() {
        return binding.rightImage;
    }

    /**
     * Replaces the default back action (finishing the Activity).
     */
    public void setLeftImgClickListener(View.OnClickListener listener) {
        binding.leftImage.setOnClickListener(listener);
    }

    /**
     * The layer that holds the bar's background; screens fade its colour on scroll.
     */
    public View getTitleLayout() {
        return binding.root;
    }
}
