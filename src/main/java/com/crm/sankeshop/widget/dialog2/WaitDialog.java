package com.crm.sankeshop.widget.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.crm.sankeshop.databinding.WaitDialogBinding;

/**
 * Loading dialog: a spinning wheel and an optional message. The back key closes it; touches
 * outside do not.
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final WaitDialogBinding binding;

        public Builder(Context context) {
            super(context);
            binding = WaitDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            setCanceledOnTouchOutside(false);
            binding.tvWaitMessage.setVisibility(View.GONE);
        }

        /**
         * A null or empty message shows the wheel alone.
         */
        public Builder setMessage(String message) {
            binding.tvWaitMessage.setText(message);
            binding.tvWaitMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
