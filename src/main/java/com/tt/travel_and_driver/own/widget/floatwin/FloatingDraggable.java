/*
 * Moves a floating window with the finger and, on release, animates it to the nearest screen edge
 * along one configured axis. onTouch records the grab point on ACTION_DOWN and repositions the
 * window on each ACTION_MOVE. On ACTION_UP or ACTION_CANCEL it starts a 300 ms horizontal or
 * vertical snap animation. Only the horizontal snap reports its end, to an optional
 * FloatingMoveListener, as onLeft or onRight.
 */
package com.tt.travel_and_driver.own.widget.floatwin;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;

import com.hjq.window.draggable.BaseDraggable;

public final class FloatingDraggable extends BaseDraggable {

    /** 水平方向吸附到屏幕左右边缘 */
    private static final int HORIZONTAL = 0;
    /** 竖直方向吸附到屏幕上下边缘 */
    private static final int VERTICAL = 1;


    @IntDef({HORIZONTAL, VERTICAL})
    /** 窗口吸附方向 */
    private @interface Orientation {}

    /** 窗口吸附的方向 */
    @Orientation
    public final int mDirection;

    /** 按下时的坐标 */
    public float mDownX, mDownY;
    /** 是否手指有移动 */
    public boolean mFingerMove;

    /**
     * 水平吸附动画结束时的回调
     */
    public FloatingMoveListener moveListener;

    public FloatingDraggable() {
        this(HORIZONTAL);
    }

    /**
     * The field is assigned before the check, and any value other than HORIZONTAL or VERTICAL
     * throws IllegalArgumentException.
     */
    public FloatingDraggable(@Orientation int direction) {
        mDirection = direction;
        if (direction != HORIZONTAL && direction != VERTICAL) {
            throw new IllegalArgumentException("You cannot pass in directions other than horizontal or vertical");
        }
    }

    public void setFloatingMoveListener(FloatingMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touch position inside the view, later subtracted so the window keeps the same
                // point under the finger.
                mDownX = event.getX();
                mDownY = event.getY();
                mFingerMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen position minus the window's invisible offset, minus the grab point,
                // gives the window's new origin. For example, rawX 300, invisible width 0 and
                // mDownX 40 put the window at x 260.
                float moveX = event.getRawX() - getWindowInvisibleWidth();
                float moveY = event.getRawY() - getWindowInvisibleHeight();
                updateLocation(moveX - mDownX, moveY - mDownY);
                // Latches true once isFingerMove reports that the finger has travelled, and stays
                // true until the next ACTION_DOWN.
                if (!mFingerMove && this.isFingerMove(mDownX, event.getX(), mDownY, event.getY())) {
                    mFingerMove = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float upX = event.getRawX() - getWindowInvisibleWidth();
                float upY = event.getRawY() - getWindowInvisibleHeight();
                switch (mDirection) {
                    case HORIZONTAL:
                        float left = 0;
                        float right = getWindowWidth();
                        // Picks the nearer side by comparing the release point with half the
                        // window width. For example, width 1080 and upX 400 give toLeft and endX
                        // 0, so with mDownX 40 the animation runs from 360 to -40.
                        boolean toLeft = upX < right / 2f;
                        float endX = toLeft ? left : right;
                        startHorizontalAnimation(upX - mDownX, endX - mDownX, upY - mDownY, toLeft);
                        break;
                    case VERTICAL:
                        float top = 0;
                        float bottom = getWindowHeight();
                        boolean toTop = upY < bottom / 2f;
                        startVerticalAnimation(upX - mDownX, upY - mDownY, toTop ? top : bottom);
                        break;
                    default:
                        break;
                }
                // Returning true after a drag marks the release as consumed, while a plain tap
                // returns false so the event can go on to click handling.
                return mFingerMove;
            default:
                break;
        }
        return false;
    }


    /**
     * 水平移动动画
     */
    public final void startHorizontalAnimation(float startX, float endX, float y, boolean toLeft) {
        // Animates only x, from startX to endX over 300 ms, while y stays fixed at the release
        // position.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startX, endX);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            updateLocation(animatedValue, y);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (moveListener != null) {
                    if (toLeft) {
                        moveListener.onLeft();
                    } else {
                        moveListener.onRight();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * 竖直移动动画
     */
    public final void startVerticalAnimation(float x, float startY, float endY) {
        // Animates only y and, unlike the horizontal snap, notifies no listener when done.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startY, endY);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            updateLocation(x, animatedValue);
        });
        valueAnimator.start();
    }

    public interface FloatingMoveListener{
        void onLeft();

        void onRight();
    }

}
