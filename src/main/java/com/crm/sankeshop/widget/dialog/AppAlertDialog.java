/*
 * Alert dialog with a title, a content area and up to two buttons, configured through the nested
 * Builder. The Builder collects text, colors, listeners and flags. build() then creates a fresh
 * AppAlertDialog, whose constructor inflates the layout, and writes the collected settings
 * straight into that dialog's private views. Each build records the new dialog in lastDialog,
 * which isShow consults. A button click goes to its listener, or dismisses the dialog when no
 * listener is set.
 */
package com.crm.sankeshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.MetricsUtils;

/**
 * The view fields are private, but the nested Builder reads and changes them directly in build.
 */
public final class AppAlertDialog extends Dialog {
    
    
    private TextView tv_title;
    private LinearLayout ll_custom;
    private TextView tv_content;
    private View ll_root;
    private TextView negativeTv;
    private View divider;

    private TextView positiveTv;
    private View dividerHor;
    private LinearLayout ll_btns;

    /**
     * Shared by both buttons; it receives the dialog because the default dismiss only happens when
     * no listener is set, so a listener must dismiss the dialog itself.
     */
    public interface DialogClickListener {
        void onClick(View view, AppAlertDialog dialog);
    }
    
    public AppAlertDialog(Context context) {
        super(context, R.style.AppDialogStyle);
        initLayout(context);
    }
    
    /**
     * Inflated with a null root, so the window width is set explicitly below instead of relying on
     * the XML root's layout params.
     */
    private void initLayout(Context context) {
        View content = LayoutInflater.from(context).inflate(R.layout.common_dialog_alert, null);
        ll_root = content.findViewById(R.id.ll_root);
        ll_custom = (LinearLayout) content.findViewById(R.id.ll_custom);
        tv_content = (TextView) content.findViewById(R.id.tv_content);
        negativeTv = (TextView) content.findViewById(R.id.negativeTv);
        divider = content.findViewById(R.id.divider);
        dividerHor = content.findViewById(R.id.dividerHor);
        positiveTv = (TextView) content.findViewById(R.id.positiveTv);
        tv_title = (TextView) content.findViewById(R.id.tv_title);
        ll_btns = (LinearLayout) content.findViewById(R.id.ll_btns);
        setContentView(content);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Width is 70% of the screen width, e.g. (int)(1080 * 0.7) = 756 for a 1080-pixel-wide
            // screen.
            params.width = (int) (MetricsUtils.getScreenWidth(context) * 0.7);
        }
    }
    
    public static class Builder {
        private String content;
        private String title;
        private String positiveText;
        private String positiveColor;
        private String negativeText;
        private String negativeColor;
        private Context context;
        private DialogClickListener positiveListener;
        private DialogClickListener negativeListener;
        private boolean isCancelable;
        private View customView;
        private String contentColor;
        private boolean isHideButton;
        private boolean isOnlyShowPosButton;
        /**
         * 0 means keep the layout's text size, since build only applies nonzero values.
         */
        private int contentSize;
        /**
         * Only the most recent dialog from build is tracked, so isShow ignores dialogs built
         * earlier.
         */
        private AppAlertDialog lastDialog;
        
        public Builder(Context context) {
            this.context = context;
        }
        
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }
        
        /**
         * The size is later passed to TextView.setTextSize, which reads it as scaled pixels.
         */
        public Builder setContentSize(String content, int size) {
            this.content = content;
            this.contentSize = size;
            return this;
        }

        /**
         * The color is later given to Color.parseColor, so a malformed string throws
         * IllegalArgumentException at build time.
         */
        public Builder setContent(String content, String contentColor) {
            this.content = content;
            this.contentColor = contentColor;
            return this;
        }
        
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        
        public boolean isShow() {
            return lastDialog != null && lastDialog.isShowing();
        }
        
        public Builder setCustomView(View view) {
            this.customView = view;
            return this;
        }
        
        public Builder setNegativeButton(String name, DialogClickListener negativeListener) {
            return this.setNegativeButton(name, null, negativeListener);
        }
        
        /**
         * An empty name makes build fall back to the default label 取消.
         */
        public Builder setNegativeButton(DialogClickListener negativeListener) {
            return this.setNegativeButton("", null, negativeListener);
        }
        
        /**
         * A null or empty color leaves the layout's text color unchanged.
         */
        public Builder setNegativeButton(String name, String negativeColor, DialogClickListener negativeListener) {
            this.negativeText = name;
            this.negativeColor = negativeColor;
            this.negativeListener = negativeListener;
            return this;
        }
        
        public Builder setPositiveButton(DialogClickListener positiveListener) {
            return this.setPositiveButton("", null, positiveListener);
        }
        
        public Builder setPositiveButton(String name, DialogClickListener positiveListener) {
            return this.setPositiveButton(name, null, positiveListener);
        }
        
        public Builder setPositiveButton(String name, String positiveColor, DialogClickListener positiveListener) {
            this.positiveText = name;
            this.positiveColor = positiveColor;
            this.positiveListener = positiveListener;
            return this;
        }
        
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }
        
        public Builder setHideButton(boolean isHideButton) {
            this.isHideButton = isHideButton;
            return this;
        }
        
        
        /**
         * One-way flag: this builder has no way to turn it back off.
         */
        public Builder setShowOnlyPosButton() {
            this.isOnlyShowPosButton = true;
            return this;
        }
        
        public AppAlertDialog build() {
            final AppAlertDialog dialog = new AppAlertDialog(this.context);
            // A custom view replaces the container's children, and the content text, color and
            // size are then ignored.
            if (this.customView != null) {
                dialog.ll_custom.removeAllViews();
                dialog.ll_custom.addView(this.customView);
            } else {
                dialog.tv_content.setText(this.content);
                if (!TextUtils.isEmpty(contentColor)) {
                    dialog.tv_content.setTextColor(Color.parseColor(contentColor));
                }
                if (contentSize != 0) {
                    dialog.tv_content.setTextSize(contentSize);
                }
            }
            if (!TextUtils.isEmpty(this.title)) {
                dialog.tv_title.setText(this.title);
            } else {
                // Used when the title is null or empty.
                dialog.tv_title.setText("提示");
            }
            // Hiding the buttons also hides the horizontal divider. No click listeners are
            // attached in this branch.
            if (isHideButton) {
                dialog.ll_btns.setVisibility(View.GONE);
                dialog.dividerHor.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(this.negativeText)) {
                    dialog.negativeTv.setText(this.negativeText);
                    if (!TextUtils.isEmpty(this.negativeColor)) {
                        dialog.negativeTv.setTextColor(Color.parseColor(this.negativeColor));
                    }
                    dialog.negativeTv.setVisibility(View.VISIBLE);
                } else {
                    // Without text the default label is used, and the visibility stays as the
                    // layout declares it.
                    dialog.negativeTv.setText("取消");
                }
                // The listener field is read when the click happens, not when build runs, so a
                // later setNegativeButton on the same builder changes what already-built dialogs
                // do.
                dialog.negativeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(v, dialog);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                
                if (!TextUtils.isEmpty(this.positiveText)) {
                    dialog.positiveTv.setText(this.positiveText);
                    if (!TextUtils.isEmpty(this.positiveColor)) {
                        dialog.positiveTv.setTextColor(Color.parseColor(this.positiveColor));
                    }
                    dialog.positiveTv.setVisibility(View.VISIBLE);
                } else {
                    dialog.positiveTv.setText("确认");
                }
                dialog.positiveTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            positiveListener.onClick(v, dialog);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                // Runs after the listeners are attached, so the negative button stays wired but is
                // hidden together with the divider between the buttons.
                if (isOnlyShowPosButton) {
                    dialog.negativeTv.setVisibility(View.GONE);
                    dialog.divider.setVisibility(View.GONE);
                }
            }
            // isCancelable defaults to false, so back-key dismissal is off unless
            // setCancelable(true) was called.
            dialog.setCancelable(this.isCancelable);
            lastDialog = dialog;
            return dialog;
        }
        
        /**
         * Builds a new dialog on every call rather than reusing lastDialog.
         */
        public void show() {
            this.build().show();
        }
    }
}
