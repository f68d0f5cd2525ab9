package com.crm.sankeshop.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space after every item of a linear list (below it when vertical, right of it when horizontal),
 * except after the last item. The space is painted in the given colour; a transparent colour
 * leaves a plain gap. The first {@code noShowStart} and last {@code noShowEnd} items (for example
 * an adapter header) get no space.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation = VERTICAL;
    private int noShowStart;
    private int noShowEnd;
    private int size;
    private int marginStart;
    private int marginEnd;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpacesItemDecoration(Context context) {
        this.size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param orientation 0 horizontal list, 1 vertical list
     * @param noShowStart leading items without space
     * @param noShowEnd   trailing items without space
     */
    public SpacesItemDecoration(Context context, int orientation, int noShowStart, int noShowEnd) {
        this(context);
        this.orientation = orientation;
        this.noShowStart = noShowStart;
        this.noShowEnd = noShowEnd;
    }

    public SpacesItemDecoration setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * @param color       colour painted in the space
     * @param size        size of the space in px
     * @param marginStart inset of the painted part from the start of the item's cross side, px
     * @param marginEnd   inset of the painted part from the end of the item's cross side, px
     */
    public SpacesItemDecoration setParam(@ColorInt int color, int size, int marginStart, int marginEnd) {
        paint.setColor(color);
        this.size = size;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        return this;
    }

    private boolean hasSpace(int position, int itemCount) {
        return position != RecyclerView.NO_POSITION
                && position >= noShowStart
                && position < itemCount - noShowEnd
                && position < itemCount - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (!hasSpace(parent.getChildAdapterPosition(view), state.getItemCount())) {
            return;
        }
        if (orientation == HORIZONTAL) {
            outRect.right = size;
        } else {
            outRect.bottom = size;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (Color.alpha(paint.getColor()) == 0 || size <= 0) {
            return;
        }
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasSpace(parent.getChildAdapterPosition(child), itemCount)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, child.getTop() + marginStart, left + size, child.getBottom() - marginEnd, paint);
            } else {
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(child.getLeft() + marginStart, top, child.getRight() - marginEnd, top + size, paint);
            }
        }
    }
}
