package com.crm.sankeshop.widget.pickerview.listener;

import android.view.View;

/**
 * The user confirmed an options picker.
 */
public interface OnOptionsSelectListener {

    /**
     * @param options1 index picked in the first level
     * @param options2 index picked in the second level (0 when there is none)
     * @param options3 index picked in the third level (0 when there is none)
     * @param v        the confirm button
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
