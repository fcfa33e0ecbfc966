/*
 * ViewDragHelper does the dragging: touches reach it through onInterceptTouchEvent and
 * onTouchEvent, DragCallback captures only the first child and keeps it between originLeft and
 * maxLeft, and computeScroll runs the slide back frame by frame. touchable set to false stops both
 * capture and touch handling.
 */
package com.tt.travel_and_driver.base.widget.didislideview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds the slide button (its first child) and lets the finger drag it to the right. Released
 * past half the way, the button jumps to the right end and onReleased reports where it is;
 * released before that, it slides back to the start. onProgress reports how far it is from the
 * start, in pixels, while it moves.
 */
public class SlideRightViewDragHelper extends RelativeLayout {
    public ViewDragHelper viewDragHelper;
    public OnReleasedListener onReleasedListener;
    public boolean touchable = true;
    public int originLeft;

    public SlideRightViewDragHelper(Context context) {
        this(context, null);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setOnReleasedListener(OnReleasedListener onReleasedListener) {
        this.onReleasedListener = onReleasedListener;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            // Read after super.onLayout has placed the child at its layout position, which clears
            // any drag offset, so this is the start point.
            originLeft = getChildAt(0).getLeft();
        }
    }

    /**
     * The furthest left the button may go: its right edge at this view's right padding.
     */
    public int maxLeft(View child) {
        // Example: width 600, right padding 20 and a button 100 wide give 480.
        return getWidth() - getPaddingRight() - child.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchable && viewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            return false;
        }
        viewDragHelper.processTouchEvent(event);
        // Returns true so this view keeps getting the rest of the gesture after DOWN.
        return true;
    }

    @Override
    public void computeScroll() {
        if (viewDragHelper.continueSettling(true)) {
            // continueSettling moves the view one step; asking for another frame repeats this
            // until the settle ends.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return touchable && indexOfChild(child) == 0;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero range lets ViewDragHelper intercept horizontal drags that start over a
            // clickable child.
            return Math.max(0, maxLeft(child) - originLeft);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(originLeft, Math.min(left, maxLeft(child)));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeping the current top pins the button vertically.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (onReleasedListener != null) {
                // Also called during the slide back, so progress falls to 0; the jump to the end
                // moves the view directly and sends no progress.
                onReleasedListener.onProgress(left - originLeft);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int end = maxLeft(releasedChild);
            // Example: originLeft 20, end 480, half way 230: a release at left 260 (240 from the
            // start) jumps to 480; one at 240 (220) slides back.
            if (releasedChild.getLeft() - originLeft > (end - originLeft) / 2) {
                // Moves the view at once, without animation.
                ViewCompat.offsetLeftAndRight(releasedChild, end - releasedChild.getLeft());
                if (onReleasedListener != null) {
                    onReleasedListener.onReleased(releasedChild.getLeft(), releasedChild.getTop(),
                            releasedChild.getRight(), releasedChild.getBottom());
                }
            } else {
                viewDragHelper.settleCapturedViewAt(originLeft, releasedChild.getTop());
                // Starts the frames that make computeScroll continue the settle.
                invalidate();
            }
        }
    }

    public interface OnReleasedListener {
        /**
         * The button reached the right end; these are its bounds there.
         */
        void onReleased(int left, int top, int right, int bottom);

        void onProgress(int progress);
    }
}
