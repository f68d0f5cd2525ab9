/*
 * The content view becomes the first child in the constructor, and the loading and error views are
 * built only on first use and added as later children. show makes its target visible and hides
 * every other child, so the last status call decides what is visible.
 */
package com.crm.sankeshop.base.status;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a content view and switches it with a loading or error view. Status 0 shows the content,
 * 1 the error view (a tap on it calls the owner's reTry()). The owner may supply its own loading
 * and error views.
 */
public class StatusView extends FrameLayout implements IStatusView {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_ERROR = 1;

    private final IStatusView owner;
    private final View contentView;
    private View loadingView;
    private View errorView;

    public StatusView(IStatusView owner, View content) {
        super(content.getContext());
        this.owner = owner;
        this.contentView = content;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        // Copies the content's layout params so the wrapper is sized as the content was, and falls
        // back to match_parent on both axes when the content has none.
        setLayoutParams(lp != null ? lp : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The content is added before any other child, so it is always child 0.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void startLoading() {
        if (loadingView == null) {
            loadingView = owner.initLoadingView();
            // When the owner supplies no loading view, a centred default ProgressBar is used.
            if (loadingView == null) {
                ProgressBar progressBar = new ProgressBar(getContext());
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER;
                progressBar.setLayoutParams(lp);
                loadingView = progressBar;
            }
            // Added without params, so an owner's view keeps its own layout params, or
            // FrameLayout's defaults when it has none.
            addView(loadingView);
        }
        show(loadingView);
    }

    @Override
    public void stopLoading() {
        // This only hides the spinner and reveals nothing, so after startLoading every child is
        // gone until setViewStatus is called.
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
    }

    @Override
    public void setViewStatus(int code) {
        // Only code 1 shows the error view; any other value, for example 2 or -1, shows the
        // content.
        if (code == STATUS_ERROR) {
            show(getErrorView());
        } else {
            show(contentView);
        }
    }

    @Override
    public View getErrorView() {
        if (errorView == null) {
            errorView = owner.initErrorView();
            if (errorView == null) {
                TextView tv = new TextView(getContext());
                tv.setText("加载失败，点击重试");
                tv.setGravity(Gravity.CENTER);
                errorView = tv;
            }
            // The loading view is shown before reTry runs, so it stays visible until the owner
            // calls setViewStatus.
            errorView.setOnClickListener(v -> {
                startLoading();
                owner.reTry();
            });
            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return errorView;
    }

    private void show(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == target ? VISIBLE : GONE);
        }
    }
}
