/*
 * Carries the payload of FatigueService.getFatigue: two durations and a status, all plain strings
 * with no parsing or validation.
 */
package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

@Keep
public class FatigueBean {

    /**
     * Durations stay as response text, in whatever units and format the response uses, so convert
     * them before doing arithmetic.
     */
    private String billingDuration;
    private String restDuration;
    private String status;

    public String getBillingDuration() {
        return billingDuration;
    }

    public String getRestDuration() {
        return restDuration;
    }

    public String getStatus() {
        return status;
    }

    public void setBillingDuration(String billingDuration) {
        this.billingDuration = billingDuration;
    }

    public void setRestDuration(String restDuration) {
        this.restDuration = restDuration;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
