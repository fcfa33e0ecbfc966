/*
 * Holds red packet account figures for Gson: the account balance, the frozen amount and the amount
 * pending unfreeze. Each is a String and is not parsed here.
 */
package com.tt.travel_and_driver.member.wallet.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class RedPacketBalanceBean implements Serializable {

    @SerializedName("redPacketAccountAmount")
    private String redPacketAccountAmount;//红包账户余额
    @SerializedName("redPacketFrozenAmount")
    private String redPacketFrozenAmount;//红包冻结金额
    @SerializedName("redPacketUnfreezingAmount")
    private String redPacketUnfreezingAmount;//红包待解冻金额

    public String getRedPacketAccountAmount() {
        return redPacketAccountAmount;
    }

    public String getRedPacketFrozenAmount() {
        return redPacketFrozenAmount;
    }

    public String getRedPacketUnfreezingAmount() {
        return redPacketUnfreezingAmount;
    }

    public void setRedPacketAccountAmount(String redPacketAccountAmount) {
        this.redPacketAccountAmount = redPacketAccountAmount;
    }

    public void setRedPacketFrozenAmount(String redPacketFrozenAmount) {
        this.redPacketFrozenAmount = redPacketFrozenAmount;
    }

    public void setRedPacketUnfreezingAmount(String redPacketUnfreezingAmount) {
        this.redPacketUnfreezingAmount = redPacketUnfreezingAmount;
    }
}
