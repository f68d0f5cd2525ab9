package com.crm.sankeshop.widget.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.crm.sankeshop.widget.pickerview.configure.PickerOptions;
import com.crm.sankeshop.widget.pickerview.listener.OnTimeSelectListener;
import com.crm.sankeshop.widget.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a {@link TimePickerView}: wheels for the chosen time fields, confirmed with the listener.
 */
public class TimePickerBuilder {

    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /**
     * Which wheels to show, in the order year, month, day, hour, minute, second. Defaults to year,
     * month and day.
     */
    public TimePickerBuilder setType(boolean[] type) {
        if (type != null) {
            boolean[] copy = new boolean[6];
            System.arraycopy(type, 0, copy, 0, Math.min(6, type.length));
            options.type = copy;
        }
        return this;
    }

    /** The time the picker opens on. */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /** The earliest and latest times offered. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        options.textContentTitle = title != null ? title : "";
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.textColorCancel = color;
        return this;
    }

    /** Shows the picker in a dialog rather than over the activity's content. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /** Called when the cancel button is clicked, before the picker closes. */
    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        options.cancelListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
