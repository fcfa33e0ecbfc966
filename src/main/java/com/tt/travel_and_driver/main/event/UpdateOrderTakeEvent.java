/*
 * An immutable carrier of one boxed Integer state code. A null type is accepted and returned as
 * is, so receivers should check before unboxing.
 */
package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

/**
 * Carries the driver's order-taking state (0 resting, 1 taking orders, 2 on a trip) to the
 * floating window.
 */
@Keep
public class UpdateOrderTakeEvent {
    private Integer type;

    public UpdateOrderTakeEvent(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
