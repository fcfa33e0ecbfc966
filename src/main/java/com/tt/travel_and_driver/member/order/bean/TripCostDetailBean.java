/*
 * Represents one category of a trip's costs: its amount, total and type as text, plus the item
 * list beneath it. The fields are reached through plain accessors with no checks.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class TripCostDetailBean implements Serializable {

    private String amount;
    /**
     * Each TripListBean in this list must be serializable for the enclosing TripCostBean to
     * serialize; the getter returns the list itself, not a copy.
     */
    private List<TripListBean> list;
    private String total;
    private String type;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<TripListBean> getList() {
        return list;
    }

    public void setList(List<TripListBean> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
