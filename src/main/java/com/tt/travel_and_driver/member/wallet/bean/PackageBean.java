/*
 * Describes one package as listed or owned, mapped by Gson, with every field kept as a String.
 * BuyPackageAdapter reads type ("1" means order-counted, otherwise days) and category ("1" means
 * basic, otherwise top-up). It also reads state ("1", "2", "3" and "6" are styled there), which
 * decides whether validOrder or orderSum goes into the unit suffix.
 */
package com.tt.travel_and_driver.member.wallet.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageBean implements Serializable {

    @SerializedName("category")
    private String category;
    @SerializedName("desc")
    private String desc;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("orderAmount")
    private String orderAmount;
    private String orderSum;
    @SerializedName("price")
    private String price;
    /**
     * An empty or null state makes BuyPackageAdapter skip badge styling and keep the
     * validOrder-based suffix.
     */
    @SerializedName("state")
    private String state;
    @SerializedName("sum")
    private String sum;
    @SerializedName("type")
    private String type;
    /**
     * Shown with a prefix for state "2" packages. The text is used verbatim, without date parsing.
     */
    @SerializedName("validEndTime")
    private String validEndTime;
    /**
     * Supplies the unit count only when state is empty. Otherwise orderSum takes its place.
     */
    @SerializedName("validOrder")
    private String validOrder;
    @SerializedName("validStartTime")
    private String validStartTime;

    public String getCategory() {
        return category;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderSum() {
        return orderSum;
    }

    public String getPrice() {
        return price;
    }

    public String getState() {
        return state;
    }

    public String getSum() {
        return sum;
    }

    public String getType() {
        return type;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidOrder() {
        return validOrder;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderSum(String orderSum) {
        this.orderSum = orderSum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidOrder(String validOrder) {
        this.validOrder = validOrder;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }
}
