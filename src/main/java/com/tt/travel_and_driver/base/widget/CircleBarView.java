/*
 * Draws a progress bar along a circular arc whose chord width and rise come from XML attributes. A
 * round dot with a halo marks the end of the progress. onMeasure derives the circle, the arc
 * angles and the view size from the arc width and height. onDraw paints a grey track, a
 * sweep-gradient progress arc and the dot. setProgress starts CircleBarAnim, which grows
 * currentValue (an angle in degrees) from 0 to the target sweep on each frame. If a TextView and
 * listener are set, the animation also updates the TextView's text.
 */
package com.tt.travel_and_driver.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.tt.travel_and_driver.R;

public class CircleBarView extends View {
    public static final String TAG = "circle_bar";

    public Paint basePaint;
    public Paint progressPaint;
    public Paint dotPaint;
    public Paint trackPaint;
    public Paint haloPaint;

    public RectF arcRect;

    //圆心角
    public float sweepAngle;
    //开始角度
    public int startAngle;
    //弧形宽度
    public float arcWidth;
    //弧形高度
    public float arcHeight;

    //默认尺寸
    public int defaultSize;
    //轨道的颜色
    public int trackColor;

    //当前显示值
    public float currentValue;
    //最大值
    public float maxValue;
    //滑块指示点的半径
    public float dotRadius;
    //滑块光环的半径
    public float radius;
    //滑块中心指示点颜色
    public int dotColor;
    //滑块的光环颜色
    public int haloColor;
    //进度条的宽度
    public float strokeWidth;
    //圆弧所在圆与弧形宽度之间的水平偏移量
    public float offsetX;

    //渐变颜色
    public int[] gradientColors;

    public SweepGradient sweepGradient;

    //显示数值的TextView
    public TextView textView;
    public float progress;

    //动画相关
    public CircleBarAnim animation;
    public OnAnimationListener animationListener;

    //线性渐变色
    public LinearGradient linearGradient;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.circleBarViewAttrs);
        // Missing colours fall back along the chain: centre to start, end to centre. Start is listed
        // twice so the first two gradient stops share it.
        int startColor = array.getColor(R.styleable.circleBarViewAttrs_progress_color1, Color.RED);
        int centerColor = array.getColor(R.styleable.circleBarViewAttrs_progress_color2, startColor);
        int endColor = array.getColor(R.styleable.circleBarViewAttrs_progress_color3, centerColor);
        gradientColors = new int[]{startColor, startColor, centerColor, endColor};
        trackColor = array.getColor(R.styleable.circleBarViewAttrs_bg_color, Color.GRAY);

        arcWidth = array.getDimension(R.styleable.circleBarViewAttrs_circle_width, dip2px(context, 200));
        arcHeight = array.getDimension(R.styleable.circleBarViewAttrs_circle_height, dip2px(context, 80));
        //进度条的宽度
        strokeWidth = array.getDimension(R.styleable.circleBarViewAttrs_bar_width, dip2px(context, 10));
        //滑块指示点的半径
        dotRadius = array.getDimension(R.styleable.circleBarViewAttrs_anchor_radius, dip2px(context, 5));
        //滑块中心到边的距离
        radius = array.getDimension(R.styleable.circleBarViewAttrs_anchor_bg_radius, dip2px(context, 8.5f));
        //滑块指示点的颜色
        dotColor = array.getColor(R.styleable.circleBarViewAttrs_anchor_color, Color.RED);
        //滑块的光环颜色
        haloColor = array.getColor(R.styleable.circleBarViewAttrs_anchor_bg_color, Color.GREEN);
        //刻度的最大值范围
        maxValue = array.getInt(R.styleable.circleBarViewAttrs_progress_max, 100);
        array.recycle();

        basePaint = new Paint();
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setColor(Color.RED);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);

        haloPaint = new Paint();
        haloPaint.setAntiAlias(true);
        int alpha = Color.alpha(haloColor);
        int red = Color.red(haloColor);
        int green = Color.green(haloColor);
        int blue = Color.blue(haloColor);
        haloPaint.setColor(Color.rgb(red, green, blue));
        haloPaint.setAlpha(alpha);

        animation = new CircleBarAnim();

        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        arcRect = new RectF();

        defaultSize = dip2px(context, 200);
    }

    /**
     * Returns the x of a point on the arc at fraction interpolatedTime of the sweep. The point
     * lies strokeWidth/2 plus height dp outside the arc's centre line. Both the centre (radius +
     * halfWidth) and the offsetX shift match the dot math in onDraw. Subtracting 180 from the
     * angle flips the cos sign, which is why the term is subtracted rather than added.
     */
    public float getAngleX(float interpolatedTime, int height) {
        float halfWidth = arcRect.width() / 2;
        float realWidth = halfWidth + strokeWidth / 2;
        float realRadius = radius - strokeWidth / 2;
        return (float) (realRadius + realWidth - Math.cos(Math.toRadians(startAngle - 180 + interpolatedTime * sweepAngle)) * (realWidth + dip2px(getContext(), height)) - offsetX);
    }

    public float getAngleY(float interpolatedTime, int height) {
        float halfWidth = arcRect.width() / 2;
        float realWidth = halfWidth + strokeWidth / 2;
        float realRadius = radius - strokeWidth / 2;
        return realRadius + realWidth - (float) Math.sin(Math.toRadians(startAngle - 180 + interpolatedTime * sweepAngle)) * (realWidth + dip2px(getContext(), height));
    }

    /**
     * Standard spec resolution: the exact size for EXACTLY, the smaller of the wanted size and the
     * limit for AT_MOST, and the wanted size otherwise.
     */
    public final int measureDimension(int size, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(size, specSize);
            case MeasureSpec.UNSPECIFIED:
            default:
                return size;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制圆环
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, trackPaint);
        //绘制渐变
        float halfWidth = arcRect.width() / 2;
        // The shader is built once, from the progress value present at the first draw. Later
        // setProgress calls keep that gradient, because sweepGradient stays non-null.
        if (sweepGradient == null) {
            float cx = (arcRect.left + arcRect.right) / 2;
            float cy = (arcRect.top + arcRect.bottom) / 2;
            int tempStartAngle = startAngle;
            int newStartAngle = tempStartAngle - 30;
            float step = 1.0f * 30 / 360;
            float tempValue = 30;
            float position = sweepAngle * progress / maxValue * 1.0f;
            // Stops 0 and 30/360 both hold the start colour. The centre colour falls at the end of
            // the progress arc plus 30°, and the end colour at the full turn. Example: with sweep
            // 154, progress 50 and max 100, position = 77, giving stops {0, 0.083, 0.297, 1}.
            float[] positions = new float[]{0, step, (position + tempValue) / 360, 1};
            //设置颜色渐变
            sweepGradient = new SweepGradient(cx, cy, gradientColors, positions);
            Matrix matrix = new Matrix();
            //设置一个旋转角度
            matrix.setRotate(newStartAngle, cx, cy);
            //设置给渐变
            sweepGradient.setLocalMatrix(matrix);
            progressPaint.setShader(sweepGradient);
        }
        // currentValue is a sweep in degrees, not a value on the 0..maxValue scale.
        canvas.drawArc(arcRect, startAngle, currentValue, false, progressPaint);
        double angleInRadians = Math.toRadians(currentValue + (startAngle - 180));
        double cosValue = Math.cos(angleInRadians);
        double sinValue = Math.sin(angleInRadians);
        // Since cos(θ−180) = −cos θ, this is the arc end point at angle startAngle + currentValue.
        // It lies on a circle of radius halfWidth centred at (halfWidth + radius, halfWidth +
        // radius), which is the arcRect centre once offsetX is subtracted.
        float dotX = (float) (halfWidth - (halfWidth * cosValue) + radius);
        float dotY = (float) (halfWidth - (halfWidth * sinValue) + radius);
        //绘制空心圆圈
        canvas.drawCircle(dotX - offsetX, dotY, radius, haloPaint);
        //绘制实心圆圈
        canvas.drawCircle(dotX - offsetX, dotY, dotRadius, dotPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //勾股定理计算已知线段
        float h = arcHeight;
        float w = arcWidth;
        // The arc is treated as a chord of width w with rise h. Here r is the distance from the
        // circle's centre to the chord, and h1 = r + h is the circle's radius. With the 200 dp ×
        // 80 dp defaults, r = 22.5 and h1 = 102.5 (dp).
        float r = (w * w - 4 * h * h) / (8 * h);
        float h1 = r + h;
        // Half the arc angle, truncated to whole degrees. For the defaults, asin(100 / 102.5) ≈
        // 77.3° gives 77, so startAngle = 193 and sweepAngle = 154: the arc is centred on 270°,
        // straight up on the canvas.
        int angle = (int) Math.toDegrees(Math.asin((w / 2) / h1));
        startAngle = 90 - angle + 180;
        sweepAngle = angle * 2;
        double acLength = radius + h1;
        double ocLength = r;
        double abLength = Math.sqrt(Math.pow(acLength, 2) - Math.pow(ocLength, 2));
        // The size comes only from the arc attributes plus the halo radius on each side; the
        // parent's measure specs are not applied.
        float expectedWidth = arcWidth + 2 * radius;
        float expectedHeight = arcHeight + radius + 0.5f + radius;
        int width = (int) (expectedWidth + 0.5f);
        int height = (int) expectedHeight;
        // The circle is wider (2·h1) than the chord, so the whole drawing is shifted left by the
        // overhang. The chord then starts at x = radius. The defaults give 2.5 dp.
        offsetX = h1 - arcWidth / 2;
        setMeasuredDimension(width, height);
        float min = Math.min(width, height);
        float minWidth = strokeWidth * 2;
        // arcRect bounds the full circle, inset by the halo radius. If the view is smaller than
        // twice the stroke width, arcRect keeps its previous bounds (all zeros at first).
        if (min >= minWidth) {
            float v = radius - strokeWidth / 2;
            arcRect.set(v + strokeWidth / 2 - offsetX,
                    v + strokeWidth / 2,
                    v + strokeWidth / 2 + h1 * 2 - offsetX,
                    v + strokeWidth / 2 + h1 * 2);
        }
    }

    /**
     * The animation computes from this.progress on each frame, so the value is already in place
     * when frames run after startAnimation returns.
     */
    public void setProgress(float progress, int duration) {
        animation.setDuration(duration);
        startAnimation(animation);
        this.progress = progress;
    }

    public class CircleBarAnim extends Animation {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Scales the full sweep by progress/maxValue. With sweep 154, progress 50 and max 100
            // at t = 1, this gives 77°.
            currentValue = sweepAngle * interpolatedTime * 1.0f * progress / maxValue;
            postInvalidate();
            if (textView != null && animationListener != null) {
                textView.setText(animationListener.howToChangeText(interpolatedTime, progress, maxValue));
            }
        }
    }

    /**
     * @param textView 需要 set 的 textView
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * textView 处理事件
     */
    public interface OnAnimationListener {
        /**
         * @param interpolatedTime 当前动画进度
         * @param progress         所给的进度值
         * @param max              所设置的进度的最大值
         * @return 需要在 textView 上显示的内容
         */
        String howToChangeText(float interpolatedTime, float progress, float max);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 5 dp at density
     * 1.5 gives 7.5 + 0.5 = 8 px.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
