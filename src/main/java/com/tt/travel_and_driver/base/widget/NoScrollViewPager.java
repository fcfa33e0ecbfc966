/*
 * A ViewPager whose swipe paging stays off until setScanScroll(true) is called. While it is off,
 * touch handling returns false before reaching ViewPager, so the pages can't be dragged.
 */
package com.tt.travel_and_driver.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so a new pager ignores swipes.
     */
    public boolean scanScrollEnabled = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScrollEnabled) {
        this.scanScrollEnabled = scanScrollEnabled;
    }

    //仅在允许滑动时才处理触摸事件，否则禁止手动滑动ViewPager；
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        return scanScrollEnabled && super.onInterceptTouchEvent(arg0);
    }

    public boolean onTouchEvent(MotionEvent arg0) {
        // When disabled, returning false also leaves the touch unconsumed for the views behind the
        // pager.
        return scanScrollEnabled && super.onTouchEvent(arg0);
    }
}
