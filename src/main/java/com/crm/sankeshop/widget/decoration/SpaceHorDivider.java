/*
 * Spaces out the items of a horizontal RecyclerView by adding pixel offsets through the item
 * decoration hook.
 */
package com.crm.sankeshop.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceHorDivider extends RecyclerView.ItemDecoration {

    private int horizontalSpace;

    public SpaceHorDivider(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only position 0 gets a left gap. With a gap of 8 the row reads 8|item|8|item|8, so no
        // two neighbours get a doubled space between them.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
            outRect.set(horizontalSpace, 0, horizontalSpace, 0);
        } else {
            outRect.set(0, 0, horizontalSpace, 0);
        }

    }
}
