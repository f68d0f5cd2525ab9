package com.crm.sankeshop.widget.dialog2.bottomsheetdialog;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Wraps dialog listeners so that the dialog (and the Message objects it keeps for them) holds
 * them only weakly. A Message that outlives the dialog then cannot keep a fragment or activity
 * alive. The owner of a listener keeps the strong reference (a DialogFragment holds its own).
 */
final class DialogInterfaceProxy {

    private DialogInterfaceProxy() {
    }

    static DialogInterface.OnCancelListener proxy(DialogInterface.OnCancelListener listener) {
        if (listener == null) {
            return null;
        }
        final WeakReference<DialogInterface.OnCancelListener> ref = new WeakReference<>(listener);
        return dialog -> {
            DialogInterface.OnCancelListener l = ref.get();
            if (l != null) {
                l.onCancel(dialog);
            }
        };
    }

    static DialogInterface.OnDismissListener proxy(DialogInterface.OnDismissListener listener) {
        if (listener == null) {
            return null;
        }
        final WeakReference<DialogInterface.OnDismissListener> ref = new WeakReference<>(listener);
        return dialog -> {
            DialogInterface.OnDismissListener l = ref.get();
            if (l != null) {
                l.onDismiss(dialog);
            }
        };
    }

    static DialogInterface.OnShowListener proxy(DialogInterface.OnShowListener listener) {
        if (listener == null) {
            return null;
        }
        final WeakReference<DialogInterface.OnShowListener> ref = new WeakReference<>(listener);
        return dialog -> {
            DialogInterface.OnShowListener l = ref.get();
            if (l != null) {
                l.onShow(dialog);
            }
        };
    }
}
