/*
 * Serializable holder of recharge-check values: two account thresholds, a deposit amount and a
 * deposit-force value, all kept as strings, plus a popUp flag.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class RechargeCheckBean implements Serializable {

    /**
     * Amounts are stored as text, so any numeric comparison needs parsing first.
     */
    private String accountThreshold;
    private String accountThresholdForce;
    private String depositAmount;
    private String depositForce;
    /**
     * Defaults to false when never set.
     */
    private boolean popUp;

    public String getAccountThreshold() {
        return accountThreshold;
    }

    public String getAccountThresholdForce() {
        return accountThresholdForce;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositForce() {
        return depositForce;
    }

    public boolean isPopUp() {
        return popUp;
    }

    public void setAccountThreshold(String accountThreshold) {
        this.accountThreshold = accountThreshold;
    }

    public void setAccountThresholdForce(String accountThresholdForce) {
        this.accountThresholdForce = accountThresholdForce;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositForce(String depositForce) {
        this.depositForce = depositForce;
    }

    public void setPopUp(boolean popUp) {
        this.popUp = popUp;
    }
}
