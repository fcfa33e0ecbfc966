/*
 * Serializable holder of statistics: an amount as a double, three integer figures, and two
 * percentages kept as preformatted strings.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class StatisticsBean implements Serializable {

    /**
     * Held as a double, so money formatting is left to whoever displays it.
     */
    private double amount;
    private int endNum;
    private int onlineTime;
    private int successNum;
    /**
     * Kept as text rather than a number, so it can be shown unchanged without parsing.
     */
    private String successPercentage;
    private String complaintPercentage;

    public double getAmount() {
        return amount;
    }

    public String getComplaintPercentage() {
        return complaintPercentage;
    }

    public int getEndNum() {
        return endNum;
    }

    public int getOnlineTime() {
        return onlineTime;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public String getSuccessPercentage() {
        return successPercentage;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setComplaintPercentage(String complaintPercentage) {
        this.complaintPercentage = complaintPercentage;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public void setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public void setSuccessPercentage(String successPercentage) {
        this.successPercentage = successPercentage;
    }
}
