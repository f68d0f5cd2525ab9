/*
 * Builds a confirm dialog on the builder base. The constructor inflates the shared dialog layout,
 * adds a centred message TextView to its container, hides the title, and routes both buttons to
 * one click handler. Setters change texts and visibility. A click closes the dialog first and then
 * calls the matching listener method. Closing by back press or by an outside tap does not reach
 * the listener.
 */
package com.crm.sankeshop.widget.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.databinding.UiDialogBinding;
import com.crm.sankeshop.utils.ResUtils;

/**
 * Confirm dialog: optional title, a message, and a cancel and a confirm button. Either button
 * closes the dialog, then tells the listener. An empty cancel text hides the cancel button.
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        /**
         * The binding fields are final and the views are set up in the constructor, so every
         * setter can run before show().
         */
        private final UiDialogBinding binding;
        private final TextView mMessageView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            binding = UiDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            // The root is inflated without a parent and has no layout params, so the width stays
            // wrap-content until this line sets it to 80% of the screen. A 1080 px wide screen
            // gives 864 px.
            setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));

            // The message view is built in code and fills the container's width. Its text size and
            // line spacing come from dimension resources in px.
            mMessageView = new TextView(context);
            mMessageView.setGravity(Gravity.CENTER);
            mMessageView.setTextColor(ResUtils.getColor(R.color.color333));
            mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimen(R.dimen.sp_14));
            mMessageView.setLineSpacing(ResUtils.getDimen(R.dimen.app_dp_4), 1f);
            binding.llUiContainer.addView(mMessageView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // The title stays hidden until setTitle gets non-empty text.
            binding.tvUiTitle.setVisibility(View.GONE);
            binding.tvUiCancel.setText("取消");
            binding.tvUiConfirm.setText("确定");
            binding.tvUiCancel.setOnClickListener(this);
            binding.tvUiConfirm.setOnClickListener(this);
        }

        public Builder setTitle(String title) {
            binding.tvUiTitle.setText(title);
            binding.tvUiTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(String message) {
            mMessageView.setText(message);
            return this;
        }

        /**
         * An empty text hides the cancel button and its divider.
         */
        public Builder setCancel(String text) {
            binding.tvUiCancel.setText(text);
            // The cancel button and its divider line share one visibility, so hiding the button
            // leaves no stray divider.
            int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            binding.tvUiCancel.setVisibility(visibility);
            binding.vUiLine.setVisibility(visibility);
            return this;
        }

        public Builder setConfirm(String text) {
            binding.tvUiConfirm.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // The dialog is closed before the callback, so the listener receives a dialog that is
            // already dismissed. Without a listener, a click only closes the dialog.
            dismiss();
            if (mListener == null) {
                return;
            }
            // The clicked view is matched by identity against the two buttons.
            if (view == binding.tvUiConfirm) {
                mListener.onConfirm(getDialog());
            } else if (view == binding.tvUiCancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * onCancel has an empty default, so a listener only has to implement onConfirm.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
