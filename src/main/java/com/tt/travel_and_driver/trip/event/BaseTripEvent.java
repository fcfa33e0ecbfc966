/*
 * Carries one order id per trip message through a plain getter and setter; the field stays null
 * until setOrderId is called, and nothing here checks it.
 */
package com.tt.travel_and_driver.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Content of a trip message: the order it concerns. Serializable so that subclasses passed as
 * intent extras keep the order id.
 */
@Keep
public class BaseTripEvent implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
