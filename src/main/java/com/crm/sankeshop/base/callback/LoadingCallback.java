/*
 * Gives LoadSir the layout resource it inflates while a registered view shows the loading state.
 */
package com.crm.sankeshop.base.callback;

import com.crm.sankeshop.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state "loading".
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.recyclerview_loading_layout;
    }
}
