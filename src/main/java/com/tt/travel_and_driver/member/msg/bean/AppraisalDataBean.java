/*
 * Holds the appraisal figures returned by the driver/trip/appraisalData request, as the data
 * payload of the AppraisalDataService response.
 */
package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

@Keep
public class AppraisalDataBean {

    /**
     * Both rates stay as the raw strings sent and nothing here parses them, so callers must handle
     * null or non-numeric text.
     */
    private String customerComplaintRate;
    private String poorRatingRate;

    public String getCustomerComplaintRate() {
        return customerComplaintRate;
    }

    public String getPoorRatingRate() {
        return poorRatingRate;
    }

    public void setCustomerComplaintRate(String customerComplaintRate) {
        this.customerComplaintRate = customerComplaintRate;
    }

    public void setPoorRatingRate(String poorRatingRate) {
        this.poorRatingRate = poorRatingRate;
    }
}
