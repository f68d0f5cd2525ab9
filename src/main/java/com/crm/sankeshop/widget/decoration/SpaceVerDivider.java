/*
 * Spaces out the items of a vertical RecyclerView by adding pixel offsets through the item
 * decoration hook.
 */
package com.crm.sankeshop.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceVerDivider extends RecyclerView.ItemDecoration {

    private int verticalSpace;

    public SpaceVerDivider(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only position 0 gets a top gap. So the top edge, each boundary between items and the
        // bottom edge each see exactly one gap.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
            outRect.set(0, verticalSpace, 0, verticalSpace);
        } else {
            outRect.set(0, 0, 0, verticalSpace);
        }

    }
}
