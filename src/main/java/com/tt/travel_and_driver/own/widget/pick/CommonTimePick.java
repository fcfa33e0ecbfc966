/*
 * Shows an hour-and-minute wheel picker that reuses the date picker layout. Each show builds a new
 * TimePickerView into pvTime and shows it. The layout's submit button dismisses the picker and
 * passes the chosen time to the OnTimeSelectListener through returnData. The cancel button only
 * dismisses it.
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.tt.travel_and_driver.R;

public class CommonTimePick {
    public TimePickerView pvTime;

    /**
     * 时间:时分
     */
    public void show(Context context, OnTimeSelectListener listener) {
        Activity activity = (Activity) context;
        KeyboardUtils.hideSoftInput(activity);
        // Only the hour and minute flags are on. isCyclic(true) lets the wheels wrap, so scrolling
        // past 23 returns to 0 and past 59 returns to 0. No range or start date is set.
        pvTime = new TimePickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_common_date, this::setupTimeLayout)
                .setItemVisibleCount(5)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    private void setupTimeLayout(View v) {
        TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
        // The title is cleared, so the layout's own title text does not show.
        tvTitle.setText("");
        btnCancel.setOnClickListener(this::onTimeCancel);
        btnSubmit.setOnClickListener(this::onTimeSubmit);
    }

    /**
     * The selected time reaches the listener only through returnData here.
     */
    private void onTimeSubmit(View view) {
        pvTime.dismiss();
        pvTime.returnData();
    }

    private void onTimeCancel(View view) {
        pvTime.dismiss();
    }
}
