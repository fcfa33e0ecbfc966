/*
 * Holds a trip's fee breakdown: the headline amounts, the fees, the payment channel and a list of
 * per-category detail entries. Every value is a String except the detail list, and each accessor
 * reads or writes its field directly. The nesting is TripCostBean, which holds TripCostDetailBean
 * entries, each of which holds TripListBean items; all of these must be serializable for this bean
 * to serialize. Keep preserves the field names for name-based mapping after shrinking.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class TripCostBean implements Serializable {

    /**
     * Every money and fee field is text and is never parsed here. Null means the field was never
     * set, and callers must convert values before summing or comparing them.
     */
    private String compensationFee;
    private String orderType;
    private String amountPaid;
    private String amountCoupon;
    private String driverAmount;
    private String amount;
    private String fixedPrice;
    private String amountSystemProportional;
    private String amountPayable;
    private String informationServiceFee;
    /**
     * Stored as free text, and no set of allowed values is enforced.
     */
    private String payChannel;
    /**
     * This is the nested breakdown. A null list and an empty list are both possible, and callers
     * should handle each case.
     */
    private List<TripCostDetailBean> detail;

    public String getCompensationFee() {
        return compensationFee;
    }

    public void setCompensationFee(String compensationFee) {
        this.compensationFee = compensationFee;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getAmountCoupon() {
        return amountCoupon;
    }

    public void setAmountCoupon(String amountCoupon) {
        this.amountCoupon = amountCoupon;
    }

    public String getDriverAmount() {
        return driverAmount;
    }

    public void setDriverAmount(String driverAmount) {
        this.driverAmount = driverAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public String getAmountSystemProportional() {
        return amountSystemProportional;
    }

    public void setAmountSystemProportional(String amountSystemProportional) {
        this.amountSystemProportional = amountSystemProportional;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getInformationServiceFee() {
        return informationServiceFee;
    }

    public void setInformationServiceFee(String informationServiceFee) {
        this.informationServiceFee = informationServiceFee;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Returns the stored reference, so changes made through it affect this bean.
     */
    public List<TripCostDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<TripCostDetailBean> detail) {
        this.detail = detail;
    }
}
