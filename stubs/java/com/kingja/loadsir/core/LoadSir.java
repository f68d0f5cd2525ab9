// Stand-in for LoadSir (com.kingja.loadsir, not served by any registry here):
// the app-wide set of page states and the entry point that wraps a view (or an Activity's content)
// in a LoadLayout. The app sets the states up once with beginBuilder()...commit().
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir loadSir;

    private Builder builder;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    /**
     * Puts a LoadLayout in the target's place in its parent (same index and layout params) with
     * the target inside it, adds this LoadSir's states and shows the default state (or the target
     * when there is none). The target is a View or an Activity (then its content view).
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        ViewGroup parent;
        View content;
        Context context;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            parent = (ViewGroup) activity.findViewById(android.R.id.content);
            content = parent.getChildAt(0);
            context = activity;
            if (content == null) {
                throw new IllegalStateException("register the Activity after setContentView()");
            }
        } else if (target instanceof View) {
            content = (View) target;
            parent = content.getParent() instanceof ViewGroup ? (ViewGroup) content.getParent() : null;
            context = content.getContext();
        } else {
            throw new IllegalArgumentException("target must be an Activity or a View");
        }

        LoadLayout loadLayout = new LoadLayout(context, onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            loadLayout.setupSuccessLayout(content);
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        } else {
            loadLayout.setupSuccessLayout(content);
        }

        for (Callback callback : builder.callbacks) {
            loadLayout.addCallback(callback);
        }
        if (builder.defaultCallback != null) {
            loadLayout.showCallback(builder.defaultCallback);
        } else {
            loadLayout.showSuccess();
        }
        return new LoadService(loadLayout);
    }

    public static class Builder {

        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this set of states the one LoadSir.getDefault() uses. */
        public void commit() {
            getDefault().setBuilder(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
