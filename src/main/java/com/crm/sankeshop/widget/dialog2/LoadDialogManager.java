/*
 * Keeps a single wait dialog for the whole app through a lazily created singleton. Each show
 * closes the current dialog before building a new one. When the showing context is a
 * LifecycleOwner, the manager observes it so the dialog is dropped once that owner is destroyed.
 * The dialog and its owner live in static fields shared by every caller.
 */
package com.crm.sankeshop.widget.dialog2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class LoadDialogManager implements LifecycleObserver {
    private static LoadDialogManager instance;

    private static BaseDialog waitDialog;

    private static LifecycleOwner waitOwner;

    private LoadDialogManager() {

    }

    public static LoadDialogManager getInstance() {
        if (instance == null) {
            instance = new LoadDialogManager();
        }

        return instance;
    }

    public void show(Context mContext) {
        show(mContext, null);
    }

    /**
     * 显示加载框
     */
    public void show(Context mContext, String content) {
        // Dismisses any dialog still on screen, so a second show replaces it rather than stacking
        // another on top.
        close();
        waitDialog = new WaitDialog.Builder(mContext)
                .setMessage(content)
                .create();

        // A plain Context leaves the owner null, and then only close can remove the dialog.
        waitOwner = mContext instanceof LifecycleOwner ? (LifecycleOwner) mContext : null;
        if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver(this);
        }

        waitDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void close() {
        // The reference is cleared only when the dialog was showing. A dialog dismissed elsewhere
        // stays referenced until the next show replaces it.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The manager observes every owner it has shown on. An ON_DESTROY from an older owner
        // therefore returns here unless the remembered owner is the one now destroyed.
        if (waitOwner == null || waitOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            return;
        }
        waitOwner = null;
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }

        waitDialog = null;
    }
}
