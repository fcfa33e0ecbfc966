/*
 * Holds the waiting-fee answer's two string fields, readable only through getters; nothing here
 * parses or converts them.
 */
package com.tt.travel_and_driver.trip.bean;

/**
 * 代驾等候费：amount in yuan and the waited time in seconds, both as strings.
 */
public class WaitFeeBean {
    private String amount;
    private String time;

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }
}
