package com.crm.sankeshop.widget.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.crm.sankeshop.widget.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * Wheels for year, month, day, hour, minute and second, as many as the type asks for, limited to
 * the range and opened on the given date. Days follow the picked month; at the ends of the range
 * the lower fields are limited too.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] SUFFIXES = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = Calendar.getInstance();
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        end = Calendar.getInstance();
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (end.before(start)) {
            end.setTimeInMillis(start.getTimeInMillis());
        }
        current = Calendar.getInstance();
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = newWheel();
            final int level = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(level, newVal));
            wheels[i] = wheel;
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        setDate(current);
    }

    /** Moves the wheels to {@code date}, limited to the range. */
    public void setDate(Calendar date) {
        if (date != null && date != current) {
            current.setTimeInMillis(date.getTimeInMillis());
        }
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        refreshFrom(0);
    }

    private void onWheelChanged(int level, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        if (level < 2) {
            current.set(Calendar.DAY_OF_MONTH, 1);
        }
        setField(level, value);
        if (level < 2) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refreshFrom(level + 1);
    }

    /** Calendar value of a wheel value (months are shown 1-12). */
    private void setField(int level, int wheelValue) {
        int field = FIELDS[level];
        if (field == Calendar.DAY_OF_MONTH) {
            current.set(field, wheelValue);
        } else {
            current.set(field, field == Calendar.MONTH ? wheelValue - 1 : wheelValue);
        }
    }

    private int wheelValueOf(Calendar calendar, int level) {
        int field = FIELDS[level];
        int value = calendar.get(field);
        return field == Calendar.MONTH ? value + 1 : value;
    }

    /** Recomputes the limits of wheels {@code from..} and clamps their values into them. */
    private void refreshFrom(int from) {
        int[] wanted = new int[FIELDS.length];
        for (int level = 0; level < FIELDS.length; level++) {
            wanted[level] = wheelValueOf(current, level);
        }
        for (int level = 0; level < FIELDS.length; level++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int upper = 0; upper < level; upper++) {
                int value = wheelValueOf(current, upper);
                atStart &= value == wheelValueOf(start, upper);
                atEnd &= value == wheelValueOf(end, upper);
            }
            int min = atStart ? wheelValueOf(start, level) : naturalMin(level);
            int max = atEnd ? wheelValueOf(end, level) : naturalMax(level);
            if (level == 2) {
                // Days of the picked month, with the day kept from sliding into the next month.
                int days = daysInMonth();
                max = Math.min(max, days);
            }
            int value = Math.max(min, Math.min(max, wanted[level]));
            if (level < 2) {
                // The day is set again below; 1 meanwhile keeps a year or month change from
                // rolling over into the next month (e.g. Jan 31 -> Feb).
                current.set(Calendar.DAY_OF_MONTH, 1);
            }
            setField(level, value);
            if (level >= from) {
                setWheel(wheels[level], min, max, labels(level, min, max), value);
            }
        }
    }

    private int daysInMonth() {
        Calendar probe = (Calendar) current.clone();
        probe.set(Calendar.DAY_OF_MONTH, 1);
        return probe.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int naturalMin(int level) {
        return level == 1 || level == 2 ? 1 : 0;
    }

    private static int naturalMax(int level) {
        switch (level) {
            case 1:
                return 12;
            case 2:
                return 31;
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static String[] labels(int level, int min, int max) {
        String[] labels = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            labels[v - min] = level == 0
                    ? v + SUFFIXES[level]
                    : String.format(Locale.US, "%02d", v) + SUFFIXES[level];
        }
        return labels;
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), v);
        }
    }
}
