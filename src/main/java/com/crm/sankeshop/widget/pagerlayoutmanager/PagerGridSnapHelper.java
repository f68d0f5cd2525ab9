/*
 * Snaps a list to whole pages. After a drag, the snap helper base asks findSnapView which view to
 * settle on. After a fling, it asks findTargetSnapPosition for the item to reach and
 * calculateDistanceToFinalSnap for the pixels left. For a PagerGridLayoutManager, each answer is
 * worked out from the manager's scroll offset and page size. createScroller then supplies the
 * PageScroller that carries a fling to its page.
 */
package com.crm.sankeshop.widget.pagerlayoutmanager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a list a page at a time. With a {@link PagerGridLayoutManager} a page is one grid page
 * (rows x columns items) and a fling turns at most one page; with other layout managers it snaps
 * one item at a time as {@link PagerSnapHelper} does.
 */
public class PagerGridSnapHelper extends PagerSnapHelper {

    /**
     * Kept from attachToRecyclerView because createScroller gets only the layout manager and needs
     * a Context; while this is null, createScroller uses the default scroller.
     */
    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            // The distance comes from the manager for the page of the target's adapter position,
            // not from the view's edges as in the base.
            return ((PagerGridLayoutManager) layoutManager).distanceToPage(layoutManager.getPosition(targetView));
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    /**
     * The first item of the page nearest to the current scroll position.
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
            int span = lm.pageSpan();
            if (span <= 0 || lm.getItemCount() == 0) {
                return null;
            }
            // Rounds to the nearest page: with a span of 400 px and an offset of 900, 900/400 =
            // 2.25 gives page 2, so with 6 items a page, position 12 is looked up (capped at the
            // last item); null if that view is not laid out.
            int page = Math.round(lm.getOffset() / (float) span);
            return lm.findViewByPosition(Math.min(page * lm.getOnePageSize(), lm.getItemCount() - 1));
        }
        return super.findSnapView(layoutManager);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
            int span = lm.pageSpan();
            if (span <= 0 || lm.getItemCount() == 0) {
                return RecyclerView.NO_POSITION;
            }
            int velocity = lm.canScrollHorizontally() ? velocityX : velocityY;
            // Integer division keeps the page the offset lies in, and only a positive velocity
            // adds one. With a span of 400 and an offset of 900 that is page 2: a forward fling
            // goes to 3, while a backward or zero one stays at 2, clamped to existing pages.
            int page = lm.getOffset() / span;
            if (velocity > 0) {
                page++;
            }
            page = Math.max(0, Math.min(lm.getPageCount() - 1, page));
            return page * lm.getOnePageSize();
        }
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    @Nullable
    @Override
    protected RecyclerView.SmoothScroller createScroller(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager && recyclerView != null) {
            return new PageScroller(recyclerView.getContext(), (PagerGridLayoutManager) layoutManager);
        }
        return super.createScroller(layoutManager);
    }

    /**
     * Scrolls until the page holding the target position lines up with the list.
     */
    static class PageScroller extends LinearSmoothScroller {

        private final PagerGridLayoutManager layoutManager;

        PageScroller(Context context, PagerGridLayoutManager layoutManager) {
            super(context);
            this.layoutManager = layoutManager;
        }

        @Override
        protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
            int[] distance = layoutManager.distanceToPage(layoutManager.getPosition(targetView));
            int dx = distance[0];
            int dy = distance[1];
            int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
            // Zero distance gives zero time, so the page is already aligned and the action is left
            // as it is.
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel, slower than the library's 25 over densityDpi; at 480 dpi
            // this is 0.125 ms per pixel.
            return 60f / displayMetrics.densityDpi;
        }
    }
}
