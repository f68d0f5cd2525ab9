// Stand-in for LoadSir (com.kingja.loadsir, not served by any registry here):
// the FrameLayout that takes a registered target's place. It holds the target (the success view)
// and shows either it or one state's view at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * While the target's own content shows, getCurrentCallback() gives null in this stub, unlike
 * LoadSir, where that content is its own SuccessCallback state and SuccessCallback.class is
 * returned.
 */
public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private Callback currentCallback;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View view) {
        successView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getSuccessView() {
        return successView;
    }

    public void addCallback(Callback callback) {
        Callback own = callback.copy();
        own.setCallback(getContext(), onReloadListener);
        callbacks.put(own.getClass(), own);
    }

    public void setCallBack(Class<? extends Callback> callbackClass, Transport transport) {
        if (transport == null) {
            return;
        }
        Callback callback = requireCallback(callbackClass);
        transport.order(getContext(), callback.getRootView());
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback == null ? null : currentCallback.getClass();
    }

    public void showSuccess() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                detachCurrent();
                if (successView != null) {
                    successView.setVisibility(VISIBLE);
                }
            }
        });
    }

    public void showCallback(final Class<? extends Callback> callbackClass) {
        final Callback callback = requireCallback(callbackClass);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (currentCallback == callback) {
                    return;
                }
                detachCurrent();
                View view = callback.getRootView();
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (successView != null) {
                    successView.setVisibility(callback.getSuccessVisible() ? VISIBLE : GONE);
                }
                currentCallback = callback;
                callback.onAttach(getContext(), view);
            }
        });
    }

    private void detachCurrent() {
        if (currentCallback == null) {
            return;
        }
        removeView(currentCallback.getRootView());
        Callback old = currentCallback;
        currentCallback = null;
        old.onDetach();
    }

    private Callback requireCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getSimpleName()
                    + " was not added with LoadSir.Builder.addCallback()");
        }
        return callback;
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
