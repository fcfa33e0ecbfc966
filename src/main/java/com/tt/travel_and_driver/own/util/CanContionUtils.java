/*
 * Throttles repeated actions by comparing the current time with one static lastClickTime shared by
 * both methods and all callers, so a pass in one place also moves the window everywhere.
 */
package com.tt.travel_and_driver.own.util;

/**
 * 是否操作
 */
public class CanContionUtils {

    public static long lastClickTime;

    /**
     * 限制不能重复点击 大于
     */
    public static boolean canClickGreater(int time) {
        long curTime = System.currentTimeMillis();
        // Example: time 500, last pass at 1000 ms, now 1400 ms gives 400, not above 500, so false
        // and the stamp stays; the initial stamp of 0 lets the first call pass.
        if (curTime - lastClickTime > time) {
            lastClickTime = curTime;
            return true;
        }
        return false;
    }

    /**
     * 限制 小于
     */
    public static boolean canClickLess(int time) {
        long curTime = System.currentTimeMillis();
        // The inverse test: calls within time pass and push the stamp forward, so a steady stream
        // keeps passing.
        if (curTime - lastClickTime < time) {
            lastClickTime = curTime;
            return true;
        }
        return false;
    }
}
