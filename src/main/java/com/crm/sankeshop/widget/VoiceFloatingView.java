/*
 * Inflates the voice floating-ball layout through its view binding straight into this FrameLayout,
 * so the layout's views become this view's children. The one-argument constructor hands null
 * attributes to the two-argument one.
 */
package com.crm.sankeshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.sankeshop.databinding.LayoutVoiceFloatViewBinding;

/**
 * The voice-call floating ball as a View: it holds the layout_voice_float_view content.
 */
public class VoiceFloatingView extends FrameLayout {

    public VoiceFloatingView(@NonNull Context context) {
        this(context, null);
    }

    public VoiceFloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutVoiceFloatViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
