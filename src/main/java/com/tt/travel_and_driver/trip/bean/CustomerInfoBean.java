/*
 * Holds one passenger's details as strings, with Gson's @SerializedName binding each field to a
 * JSON key of the same text, so a Java field can be renamed without changing the key it reads.
 * Every value, countTotal included, is a String and stays null when its key is absent, and the
 * getters and setters only read and write the public fields.
 */
package com.tt.travel_and_driver.trip.bean;

import com.google.gson.annotations.SerializedName;

public class CustomerInfoBean {
    @SerializedName("passengerId")
    public String passengerId;
    @SerializedName("passengerName")
    public String passengerName;
    @SerializedName("passengerMobile")
    public String passengerMobile;
    @SerializedName("type")
    public String type;
    @SerializedName("countTotal")
    public String countTotal;

    public String getCountTotal() {
        return countTotal;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getType() {
        return type;
    }

    public void setCountTotal(String countTotal) {
        this.countTotal = countTotal;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
