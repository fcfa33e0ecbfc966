/*
 * Shows a countdown as hour, minute and second text, redrawn by a tick that posts itself again.
 * init fixes endTime on the elapsedRealtime clock, and each tick recomputes the remaining time
 * from it, so late ticks add no drift. start, stop and the attach and visibility callbacks all go
 * through updateRunning, which begins or halts ticking. init must come before start: while endTime
 * is still 0, the first tick finds no time left and finishes at once.
 */
package com.tt.travel_and_driver.base.widget.countdown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

@SuppressLint("AppCompatCustomView")
public class CountDownTimerView extends LinearLayout {

    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;

    /**
     * totalTime and tickInterval default to 60000 and 1000 ms in initViews. endTime is an
     * elapsedRealtime instant, so wall-clock changes don't move it.
     */
    public long totalTime;
    public long tickInterval;
    public long endTime;
    public CountDownListener listener;

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public String formatPattern = "HH:mm:ss";

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // A tick that was posted before running went false does nothing.
            if (running) {
                tick();
            }
        }
    };

    public final void tick() {
        final long millisLeft = endTime - SystemClock.elapsedRealtime();

        // 2. 检查倒计时是否应该结束
        if (millisLeft <= 0) {
            // stop runs before onFinish, so the listener sees a stopped view and can restart it
            // with init and start.
            stop();

            if (listener != null) {
                listener.onFinish();
            }
        } else {
            // 3. 将剩余时间扣除更新视图以及任务处理所需的时间
            final long lastTickStart = SystemClock.elapsedRealtime();

            updateViews(millisLeft);

            // 记录视图更新任务执行结束时间并计算该任务执行时长
            final long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
            // Example with a 1000 ms interval: 3500 ms left and a 20 ms update give a delay of
            // 980. With 400 ms left the delay is 380, and the tick after that finishes. An update
            // that took 2300 ms gives -1300, which is raised by whole intervals to 700.
            long delay;

            // 如果一次视图更新任务的执行耗时大于心跳间隔，则循环将心跳间隔往后顺延，直到将delay置为不小于0
            if (millisLeft < tickInterval) {
                // 3.a 到达终点之前的最后一秒，应该根据剩余时长进行处理

                // 最后一次重绘的时刻 = 距终点的剩余毫秒数 - 一次视图更新所需的时长
                delay = millisLeft - lastTickDuration;

                // 如果delay还是大于0，则说明更新视图任务执行太快，还有剩余时间，那么最后一次重新刷新安排在delay时刻
                // 当delay小于0的时候，则直接赋值0，下一次心跳即触发完成
                if (delay < 0) delay = 0;
            } else {
                // 3.b 正常的心跳间隔处于错峰，delay = 心跳间隔 - 已经耗费的时长
                delay = tickInterval - lastTickDuration;

                // 错峰，防止任务累计几个绘制任务叠加
                // In case the tick took longer than the tick interval, skip ticks
                // to compensate for processing time.
                while (delay < 0) delay += tickInterval;
            }

            // 4. 投递一个在心跳间隔中错峰的绘制任务
            postDelayed(tickRunnable, delay);
        }

    }

    /**
     * Formats millisLeft as an instant with formatPattern in the default time zone, turns spaces
     * into colons and splits on colons, so the pattern must give hour, minute and second as its
     * first three fields. The hour is reduced by 8 and zero-padded when below 10: a formatted 09
     * becomes 01, and 18 becomes 10.
     */
    public final String[] splitTime(long millisLeft) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatPattern, Locale.CHINA);
        String format = sdf.format(millisLeft);
        String time = format.replace(" ", ":");
        LogUtils.d("zhongxj: " + time);
        String[] split = time.split(":");
        int hour = Integer.parseInt(split[0]);
        LogUtils.d("zhongxj: before transform "+hour);
        int i = hour - 8;
        LogUtils.d("zhongxj: "+i);
        if (i < 10) {
            split[0] = "0" + i;
        } else {
            split[0] = i + "";
        }
        return split;
    }

    public final void initViews(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_count_down_timer_view, this);
        hourView = inflate.findViewById(R.id.tv_count_down_hour);
        minuteView = inflate.findViewById(R.id.tv_count_down_minute);
        secondView = inflate.findViewById(R.id.tv_count_down_second);
        totalTime = 60000L;
        tickInterval = 1000L;
    }

    public final void updateViews(long millisLeft) {
        // Relies on splitTime returning at least three fields.
        String[] split = splitTime(millisLeft);
        hourView.setText(split[0]);
        minuteView.setText(split[1]);
        secondView.setText(split[2]);
        if (listener != null) {
            listener.updateTime(split);
        }
    }

    /**
     * 初始化view时，传入总时间与心跳间隔
     *
     * @param totalTime    总时间 毫秒
     * @param tickInterval 心跳间隔 毫秒
     */
    public void init(long totalTime, long tickInterval) {
        this.totalTime = totalTime;
        this.tickInterval = tickInterval;
        // endTime is fixed here, not in start, so time keeps passing while the view is paused.
        // init also redraws the full time but doesn't start ticking.
        endTime = SystemClock.elapsedRealtime() + this.totalTime;
        updateViews(this.totalTime);
    }

    /**
     * started follows start and stop, attached follows the window's visibility, and running is the
     * combined state that updateRunning last applied.
     */
    public boolean started;
    public boolean running;
    public boolean attached;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        updateRunning();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // attached goes false whenever the window is hidden, which pauses ticks until the window
        // shows again.
        attached = visibility == VISIBLE;
        updateRunning();
    }

    public void start() {
        started = true;
        updateRunning();
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        started = false;
        updateRunning();
    }

    /**
     * 此处相当关键，
     * onWindowVisibilityChanged 与 onDetachedFromWindow 更新attached，表示window可见与否；
     * 仅当attached、已start且视图可见时才运行计时
     */
    public final void updateRunning() {
        // A change to running calls tick at once, which redraws the view and posts the next tick.
        // A change to stopped removes the pending tick. The flag is set first, so a tick that
        // finds the time used up and stops leaves it false.
        boolean running = attached && started && isShown();
        // Because it acts only on a change, repeated start calls don't post duplicate ticks.
        if (running != this.running) {
            this.running = running;
            if (running) {
                tick();
            } else {
                removeCallbacks(tickRunnable);
            }
        }
    }

    public void addCountDownListener(CountDownListener countDownListener) {
        // Holds one listener; a new one replaces the old.
        listener = countDownListener;
    }

    public void setFormatTime(String format) {
        // Takes effect on the next redraw.
        formatPattern = format;
    }
}
