/*
 * Lays items out in fixed pages of rows by columns cells and scrolls by one offset along the
 * paging axis. computeItemRect places each position in content coordinates. fill() attaches only
 * the cells that fall inside [offset, offset + page span), shifted back by the offset. Both layout
 * and scrolling clamp the offset between 0 and the start of the last page. The page math
 * (pageSpan, getPageIndexOf, distanceToPage, computeScrollVectorForPosition) is what the paging
 * scroller and the smooth scroll use to land on whole pages.
 */
package com.crm.sankeshop.widget.pagerlayoutmanager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out in pages of rows x columns cells, filled row by row. With HORIZONTAL the pages
 * sit side by side and the list scrolls sideways; with VERTICAL they are stacked. Each page is as
 * large as the RecyclerView's content area. When the height is not fixed, it becomes rows times
 * the height of the first item. Pair it with {@link PagerGridSnapHelper} to turn whole pages.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * These values are compared only inside this class. Any value other than HORIZONTAL scrolls
     * vertically in canScrollVertically only when it equals VERTICAL.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    /**
     * With 2 rows and 4 columns, a page holds 8 items.
     */
    private final int onePageSize;

    /** Current scroll offset along the paging direction, in px. */
    private int offset;
    /**
     * This Rect is reused for every item in fill, so no Rect is allocated per cell.
     */
    private final Rect itemRect = new Rect();

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Rows and columns are kept at least 1, so the divisions in itemWidth, itemHeight and
        // getPageCount never divide by zero.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
        this.onePageSize = this.rows * this.columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure is off, so RecyclerView calls the onMeasure below.
        return false;
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        // When the height is not fixed, item 0 is measured at one column's width. For example,
        // width 1000 with 4 columns gives 250 px, and an item 120 px tall with 2 rows asks for 240
        // px. AT_MOST 200 caps this at 200; UNSPECIFIED keeps 240.
        if (heightMode != View.MeasureSpec.EXACTLY && state.getItemCount() > 0) {
            View first = recycler.getViewForPosition(0);
            int itemWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
            first.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, itemWidth), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int wanted = first.getMeasuredHeight() * rows + getPaddingTop() + getPaddingBottom();
            // The view was only borrowed for measuring, so it goes straight back to the pool.
            recycler.recycleView(first);
            height = heightMode == View.MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int itemWidth() {
        // Integer division leaves the remainder unused at the page's end: 1000 px across 3 columns
        // gives 333 px cells and 1 spare px.
        return pageWidth() / columns;
    }

    private int itemHeight() {
        return pageHeight() / rows;
    }

    /** Width (horizontal) or height (vertical) of one page. */
    int pageSpan() {
        return orientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    int getPageCount() {
        // Rounds up, so 10 items at 8 per page make 2 pages, and 0 items make 0 pages.
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    int getPageIndexOf(int position) {
        return position / onePageSize;
    }

    int getOnePageSize() {
        return onePageSize;
    }

    int getOffset() {
        return offset;
    }

    private int maxOffset() {
        // The offset of the last page's start. With 2 pages 1000 px wide it is 1000, and it never
        // goes below 0.
        return Math.max(0, (getPageCount() - 1) * pageSpan());
    }

    /** The item's rect in content coordinates (before the scroll offset). */
    private void computeItemRect(int position, Rect out) {
        // Position 10 in 2x4 pages of 1000 by 400 px lies on page 1 at index 2, row 0, column 2.
        // That gives left 2*250 + 1000 = 1500 and top 0.
        int page = position / onePageSize;
        int index = position % onePageSize;
        int row = index / columns;
        int column = index % columns;
        int left = column * itemWidth();
        int top = row * itemHeight();
        if (orientation == HORIZONTAL) {
            left += page * pageWidth();
        } else {
            top += page * pageHeight();
        }
        out.set(left, top, left + itemWidth(), top + itemHeight());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter clears every view and resets the scroll to the start.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // If items were removed, the offset is pulled back inside the new range. An offset of 2000
        // with only 2 pages becomes 1000.
        offset = Math.min(offset, maxOffset());
        fill(recycler);
    }

    /**
     * Attaches the items that intersect the visible area and recycles the others.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // All views are detached into the scrap first. getViewForPosition takes them back from the
        // scrap, so cells that are still visible are reused without rebinding.
        detachAndScrapAttachedViews(recycler);
        int span = pageSpan();
        // Before the view has a size, the span is 0 and nothing is laid out.
        if (span <= 0) {
            return;
        }
        // Only the pages that touch the visible window are walked. Offset 1500 with span 1000
        // gives pages 1 to 2, limited to the last page.
        int firstPage = offset / span;
        int lastPage = Math.min(getPageCount() - 1, (offset + span - 1) / span);
        int visibleStart = offset;
        int visibleEnd = offset + span;
        for (int page = firstPage; page <= lastPage; page++) {
            int end = Math.min(getItemCount(), (page + 1) * onePageSize);
            for (int position = page * onePageSize; position < end; position++) {
                computeItemRect(position, itemRect);
                int start = orientation == HORIZONTAL ? itemRect.left : itemRect.top;
                int stop = orientation == HORIZONTAL ? itemRect.right : itemRect.bottom;
                // Cells lying wholly before or after the visible window are skipped.
                if (stop <= visibleStart || start >= visibleEnd) {
                    continue;
                }
                View child = recycler.getViewForPosition(position);
                addView(child);
                child.measure(View.MeasureSpec.makeMeasureSpec(itemRect.width(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(itemRect.height(), View.MeasureSpec.EXACTLY));
                // The rect is in content coordinates. It is shifted back by the offset along the
                // paging axis, and the padding moves it into the RecyclerView.
                int dx = orientation == HORIZONTAL ? -offset : 0;
                int dy = orientation == HORIZONTAL ? 0 : -offset;
                layoutDecorated(child, getPaddingLeft() + itemRect.left + dx, getPaddingTop() + itemRect.top + dy,
                        getPaddingLeft() + itemRect.right + dx, getPaddingTop() + itemRect.bottom + dy);
            }
        }
        // Views left in the scrap were not re-added: return them to the pool.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            // A copy of the scrap list is iterated because recycling a view removes it from the
            // scrap.
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // Offset 900, delta 300 and max 1000 give target 1000 and consumed 100. Returning less
        // than the delta tells RecyclerView the edge was reached, and the layout is redone only
        // when the offset moved.
        int target = Math.max(0, Math.min(maxOffset(), offset + delta));
        int consumed = target - offset;
        if (consumed != 0) {
            offset = target;
            fill(recycler);
        }
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Jumps to the start of the item's page, capped at the last page, and requests a layout so
        // fill runs with the new offset.
        offset = Math.min(maxOffset(), getPageIndexOf(position) * pageSpan());
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Smooth scrolling is handed to PagerGridSnapHelper's PageScroller, built with this
        // manager.
        PagerGridSnapHelper.PageScroller scroller = new PagerGridSnapHelper.PageScroller(recyclerView.getContext(), this);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign matters here: -1, 0 or 1 along the paging axis, comparing the target
        // page's start with the current offset.
        int targetOffset = getPageIndexOf(targetPosition) * pageSpan();
        int direction = Integer.compare(targetOffset, offset);
        if (orientation == HORIZONTAL) {
            return new PointF(direction, 0);
        }
        return new PointF(0, direction);
    }

    /**
     * Distance from the current offset to the start of the page that holds this position.
     */
    int[] distanceToPage(int position) {
        // A positive distance means the page lies ahead. Position 10 on page 1 with span 1000 and
        // offset 300 gives 700.
        int distance = getPageIndexOf(position) * pageSpan() - offset;
        return orientation == HORIZONTAL ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public int computeHorizontalScrollOffset(@NonNull RecyclerView.State state) {
        return orientation == HORIZONTAL ? offset : 0;
    }

    @Override
    public int computeHorizontalScrollRange(@NonNull RecyclerView.State state) {
        // Scrollbar values treat the content as the page count times one page, show one page as
        // the visible extent, and use the offset as the position.
        return orientation == HORIZONTAL ? getPageCount() * pageSpan() : 0;
    }

    @Override
    public int computeHorizontalScrollExtent(@NonNull RecyclerView.State state) {
        return orientation == HORIZONTAL ? pageSpan() : 0;
    }

    @Override
    public int computeVerticalScrollOffset(@NonNull RecyclerView.State state) {
        return orientation == VERTICAL ? offset : 0;
    }

    @Override
    public int computeVerticalScrollRange(@NonNull RecyclerView.State state) {
        return orientation == VERTICAL ? getPageCount() * pageSpan() : 0;
    }

    @Override
    public int computeVerticalScrollExtent(@NonNull RecyclerView.State state) {
        return orientation == VERTICAL ? pageSpan() : 0;
    }
}
