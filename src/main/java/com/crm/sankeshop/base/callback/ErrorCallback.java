package com.crm.sankeshop.base.callback;

import com.crm.sankeshop.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state "load failed"; a tap on it reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.recyclerview_error_layout;
    }
}
