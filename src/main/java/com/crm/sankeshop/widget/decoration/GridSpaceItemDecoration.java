/*
 * Gives grid cells equal spacing. getItemOffsets reads the cell's column and the span count from
 * the layout manager, skips excluded and full-span items, then splits the spacing over each cell's
 * left and right so that the columns stay about equally wide. The counts set by setNoShowSpace
 * also shift the first-row test and the fallback column count.
 */
package com.crm.sankeshop.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Equal spacing between the cells of a grid (GridLayoutManager or StaggeredGridLayoutManager).
 * With includeEdge the outer edges get the same spacing as the gaps; without it only the gaps
 * between cells are spaced. Full-span items (headers, footers) and the first/last items excluded
 * by setNoShowSpace get no spacing.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeEdge;
    private int noShowStart;
    private int noShowEnd;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Leaves the first {@code start} and the last {@code end} adapter items without spacing.
     */
    public GridSpaceItemDecoration setNoShowSpace(int start, int end) {
        this.noShowStart = start;
        this.noShowEnd = end;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The Rect is reused between calls, so it is zeroed first; every early return below leaves
        // the item with no spacing.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        // With noShowEnd 0 the end test is position >= itemCount, so no trailing item is excluded.
        // With 12 items, setNoShowSpace(1, 1) spaces positions 1 to 10.
        if (position < noShowStart || position >= itemCount - noShowEnd) {
            return;
        }

        int spanCount;
        int column;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = glm.getSpanCount();
            if (lp.getSpanSize() >= spanCount) {
                return;
            }
            column = lp.getSpanIndex();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager slm = (StaggeredGridLayoutManager) lm;
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = slm.getSpanCount();
            if (lp.isFullSpan()) {
                return;
            }
            column = lp.getSpanIndex();
        } else {
            spanCount = 1;
            column = 0;
        }
        // A negative span index means the span is not known yet. The column is then counted from
        // the first spaced item: position 5 with noShowStart 1 and 2 spans gives column 0.
        if (column < 0) {
            column = (position - noShowStart) % spanCount;
        }
        boolean firstRow = position - noShowStart < spanCount;

        if (includeEdge) {
            // With spacing 30 and 2 spans, column 0 gets left 30 and right 15, and column 1 gets
            // left 15 and right 30. The inner gap is 30, like the edges. Every row gets a bottom
            // offset; only the first row gets a top one.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (firstRow) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same case gives column 0 left 0 and right 15, and column 1 left 15 and right 0.
            // Rows after the first get the vertical gap as a top offset.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (!firstRow) {
                outRect.top = spacing;
            }
        }
    }
}
