/*
 * Receives CountDownTimerView's split time on each redraw, and its end.
 */
package com.tt.travel_and_driver.base.widget.countdown;

public interface CountDownListener {
    public void updateTime(String[] times);

    public void onFinish();
}
