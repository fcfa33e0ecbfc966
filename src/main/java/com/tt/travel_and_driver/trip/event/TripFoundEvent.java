/*
 * Serializable event holding one trip's details, all as strings: start and end area names, start
 * and end latitude and longitude, order channel, passenger mobile, status and type. It adds these
 * to whatever BaseTripEvent declares. Each field is read and written only through its plain getter
 * and setter, so no value is checked or converted. @Keep stops code shrinking from removing or
 * renaming the class. Coordinates stay strings here, so any reader that needs numbers must parse
 * them itself.
 */
package com.tt.travel_and_driver.trip.event;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TripFoundEvent extends BaseTripEvent implements Serializable {
    private String areaEnd;
    private String areaStart;
    private String latEnd;
    private String latStart;
    private String lngEnd;
    private String lngStart;
    private String orderChannel;
    private String passengerMobile;
    private String status;
    private String type;

    /**
     * Returns the stored value unchanged; it is null until setAreaEnd is called.
     */
    public String getAreaEnd() {
        return this.areaEnd;
    }

    public String getAreaStart() {
        return this.areaStart;
    }

    public String getLatEnd() {
        return this.latEnd;
    }

    public String getLatStart() {
        return this.latStart;
    }

    public String getLngEnd() {
        return this.lngEnd;
    }

    public String getLngStart() {
        return this.lngStart;
    }

    public String getOrderChannel() {
        return this.orderChannel;
    }

    public String getPassengerMobile() {
        return this.passengerMobile;
    }

    public String getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public void setLatEnd(String latEnd) {
        this.latEnd = latEnd;
    }

    public void setLatStart(String latStart) {
        this.latStart = latStart;
    }

    public void setLngEnd(String lngEnd) {
        this.lngEnd = lngEnd;
    }

    public void setLngStart(String lngStart) {
        this.lngStart = lngStart;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
