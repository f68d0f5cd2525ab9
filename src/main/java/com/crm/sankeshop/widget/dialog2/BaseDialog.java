/*
 * Builds and shows centred dialogs from a Builder. The Builder keeps the content view, the cancel
 * flags and the window size, and pushes them into a BaseDialog when create() first runs. Setters
 * called after that are applied to the live dialog straight away. Subclasses call setContentView
 * in their constructor before anything that needs views, and show() creates the dialog once and
 * then reuses it.
 */
package com.crm.sankeshop.widget.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.dialog2.action.KeyboardAction;
import com.crm.sankeshop.widget.dialog2.action.ResourcesAction;

/**
 * Base of the app's builder-made dialogs. The dialog itself is a plain AppCompatDialog with a
 * transparent window; its content and window settings come from a {@link Builder}.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.AppDialogStyle);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Builds one dialog. Subclasses set the content view in their constructor, find their views
     * with {@link #findViewById(int)} and return {@code B} from their setters so calls chain.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction, KeyboardAction {

        /**
         * The dialog stays null until create() or show(). Until then, setters only store their
         * values here.
         */
        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        /**
         * The window size defaults to wrap-content and can be replaced by the content root's
         * layout size or by setWidth.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            mContext = context;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        /**
         * Inflates the layout; its root's layout size is kept for the window size.
         */
        public B setContentView(@LayoutRes int layoutId) {
            // Inflating against a throwaway FrameLayout without attaching gives the root layout
            // params from its XML width and height. These feed the window size below.
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            if (mDialog != null) {
                mDialog.setContentView(view);
                return (B) this;
            }
            // The root's size is copied only while neither dimension has been set yet. A width set
            // earlier by setWidth therefore wins over the layout's own size.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && mWidth == ViewGroup.LayoutParams.WRAP_CONTENT
                    && mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mWidth = params.width;
                mHeight = params.height;
            }
            return (B) this;
        }

        /**
         * The search runs in the content view tree. The result type is inferred by the caller, and
         * a missing id yields whatever View.findViewById returns for it.
         */
        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called first");
            }
            return mContentView.findViewById(id);
        }

        /**
         * Whether back press and touches outside close the dialog.
         */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            // The value is pushed only while the dialog is cancelable, because the platform's
            // setCanceledOnTouchOutside(true) would make a non-cancelable dialog cancelable again.
            // create() applies the same guard.
            if (mDialog != null && mCancelable) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            // Before create() the call to applyWindow returns at once, and the stored width is
            // applied when the dialog is built.
            applyWindow();
            return (B) this;
        }

        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called first");
            }
            if (mDialog == null) {
                mDialog = new BaseDialog(mContext);
                // A view can have only one parent, so the content is detached from any previous
                // parent before the dialog adopts it.
                if (mContentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mContentView.getParent()).removeView(mContentView);
                }
                mDialog.setContentView(mContentView);
                mDialog.setCancelable(mCancelable);
                if (mCancelable) {
                    mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
                }
                applyWindow();
            }
            return mDialog;
        }

        private void applyWindow() {
            if (mDialog == null) {
                return;
            }
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            // The transparent window background lets the content draw its own shape. The window is
            // centred and dimmed by half, with the size taken from the builder.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = mWidth;
            params.height = mHeight;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        /**
         * Creates the dialog when needed and shows it.
         */
        public BaseDialog show() {
            // Repeated calls show the same dialog instance, because create() builds it only once.
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * Does nothing if the dialog was never created.
         */
        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /**
         * Posts an action on the content view's message queue.
         */
        public void postDelayed(Runnable action, long delayMillis) {
            // Nothing is posted before a content view exists. TipsDialog uses this to close itself
            // after its display time.
            if (mContentView != null) {
                mContentView.postDelayed(action, delayMillis);
            }
        }
    }
}
