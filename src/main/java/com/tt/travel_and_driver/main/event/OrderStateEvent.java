/*
 * An immutable message: the constructor fixes the requested state code as a String, and getType
 * returns it. Nothing here checks the value.
 */
package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

/**
 * Asks MainActivity to change the driver's order-taking state: "1" starts taking orders (after
 * the permission and deposit checks), "2" goes back to resting, "3" marks the driver as taking
 * orders.
 */
@Keep
public class OrderStateEvent {
    private String type;

    public OrderStateEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
