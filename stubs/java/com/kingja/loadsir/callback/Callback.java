// Stand-in for LoadSir (com.kingja.loadsir, not served by any registry here):
// one page state (loading, error, empty, ...). A subclass names its layout in onCreateView(); the
// view is inflated once per registered target, and a click on it asks the target to reload unless
// onReloadEvent() consumes it.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {

    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    public Callback() {
    }

    /** Layout resource of this state's view. */
    protected abstract int onCreateView();

    /** A view built in code instead of onCreateView()'s layout; null to use the layout. */
    protected View onBuildView(Context context) {
        return null;
    }

    /** Return true to handle a click on this state's view instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once, right after this state's view was created. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called each time this state's view is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called each time this state's view is taken away. */
    public void onDetach() {
    }

    /** Whether the target's own content stays visible under this state's view. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** A fresh instance of the same state for another target, so each target has its own view. */
    public Callback copy() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("Callback " + getClass().getName()
                    + " needs a public no-argument constructor", e);
        }
    }

    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** This state's view, created on first use. */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        View view = onBuildView(context);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        rootView = view;
        onViewCreate(context, view);
        return view;
    }
}
