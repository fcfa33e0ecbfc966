/*
 * Generic single-method interface, so a lambda can receive the typed result.
 */
package com.tt.travel_and_driver.base.callback;

/**
 * Hands one typed result back to the caller.
 */
public interface SingleResultObjCallBack<T> {
    void singleResult(T result);
}
