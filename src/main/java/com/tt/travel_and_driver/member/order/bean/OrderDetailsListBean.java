/*
 * Carries the fields needed to show an order in a list or summary view: start and end names and
 * coordinates, times, status, the route and amounts. It is a plain serializable holder with direct
 * getters and setters and no logic. Unlike OrderDetailBean, it has no Keep annotation and no
 * toString, so printing it gives Object's default class-name-and-hash form.
 */
package com.tt.travel_and_driver.member.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsListBean implements Serializable {

    private String amountCoupon;
    private String amountDriver;
    private String businessType;
    private String endPointName;
    /**
     * Here both endTime and startTime are Strings. This differs from OrderDetailBean, where
     * startTime is an int and endTime is an Object, so values cannot be copied between the two
     * beans without conversion.
     */
    private String endTime;
    /**
     * The four coordinates are primitives that default to 0.0 when never set.
     */
    private double latEnd;
    private double latStart;
    private double lngEnd;
    private double lngStart;
    /**
     * The order total is kept as text, so callers must parse it before computing with it.
     */
    private String orderAmount;
    private String passengerMobile;
    private String planTime;
    /**
     * Serialization needs the list and each OrderGeoBean it holds to be serializable.
     */
    private List<OrderGeoBean> route;
    private String startPointName;
    private String startTime;
    private String status;

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public String getAmountDriver() {
        return amountDriver;
    }

    public void setAmountDriver(String amountDriver) {
        this.amountDriver = amountDriver;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public double getLatStart() {
        return latStart;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public double getLngStart() {
        return lngStart;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    /**
     * Returns the live list reference, not a copy.
     */
    public List<OrderGeoBean> getRoute() {
        return route;
    }

    public void setRoute(List<OrderGeoBean> route) {
        this.route = route;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
