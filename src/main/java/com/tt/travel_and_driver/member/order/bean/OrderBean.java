/*
 * Plain order summary holding ids, status, mode, channel, business and operation type, amount,
 * payment method, start and end place names and a time, all as Strings. Because it is
 * Serializable, a whole instance can be put into an Intent or Bundle extra and rebuilt by Java
 * serialization on the other side.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * No serialVersionUID or custom read/write methods are declared, so the serialized form and its
 * computed version id follow the field list. Adding, removing or renaming fields makes earlier
 * serialized copies unreadable.
 */
@Keep
public class OrderBean implements Serializable {

    private String businessType;

    /**
     * 终点名字
     */
    private String endPointName;

    private String operationType;

    /**
     * An amount kept as text. Parse it before any arithmetic, and handle null when the source
     * omits it.
     */
    private String orderAmount;

    private String orderChannel;

    private String orderId;

    private String orderMode;

    /**
     * Status, like type and mode, is a raw String with no enum, so comparisons need equals and
     * must allow for null.
     */
    private String orderStatus;

    private String paymentMethod;

    /**
     * 起点名字
     */
    private String startPointName;

    /**
     * No format is enforced, so whatever text was set is returned unchanged.
     */
    private String time;

    private String type;

    public String getBusinessType() {
        return businessType;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderMode() {
        return orderMode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMode(String orderMode) {
        this.orderMode = orderMode;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
