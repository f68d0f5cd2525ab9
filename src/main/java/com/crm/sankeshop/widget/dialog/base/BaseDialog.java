package com.crm.sankeshop.widget.dialog.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;

/**
 * Dialog whose subclass builds the content in {@link #onCreateView()} and updates it in
 * {@link #setUiBeforShow()} each time it is about to show. The window is transparent so the
 * content draws its own background.
 */
public abstract class BaseDialog extends AppCompatDialog {

    private boolean dimEnabled = true;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.AppDialogStyle);
    }

    /**
     * Builds the content view; called once, when the dialog is first created.
     */
    public abstract View onCreateView();

    /**
     * Fills the content before each show.
     */
    public abstract void setUiBeforShow();

    /**
     * Whether the screen behind the dialog is dimmed.
     */
    public void dimEnabled(boolean isDimEnabled) {
        this.dimEnabled = isDimEnabled;
        applyDim();
    }

    private void applyDim() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (dimEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        applyDim();
    }

    @Override
    public void show() {
        // create() runs onCreate once, so the views exist when setUiBeforShow fills them.
        create();
        setUiBeforShow();
        super.show();
    }
}
