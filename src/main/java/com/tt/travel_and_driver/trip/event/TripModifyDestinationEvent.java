/*
 * Serializable event for an order whose destination changed after it was taken. It holds the order
 * id, the new end name and its latitude and longitude, all as strings. @SerializedName fixes each
 * JSON key to the current field name.
 */
package com.tt.travel_and_driver.trip.event;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class TripModifyDestinationEvent implements Serializable {
    /**
     * Gson reads and writes this field under the JSON key given here, so renaming the field does
     * not change the key.
     */
    @SerializedName("endAfterTaken")
    private String endAfterTaken;
    @SerializedName("latAfterTaken")
    private String latAfterTaken;
    @SerializedName("lngAfterTaken")
    private String lngAfterTaken;
    @SerializedName("orderId")
    private String orderId;

    public String getEndAfterTaken() {
        return this.endAfterTaken;
    }

    public String getLatAfterTaken() {
        return this.latAfterTaken;
    }

    public String getLngAfterTaken() {
        return this.lngAfterTaken;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setEndAfterTaken(String endAfterTaken) {
        this.endAfterTaken = endAfterTaken;
    }

    public void setLatAfterTaken(String latAfterTaken) {
        this.latAfterTaken = latAfterTaken;
    }

    public void setLngAfterTaken(String lngAfterTaken) {
        this.lngAfterTaken = lngAfterTaken;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
