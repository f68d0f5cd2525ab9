package com.crm.sankeshop.widget.dialog2;

import android.content.Context;
import android.view.LayoutInflater;

import com.crm.sankeshop.databinding.TipsDialogBinding;

/**
 * Short notice with an icon and a message. It closes by itself after a moment.
 */
public final class TipsDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /** How long the notice stays on screen, in ms. */
        private static final long DURATION = 2000;

        private final TipsDialogBinding binding;

        public Builder(Context context) {
            super(context);
            binding = TipsDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            setCancelable(false);
        }

        public Builder setMessage(String message) {
            binding.tvTipsMessage.setText(message);
            return this;
        }

        @Override
        public BaseDialog show() {
            BaseDialog dialog = super.show();
            postDelayed(() -> {
                if (dialog.isShowing()) {
                    dismiss();
                }
            }, DURATION);
            return dialog;
        }
    }
}
