/*
 * Holds the result of a package purchase for Gson: the amount, the order id and the payment
 * status, all as strings. It is Serializable so it can be passed between screens.
 */
package com.tt.travel_and_driver.member.wallet.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuyPackageResultBean implements Serializable {

    @SerializedName("amount")
    private String amount;//金额
    @SerializedName("orderId")
    private String orderId;//订单id
    /**
     * The payment status is raw text, and its meaning is left to whichever code reads it.
     */
    @SerializedName("payStatus")
    private String payStatus;//支付状态

    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
