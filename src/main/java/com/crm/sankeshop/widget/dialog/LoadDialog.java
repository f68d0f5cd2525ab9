/*
 * Loading indicator held as a single static instance. Each show call first closes any showing
 * instance, then creates a new LoadDialog. When the context is a LifecycleOwner, the dialog is
 * registered so the owner's destroy event dismisses it. onCreateView, reached through BaseDialog,
 * builds the view with an optional message and no dimming. The static reference is cleared by
 * close or by onDestroy.
 */
package com.crm.sankeshop.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.widget.dialog.base.BaseDialog;

public class LoadDialog extends BaseDialog implements LifecycleObserver {

    private String mTips;
    private boolean canNotCancel; // 是否禁止返回键取消

    /**
     * Tracks one loading dialog at a time; show replaces whichever instance is here.
     */
    private static LoadDialog loadDialog;


    private TextView mMessageTv;

    @Deprecated
    public static void dismiss(Context context) {
        close();
    }

    /**
     * The reference is cleared only when the dialog is showing; an instance that isn't showing
     * stays referenced.
     */
    public static void close() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The identity check stops an older dialog that still observes some lifecycle from
        // dismissing or clearing a newer instance.
        if (loadDialog == this && loadDialog.isShowing()) {
            LogUtils.e("dialog onDestroy");
            loadDialog.dismiss();
        }
        if (loadDialog == this) {
            loadDialog = null;
        }
    }


    public static void show(Context context) {
        show(context, null, false);
    }

    public static void show(Context context, String message) {
        show(context, message, false);
    }

    /**
     * Both public overloads pass false, so dialogs shown through them can still be cancelled with
     * the back key.
     */
    private static void show(Context context, String message, boolean canNotCancel) {
        close();
        loadDialog = new LoadDialog(context, canNotCancel, message);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(loadDialog);
        }
        loadDialog.show();
    }

    @Override
    public View onCreateView() {

        View view = View.inflate(getContext(), R.layout.common_dialog_loading, null);
        mMessageTv = (TextView) view.findViewById(R.id.show_message);

        // The message line appears only for non-empty tips; a null or empty message hides it.
        if (!TextUtils.isEmpty(mTips)) {
            mMessageTv.setVisibility(View.VISIBLE);
            mMessageTv.setText(mTips);
        } else {
            mMessageTv.setVisibility(View.GONE);
        }

        dimEnabled(false);

        setCanceledOnTouchOutside(false);
        return view;
    }

    public LoadDialog(Context context, boolean canNotCancel, String msg) {
        super(context);
        this.canNotCancel = canNotCancel;
        this.mTips = msg;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the dialog open while canNotCancel is true.
        if (keyCode == KeyEvent.KEYCODE_BACK && canNotCancel) {
            return true;// 阻止返回按钮，防止用户手动返回
        }
        return super.onKeyDown(keyCode, event);
    }
}
