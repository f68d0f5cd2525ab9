package com.crm.sankeshop.widget.decoration;

import com.crm.sankeshop.R;
import com.crm.sankeshop.utils.ResUtils;

/**
 * Spacing of the two-column goods grids: a 10dp gap between cells and along the edges.
 */
public class GoodsItemDivider extends GridSpaceItemDecoration {

    public GoodsItemDivider() {
        super(ResUtils.getDimen(R.dimen.app_dp_10), true);
    }
}
