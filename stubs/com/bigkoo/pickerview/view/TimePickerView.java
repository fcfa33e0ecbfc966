// Stand-in for the Android-PickerView library (not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * One wheel for each shown field of year, month, day, hour, minute and second. Each wheel's range
 * follows the fields before it, so the choice always stays inside the start and end dates.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean cyclic;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    /**
     * A null start or end leaves that side open from 1900 or to 2100. Without a date the picker
     * starts at now, moved into the range.
     */
    public TimePickerView(Context context, int layoutRes, CustomListener customListener, boolean outSideCancelable,
            OnTimeSelectListener listener, boolean[] type, boolean cyclic, Calendar startDate, Calendar endDate,
            Calendar date, String[] labels) {
        super(context, layoutRes, customListener, outSideCancelable);
        this.listener = listener;
        this.cyclic = cyclic;
        start = startDate != null ? (Calendar) startDate.clone() : boundary(1900, 0, 1, 0, 0, 0);
        end = endDate != null ? (Calendar) endDate.clone() : boundary(2100, 11, 31, 23, 59, 59);
        selected = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        clamp();

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            int field = FIELDS[i];
            String label = labels != null ? labels[i] : "";
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(value -> (field == Calendar.MONTH ? value + 1 : value) + label);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged(field, newValue));
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        contentView.addView(row);
        refresh();
    }

    /**
     * Hands the shown date to the listener.
     */
    public void returnData() {
        listener.onTimeSelect(selected.getTime(), contentView);
    }

    private static Calendar boundary(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private void onWheelChanged(int field, int value) {
        if (field == Calendar.DAY_OF_MONTH) {
            selected.set(field, value);
        } else {
            // The day is kept, or cut to the new month's last day, rather than rolling over.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp();
        refresh();
    }

    private void clamp() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(0);
                wheel.setMaxValue(max);
                wheel.setMinValue(min);
                wheel.setValue(selected.get(field));
                wheel.setWrapSelectorWheel(cyclic);
            }
            atStart = atStart && selected.get(field) == start.get(field);
            atEnd = atEnd && selected.get(field) == end.get(field);
        }
    }
}
