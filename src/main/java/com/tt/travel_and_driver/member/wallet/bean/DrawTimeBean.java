/*
 * Holds one withdrawal time window for Gson: day, rule, and start and end times from snake_case
 * keys. Its fields are public and also exposed through accessors.
 */
package com.tt.travel_and_driver.member.wallet.bean;

import com.google.gson.annotations.SerializedName;

public class DrawTimeBean {

    @SerializedName("day")
    public String day;

    @SerializedName("end_time")
    public String endTime;

    /**
     * JSON "id" fills drawTimeId, while the accessors are named getId and setId. Code using the
     * field directly must use drawTimeId.
     */
    @SerializedName("id")
    public String drawTimeId;

    @SerializedName("rule")
    public String rule;

    @SerializedName("start_time")
    public String startTime;

    public String getDay() {
        return day;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return drawTimeId;
    }

    public String getRule() {
        return rule;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Writes the same field that Gson fills from the "id" key.
     */
    public void setId(String id) {
        this.drawTimeId = id;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
