/*
 * A SuperTextView that counts down for a send-code style button. startCountDown disables the view
 * and shows the remaining whole seconds followed by tickText each second. When time runs out, it
 * shows finishText, re-enables the view and notifies the listener. countDownStop cancels the timer
 * and re-enables the view early. It also runs when the view is detached, so no timer keeps running
 * for a removed view.
 */
package com.tt.travel_and_driver.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.coorchice.library.SuperTextView;

public class CountDownView extends SuperTextView {
    public static final int TICK_INTERVAL = 1000;
    public static final int DEFAULT_DURATION = 60000;
    public Context context;
    // 默认倒计时总时长，单位毫秒：ms
    public int durationMillis;
    // 初始文字
    public String originalText;
    // 滴答的文字
    public String tickText;
    // 倒计时结束后的文字
    public String finishText;
    // 初始背景
    public Drawable defaultBackground;
    // 倒计时器
    public CountDownTimer countDownTimer;

    public CountDownListener countDownListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initDefaults();
    }

    public final void initDefaults() {
        durationMillis = DEFAULT_DURATION;
        // Captured once at construction. tickText starts as the initial text, and startCountDown
        // replaces it.
        originalText = getText().toString();
        tickText = originalText;
        finishText = "重新发送验证码";
        defaultBackground = getBackground();
    }

    public void countDownStop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        setEnabled(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer so no tick or finish callback touches the view after it leaves the
        // window.
        countDownStop();
    }


    public void startCountDown(int durationMillis, String tickText) {
        // A non-positive duration keeps the previous value, which is 60000 ms the first time.
        if (durationMillis > 0)
            this.durationMillis = durationMillis;
        setEnabled(false);
        if (countDownListener != null)
            countDownListener.onCountDownStart();

        try {
            this.tickText = tickText;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // The extra 100 ms keeps the first display at the full second count. The first tick fires
        // right away with about 60100 ms left, so 60100/1000 shows 60 rather than 59.
        this.durationMillis += 100;
        countDownTimer = new CountDownTimer(this.durationMillis, TICK_INTERVAL) {
            @Override
            public void onFinish() {
                setEnabled(true);
                setText(finishText);
                countDownStop();
                if (countDownListener != null)
                    countDownListener.onCountDownFinish();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the time to whole seconds. For example, 42999 ms with
                // tickText "s" shows "42s".
                setText((millisUntilFinished / 1000) + CountDownView.this.tickText);
            }
        }.start();
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public interface CountDownListener {
        void onCountDownStart();
        void onCountDownFinish();
    }
}
