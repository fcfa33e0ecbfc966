/*
 * Single-method interface, usable as a lambda for a click without arguments.
 */
package com.tt.travel_and_driver.base.callback;

/**
 * A click that carries no data.
 */
public interface VoidClickListener {
    void click();
}
