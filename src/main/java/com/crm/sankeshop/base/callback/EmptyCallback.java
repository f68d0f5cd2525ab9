package com.crm.sankeshop.base.callback;

import com.crm.sankeshop.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state "no data" (layout with ivEmpty, tipTv, llRoot).
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.recyclerview_empty_layout;
    }
}
