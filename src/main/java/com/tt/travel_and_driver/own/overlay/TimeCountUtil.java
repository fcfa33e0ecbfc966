/*
 * Drives a repeating tick on the main looper. Setting a listener resets the count and schedules
 * the first run. Each run calls the listener and then reschedules itself, and cancel stops the
 * chain.
 */
package com.tt.travel_and_driver.own.overlay;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts ticks 0, 1, 2, ... on the main thread, one every interval milliseconds, from the moment
 * a listener is set until cancel is called.
 */
public class TimeCountUtil {

    public final long interval;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MyTimeCountListener listener;
    public int index;
    public boolean cancelled;

    public TimeCountUtil(long interval) {
        this.interval = interval;
    }

    /**
     * Starts counting from 0; the first tick comes after one interval.
     */
    public void setMyTimeCountListener(MyTimeCountListener listener) {
        this.listener = listener;
        index = 0;
        cancelled = false;
        // Drops any pending tick first, so setting a new listener restarts the count instead of
        // running two chains.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, interval);
    }

    public void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Passes the current index and then increments it, so ticks are numbered 0, 1, 2 in
            // order.
            listener.onTick(index++);
            // The listener may have cancelled during this tick.
            if (!cancelled) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public interface MyTimeCountListener {
        void onTick(int index);
    }
}
