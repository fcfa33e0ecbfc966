/*
 * Carries one trip's state as a flat record of fields with plain getters and setters, with names
 * that cover amounts, car, driver and passenger details, start and end coordinates, times, flight
 * data and status codes. It implements Serializable, so a whole instance can be written and read
 * back through Java serialization, and @Keep stops code shrinking from removing or renaming it. No
 * method computes or checks anything: each getter returns its field as last set or deserialized,
 * primitive fields read 0 when never set, and object fields read null.
 */
package com.tt.travel_and_driver.trip.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding, removing
 * or retyping any field makes bytes written with the old shape fail to read back with an
 * InvalidClassException.
 */
@Keep
public class TripProgressBean implements Serializable {

    /**
     * amount, amountPlan and amountPayable are doubles while amountPaid, amountCoupon and
     * amountDriverPayable are Strings, so callers must parse the latter before any arithmetic and
     * handle null when a value was never set.
     */
    private double amount;
    private String carBrand;
    private String carNo;
    private String contactMobile;
    /**
     * createTime, useTime and planTime are kept as text, unlike startTime and foundTime, which are
     * longs defaulting to 0, so code comparing times must convert between the two forms.
     */
    private String createTime;
    private String header;
    private String id;
    private String model;
    private String status;
    private String driverId;
    /**
     * An unset businessType or carpoolFlag reads as 0, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int businessType;
    private String areaEnd;
    private String areaStart;
    private int carpoolFlag;
    private String type;
    private String flightNo;
    private String amountPaid;
    private long foundTime;
    private String amountDriverPayable;
    private double amountPlan;
    /**
     * The start point is split across lngStart and latStart, and the end point across latEnd and
     * lngEnd; each is read and written on its own. Unset coordinates read as 0.0, which is a real
     * position, so callers cannot detect absence from the value alone.
     */
    private double lngStart;
    /**
     * vettingId is a long, unlike the String id fields such as id, driverId and carId, so it holds
     * 0 rather than null when missing.
     */
    private long vettingId;
    private String useTime;
    private String driverNick;
    private String passengerId;
    private String driverAvatar;
    private String passengerMobile;
    private double latStart;
    private double amountPayable;
    private long startTime;
    private String driverMobile;
    private String driverName;
    private String flightArrTimeReadyDate;
    private String passengerNick;
    private String flightDep;
    private String amountCoupon;
    private double latEnd;
    /**
     * distance and distanceP are ints and hold whole numbers only, so any fractional source must
     * be converted before setDistance or setDistanceP.
     */
    private int distance;
    private double lngEnd;
    private String planTime;
    private String carId;
    private String flightArr;
    private String passengerAvatar;

    /**
     * passengerOrderId is the only public field, so other code can write it directly without going
     * through setPassengerOrderId; both routes reach the same storage, and getPassengerOrderId
     * returns whichever write came last.
     */
    public String passengerOrderId;
    private String carColor;
    private String flightState;
    private int distanceP;
    private String insteadName;
    private String insteadMobile;

    public double getAmount() {
        return amount;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public String getAmountDriverPayable() {
        return amountDriverPayable;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public double getAmountPlan() {
        return amountPlan;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeader() {
        return header;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getStatus() {
        return status;
    }

    public String getDriverId() {
        return driverId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public int getCarpoolFlag() {
        return carpoolFlag;
    }

    public String getType() {
        return type;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public long getFoundTime() {
        return foundTime;
    }

    public double getLngStart() {
        return lngStart;
    }

    public long getVettingId() {
        return vettingId;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getDriverNick() {
        return driverNick;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public double getLatStart() {
        return latStart;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getFlightArrTimeReadyDate() {
        return flightArrTimeReadyDate;
    }

    public String getPassengerNick() {
        return passengerNick;
    }

    public String getFlightDep() {
        return flightDep;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public int getDistance() {
        return distance;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getCarId() {
        return carId;
    }

    public String getFlightArr() {
        return flightArr;
    }

    public String getPassengerAvatar() {
        return passengerAvatar;
    }

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public String getFlightState() {
        return flightState;
    }

    /**
     * Setters store their argument as given, with no range, null or format checks, so a negative
     * amount or a null id is kept as is.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public void setAmountDriverPayable(String amountDriverPayable) {
        this.amountDriverPayable = amountDriverPayable;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setAmountPlan(double amountPlan) {
        this.amountPlan = amountPlan;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public void setCarpoolFlag(int carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setFoundTime(long foundTime) {
        this.foundTime = foundTime;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public void setVettingId(long vettingId) {
        this.vettingId = vettingId;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setDriverNick(String driverNick) {
        this.driverNick = driverNick;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    /**
     * No bounds are applied, so a latitude outside -90 to 90 is stored unchanged.
     */
    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setFlightArrTimeReadyDate(String flightArrTimeReadyDate) {
        this.flightArrTimeReadyDate = flightArrTimeReadyDate;
    }

    public void setPassengerNick(String passengerNick) {
        this.passengerNick = passengerNick;
    }

    public void setFlightDep(String flightDep) {
        this.flightDep = flightDep;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setFlightArr(String flightArr) {
        this.flightArr = flightArr;
    }

    public void setPassengerAvatar(String passengerAvatar) {
        this.passengerAvatar = passengerAvatar;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public void setFlightState(String flightState) {
        this.flightState = flightState;
    }

    public int getDistanceP() {
        return distanceP;
    }

    public void setDistanceP(int distanceP) {
        this.distanceP = distanceP;
    }

    public String getInsteadName() {
        return insteadName;
    }

    public void setInsteadName(String insteadName) {
        this.insteadName = insteadName;
    }

    public String getInsteadMobile() {
        return insteadMobile;
    }

    /**
     * Like the other String fields, insteadName and insteadMobile accept null and empty text
     * alike, so code that shows them must check both.
     */
    public void setInsteadMobile(String insteadMobile) {
        this.insteadMobile = insteadMobile;
    }
}
