/*
 * Single-method interface, so callers can pass it as a lambda.
 */
package com.tt.travel_and_driver.base.callback;

/**
 * Hands one string result back to the caller, e.g. a chosen name, a code or a row position.
 */
public interface SingleResultCallBack {
    void singleResult(String result);
}
