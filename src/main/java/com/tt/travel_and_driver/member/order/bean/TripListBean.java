/*
 * A mutable bean with one getter and one setter per field and no logic. Values are kept exactly as
 * set. Callers that compute with amount, distance or time must parse the text themselves and
 * handle both null and non-numeric values. Because the class is Serializable, the items can be
 * passed in serialized form.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One item of a cost line: its type, amount, and the distance, time or start-end range it counts.
 * All values are Strings and may be null when not set.
 */
@Keep
public class TripListBean implements Serializable {

    private String type;
    private String amount;
    private String distance;
    private String time;
    private String start;
    private String end;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
