/*
 * Holds a trip type, order id and business type as read-only text. With no setters or constructor,
 * only reflection fills the fields, and @Keep stops the shrinker from removing or renaming them.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

@Keep
public class ToSendBean {

    private String tripType;
    private String orderId;
    private String businessType;

    public String getBusinessType() {
        return businessType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTripType() {
        return tripType;
    }

    @Override
    public String toString() {
        return "ToSendBean{" +
                "tripType='" + tripType + '\'' +
                ", orderId='" + orderId + '\'' +
                ", businessType='" + businessType + '\'' +
                '}';
    }
}
