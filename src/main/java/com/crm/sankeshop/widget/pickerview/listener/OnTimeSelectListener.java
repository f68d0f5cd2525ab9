package com.crm.sankeshop.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * The user confirmed a time picker.
 */
public interface OnTimeSelectListener {

    /**
     * @param date the picked time; the fields the picker doesn't show keep the value of the
     *             date it opened on
     * @param v    the confirm button
     */
    void onTimeSelect(Date date, View v);
}
