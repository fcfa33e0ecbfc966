/*
 * Shows wheel pickers for a date (year-month-day) or a year-month, drawn in a custom layout over
 * the activity's content view. Each show method builds a new TimePickerView, stores it in the
 * public pvTime field and shows it at once. The layout callback passed to the builder wires the
 * layout's cancel and submit buttons to handlers that act on pvTime. Submit dismisses the picker
 * and calls returnData, which hands the selected date to the OnTimeSelectListener given to show.
 * Because pvTime is replaced on every show, the handlers and getPvTime always refer to the most
 * recently built picker.
 */
package com.tt.travel_and_driver.own.widget.pick;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;

import java.util.Calendar;
import java.util.Date;

public class CommonDatePick {

    public TimePickerView pvTime;

    /**
     * 日期:年月日，从今天起一年内可选
     */
    public void show(Context context, OnTimeSelectListener listener) {
        // The cast throws ClassCastException unless the context is an Activity; the activity is
        // needed both to hide the keyboard and to find its content view, which the picker is
        // attached to.
        Activity activity = (Activity) context;
        KeyboardUtils.hideSoftInput(activity);
        // Despite its name this is the upper bound of the range: the date 365 days after now,
        // which is copied into the Calendar passed second to setRangDate.
        Date startDate = TimeUtils.getDateByNow(365, TimeConstants.DAY);
        Calendar now = Calendar.getInstance();
        now.setTime(startDate);
        // The setType flags are year, month, day, hour, minute, second in that order, so only the
        // three date columns show. Selection runs from the current moment to one year ahead. All
        // six labels are supplied, but only the first three appear.
        pvTime = new TimePickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_common_date, this::setupDateLayout)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setItemVisibleCount(5)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f)
                .setRangDate(Calendar.getInstance(), now)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    /**
     * Each findViewById assumes the layout has these ids; a missing one gives null and a
     * NullPointerException on the next call.
     */
    private void setupDateLayout(View v) {
        TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
        tvTitle.setText("请选择时间");
        btnCancel.setOnClickListener(this::onDateCancel);
        btnSubmit.setOnClickListener(this::onDateSubmit);
    }




    /**
     * returnData reads the wheels' current position and delivers it to the listener; dismissing
     * first closes the picker before the caller reacts to the choice.
     */
    private void onDateSubmit(View view) {
        pvTime.dismiss();
        pvTime.returnData();
    }

    private void onDateCancel(View view) {
        pvTime.dismiss();
    }

    /**
     * Same date picker as the one-year variant, but the caller chooses both bounds. No initial
     * date is set, so the start position is left to the library.
     */
    public void show(Context context, Calendar startDate, Calendar endDate,  OnTimeSelectListener listener) {
        Activity activity = (Activity) context;
        KeyboardUtils.hideSoftInput(activity);
        pvTime = new TimePickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_common_date, this::setupRangeLayout)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setItemVisibleCount(5)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    private void setupRangeLayout(View v) {
        TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
        tvTitle.setText("请选择时间");
        btnCancel.setOnClickListener(this::onRangeCancel);
        btnSubmit.setOnClickListener(this::onRangeSubmit);
    }


    private void onRangeSubmit(View view) {
        pvTime.dismiss();
        pvTime.returnData();
    }

    private void onRangeCancel(View view) {
        pvTime.dismiss();
    }

    /**
     * 日期:年月
     */
    public void showYearMonth(Context context, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        Activity activity = (Activity) context;
        KeyboardUtils.hideSoftInput(activity);
        // Only the year and month flags are set. setDate(endDate) opens the wheels on the upper
        // bound: with a range of January 2020 to June 2024 the picker opens on June 2024.
        pvTime = new TimePickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_common_date, this::setupYearMonthLayout)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setItemVisibleCount(5)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }




    private void setupYearMonthLayout(View v) {
        TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
        tvTitle.setText("请选择时间");
        btnCancel.setOnClickListener(this::onYearMonthCancel);
        btnSubmit.setOnClickListener(this::onYearMonthSubmit);
    }


    private void onYearMonthSubmit(View view) {
        pvTime.dismiss();
        pvTime.returnData();
    }

    private void onYearMonthCancel(View view) {
        pvTime.dismiss();
    }

    /**
     * Null until one of the show methods has run; afterwards it is the last picker built.
     */
    public TimePickerView getPvTime() {
        return pvTime;
    }
}
