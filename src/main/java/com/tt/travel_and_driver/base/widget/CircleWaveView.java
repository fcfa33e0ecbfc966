/*
 * Draws a repeating ripple: two same-coloured circles centred in the view, each growing from
 * minRadius to maxRadius over duration ms and then restarting. The circles fade as they grow. The
 * outer animator drives redraws. The inner animator runs the same cycle but starts 1300 ms later,
 * so the two circles are staggered. start and stop toggle the effect, and stop also clears both
 * circles.
 */
package com.tt.travel_and_driver.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.R;

public class CircleWaveView extends View {
    public Paint outerPaint;
    public Paint innerPaint;
    public ValueAnimator innerAnimator;
    public ValueAnimator outerAnimator;
    public int color;// 颜色
    public Integer outerAlpha = 255;
    public int maxRadius;
    public int minRadius;
    public int duration = 2000;

    public float outerRadius = 0;
    public Integer innerAlpha = 255;
    public float innerRadius = 0;

    public boolean running = false;


    public CircleWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxRadius = 40;
        minRadius = 20;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.circleWaveViewAttrs);
            // An unset attribute reads as a null string, so white is used. Otherwise the attribute
            // is read as a colour.
            if (array.getString(R.styleable.circleWaveViewAttrs_circleWaveColor) == null) {
                color = Color.WHITE;
            } else
                color = array.getColor(R.styleable.circleWaveViewAttrs_circleWaveColor, Color.WHITE);
            // Dimensions arrive in pixels, so the 40/20 defaults here are pixel values.
            maxRadius = (int) array.getDimension(R.styleable.circleWaveViewAttrs_circleWaveMaxRadius, 40);
            minRadius = (int) array.getDimension(R.styleable.circleWaveViewAttrs_circleWaveMinRadius, 20);
            duration = array.getInteger(R.styleable.circleWaveViewAttrs_circleWaveSpeed, 2000);
        }
        initAnimators();
    }

    private void updateInnerCircle(ValueAnimator animation) {
        // Alpha falls as the radius grows: maxRadius − radius. With 40/20 the circle starts at
        // alpha 20 and reaches 0 at full size.
        innerAlpha = maxRadius - (Integer) animation.getAnimatedValue();
        innerRadius = (Integer) animation.getAnimatedValue();
    }

    private void updateOuterCircle(ValueAnimator animation) {
        outerAlpha = maxRadius - (Integer) animation.getAnimatedValue();
        outerRadius = (Integer) animation.getAnimatedValue();
        // Only the outer update invalidates, so the inner circle's new values are painted on the
        // outer animator's frames.
        invalidate();
    }

    public final void initAnimators() {
        outerPaint = new Paint();
        innerPaint = new Paint();
        outerPaint.setColor(color);
        innerPaint.setColor(color);

        // Built from the fields as they are at construction. RESTART with INFINITE repeats jumps
        // each cycle back to minRadius.
        innerAnimator = ValueAnimator.ofInt(minRadius, maxRadius);
        innerAnimator.setDuration(duration);
        innerAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) this::updateInnerCircle);
        innerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        innerAnimator.setRepeatMode(ValueAnimator.RESTART);
        outerAnimator = ValueAnimator.ofInt(minRadius, maxRadius);
        outerAnimator.setDuration(duration);
        outerAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) this::updateOuterCircle);
        outerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        outerAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        outerPaint.setAlpha(outerAlpha);
        innerPaint.setAlpha(innerAlpha);
        // Both coordinates use width/2, so the circles are centred at (w/2, w/2).
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, outerRadius, outerPaint);
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, innerRadius, innerPaint);
    }

    public void setRadius(int max, int min) {
        this.maxRadius = max;
        this.minRadius = min;
    }

    /**
     * The running flag prevents restarting animators that are already running. The 1300 ms delay
     * is set before start so that it applies to this run.
     */
    public void start() {
        if (!running) {
            outerAnimator.start();
            innerAnimator.setStartDelay(1300);
            innerAnimator.start();
            running = true;
        }
        invalidate();
    }

    public void stop() {
        // Animators are paused, not cancelled. Zeroing the alpha and radius makes the next draw
        // show nothing. The next start() calls start() again, so both circles begin from
        // minRadius.
        if (running) {
            outerAnimator.pause();
            innerAnimator.pause();
        }
        running = false;
        outerAlpha = 0;
        innerAlpha = 0;
        outerRadius = 0;
        innerRadius = 0;
        invalidate();
    }

    public boolean getState() {
        return running;
    }

}
