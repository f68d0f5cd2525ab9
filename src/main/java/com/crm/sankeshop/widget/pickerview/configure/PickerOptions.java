package com.crm.sankeshop.widget.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.crm.sankeshop.widget.pickerview.listener.OnOptionsSelectListener;
import com.crm.sankeshop.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings a picker builder collects and the picker view reads.
 */
public class PickerOptions {

    public final Context context;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorTitle = 0xFF333333;
    public int textColorConfirm = 0xFF1E88E5;
    public int textColorCancel = 0xFF1E88E5;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;

    /** Shown in a dialog rather than laid over the activity's content. */
    public boolean isDialog;

    /** Which of year, month, day, hour, minute, second a time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** The time a time picker opens on; now when null. */
    public Calendar date;
    /** Earliest time a time picker offers; 1900-01-01 00:00:00 when null. */
    public Calendar startDate;
    /** Latest time a time picker offers; 2100-12-31 23:59:59 when null. */
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
