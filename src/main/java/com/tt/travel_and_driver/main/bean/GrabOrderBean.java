/*
 * Serializable record of one grab-able order, made of plain fields with getters and setters.
 * GrabAdapter reads planTime, the areas, amountPlan, distance, type and orderType to fill its
 * rows. The @Keep annotation stops code shrinking from removing or renaming the class's members.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GrabOrderBean implements Serializable {

    private String id;
    private double latStart;
    private double latEnd;
    private double lngStart;
    private double lngEnd;
    /**
     * GrabAdapter displays this value divided by 1000 with a "KM" suffix, truncating the
     * remainder.
     */
    private long distance;
    private long duration;
    /**
     * Kept as text and shown unchanged as the row's price.
     */
    private String amountPlan;
    private String status;
    /**
     * GrabAdapter treats codes "31" to "34" as fixed price and every other code as an estimated
     * price.
     */
    private String type;
    /**
     * GrabAdapter parses this with "yyyy-MM-dd HH:mm:ss"; a value in another layout makes the row
     * show a placeholder instead.
     */
    private String planTime;
    private String areaStart;
    private String areaEnd;
    private long distanceP;
    /**
     * Shown unchanged in GrabAdapter's order-type view.
     */
    private String orderType;

    public String getAmountPlan() {
        return amountPlan;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public long getDistance() {
        return distance;
    }

    public long getDistanceP() {
        return distanceP;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public double getLatStart() {
        return latStart;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public double getLngStart() {
        return lngStart;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAmountPlan(String amountPlan) {
        this.amountPlan = amountPlan;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setDistanceP(long distanceP) {
        this.distanceP = distanceP;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
