/*
 * Holds one order's full detail (both parties, car, route, time, distance and money figures) as a
 * plain serializable value object. Every field is reached through a matching getter and setter
 * that read or write it directly, with no checks, conversion or derived values. No state is shared
 * between instances, and no call order is needed. The only behaviour beyond storage is toString,
 * which renders a fixed subset of the fields for logging.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so anything that
 * maps fields by name still finds them in release builds.
 */
@Keep
public class OrderDetailBean implements Serializable {

    /**
     * Most money figures are stored as text exactly as supplied, so callers must parse them before
     * doing arithmetic. A null here means the value was never set.
     */
    private String amountDriver;
    /**
     * Primitive coordinates default to 0.0, so an unset position reads as 0.0 and cannot be told
     * apart from a real 0.0 value.
     */
    private double latEnd;
    private double lngStart;
    private String passengerMobile;
    /**
     * Serializing this bean succeeds only if the list implementation and every OrderGeoBean
     * element in it are serializable as well.
     */
    private List<OrderGeoBean> route;
    private String amountCoupon;
    private double latStart;
    /**
     * Unlike most time fields, which are Strings, startTime is an int and reads 0 when unset.
     */
    private int startTime;
    /**
     * Declared as Object, so it holds whatever value is supplied; callers must check its runtime
     * type before casting, and it may be null.
     */
    private Object endTime;
    private double lngEnd;
    private String status;
    /**
     * Unlike the other amount fields, amount is a double and defaults to 0.0 rather than null.
     */
    private double amount;
    private String amountDriverPayable;
    private String amountPaid;
    private String amountPayable;
    private String amountPlan;
    private String areaEnd;
    private String areaStart;
    private String businessType;
    private String carId;
    private String carNo;
    private String driverAvatar;
    private String driverId;
    private String driverMobile;
    private String driverName;
    private String driverNick;
    private String foundTime;
    private String id;
    private String insteadMobile;
    private String insteadName;
    private String model;
    private String numberOfCarpools;
    private String passengerAvatar;
    private String passengerId;
    private String passengerNick;
    private String planTime;
    private String type;
    /**
     * This field is public, so it can be read or changed directly without going through the
     * accessor pair below.
     */
    public String passengerOrderId;
    private String contactMobile;
    private String paymentMethod;
    private String createTime;
    /**
     * Both distance and distanceP are ints and read 0 when unset.
     */
    private int distance;
    private int distanceP;
    private String ruleName;
    private String orderChannel;

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public String getAmountDriver() {
        return amountDriver;
    }

    public void setAmountDriver(String amountDriver) {
        this.amountDriver = amountDriver;
    }

    public double getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(double latEnd) {
        this.latEnd = latEnd;
    }

    public double getLngStart() {
        return lngStart;
    }

    public void setLngStart(double lngStart) {
        this.lngStart = lngStart;
    }

    public String getPassengerMobile() {
        return passengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        this.passengerMobile = passengerMobile;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it also change this
     * bean's route.
     */
    public List<OrderGeoBean> getRoute() {
        return route;
    }

    /**
     * Stores the given reference as is, with no copy, and accepts null.
     */
    public void setRoute(List<OrderGeoBean> route) {
        this.route = route;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public double getLatStart() {
        return latStart;
    }

    public void setLatStart(double latStart) {
        this.latStart = latStart;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * The result may be null or of any type, depending on what was last passed to setEndTime.
     */
    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public double getLngEnd() {
        return lngEnd;
    }

    public void setLngEnd(double lngEnd) {
        this.lngEnd = lngEnd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the primitive value, so it is never null; an unset amount returns 0.0.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAmountDriverPayable() {
        return amountDriverPayable;
    }

    public void setAmountDriverPayable(String amountDriverPayable) {
        this.amountDriverPayable = amountDriverPayable;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getAmountPlan() {
        return amountPlan;
    }

    public void setAmountPlan(String amountPlan) {
        this.amountPlan = amountPlan;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public void setAreaEnd(String areaEnd) {
        this.areaEnd = areaEnd;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public void setAreaStart(String areaStart) {
        this.areaStart = areaStart;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverNick() {
        return driverNick;
    }

    public void setDriverNick(String driverNick) {
        this.driverNick = driverNick;
    }

    public String getFoundTime() {
        return foundTime;
    }

    public void setFoundTime(String foundTime) {
        this.foundTime = foundTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsteadMobile() {
        return insteadMobile;
    }

    public void setInsteadMobile(String insteadMobile) {
        this.insteadMobile = insteadMobile;
    }

    public String getInsteadName() {
        return insteadName;
    }

    public void setInsteadName(String insteadName) {
        this.insteadName = insteadName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNumberOfCarpools() {
        return numberOfCarpools;
    }

    public void setNumberOfCarpools(String numberOfCarpools) {
        this.numberOfCarpools = numberOfCarpools;
    }

    public String getPassengerAvatar() {
        return passengerAvatar;
    }

    public void setPassengerAvatar(String passengerAvatar) {
        this.passengerAvatar = passengerAvatar;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerNick() {
        return passengerNick;
    }

    public void setPassengerNick(String passengerNick) {
        this.passengerNick = passengerNick;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDistanceP() {
        return distanceP;
    }

    public void setDistanceP(int distanceP) {
        this.distanceP = distanceP;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    /**
     * Covers only the fields declared from amountDriver through type. Fields declared after that
     * are not printed, including passengerOrderId, contactMobile, paymentMethod, createTime,
     * distance, distanceP, ruleName, orderChannel, carColor and carBrand. Null text fields print
     * as 'null' inside the quotes, for example amountDriver='null'. The route is shown through the
     * list's own toString.
     */
    @Override
    public String toString() {
        return "OrderDetailBean{" +
                "amountDriver='" + amountDriver + '\'' +
                ", latEnd=" + latEnd +
                ", lngStart=" + lngStart +
                ", passengerMobile='" + passengerMobile + '\'' +
                ", route=" + route +
                ", amountCoupon='" + amountCoupon + '\'' +
                ", latStart=" + latStart +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", lngEnd=" + lngEnd +
                ", status='" + status + '\'' +
                ", amount=" + amount +
                ", amountDriverPayable='" + amountDriverPayable + '\'' +
                ", amountPaid='" + amountPaid + '\'' +
                ", amountPayable='" + amountPayable + '\'' +
                ", amountPlan='" + amountPlan + '\'' +
                ", areaEnd='" + areaEnd + '\'' +
                ", areaStart='" + areaStart + '\'' +
                ", businessType='" + businessType + '\'' +
                ", carId='" + carId + '\'' +
                ", carNo='" + carNo + '\'' +
                ", driverAvatar='" + driverAvatar + '\'' +
                ", driverId='" + driverId + '\'' +
                ", driverMobile='" + driverMobile + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverNick='" + driverNick + '\'' +
                ", foundTime='" + foundTime + '\'' +
                ", id='" + id + '\'' +
                ", insteadMobile='" + insteadMobile + '\'' +
                ", insteadName='" + insteadName + '\'' +
                ", model='" + model + '\'' +
                ", numberOfCarpools='" + numberOfCarpools + '\'' +
                ", passengerAvatar='" + passengerAvatar + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", passengerNick='" + passengerNick + '\'' +
                ", planTime='" + planTime + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Java allows a field to be used before its declaration, so this getter reads carColor, which
     * is declared at the end of the class. It returns null until setCarColor is called.
     */
    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
     * removing fields such as these changes that id, and copies serialized before the change will
     * then fail to read back.
     */
    private String carColor;
    private String carBrand;

}
