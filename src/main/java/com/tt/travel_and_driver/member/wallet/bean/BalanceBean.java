/*
 * Holds wallet balance figures for Gson and for passing between Android components as a
 * Parcelable. Most amounts are kept as strings. The deposit and red packet balances are nullable
 * Doubles, written with a presence flag. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.tt.travel_and_driver.member.wallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BalanceBean implements Parcelable {

    private String balance;
    private String alipayAccount;
    private String bindStatus;
    /**
     * The explicit key fixes the JSON name for Gson, independent of the Java field name.
     */
    @SerializedName("withdrawalStatus")
    private String withdrawalStatus;//提现是否启用
    @SerializedName("withdrawableAmount")
    private String withdrawableAmount;//可提现金额
    @SerializedName("toBeRecordedAmount")
    private String toBeRecordedAmount;//待到账金额
    /**
     * Double rather than double, so a missing JSON value stays null instead of becoming 0.0.
     */
    private Double depositAccountAmount;//押金账号余额
    private Double redPacketAccountAmount;//红包账号余额

    /**
     * Parcelable requires this public static CREATOR, which Android uses to rebuild instances and
     * typed arrays from a Parcel.
     */
    public static final Creator<BalanceBean> CREATOR = new Creator<BalanceBean>() {
        @Override
        public BalanceBean createFromParcel(Parcel in) {
            return new BalanceBean(in);
        }

        @Override
        public BalanceBean[] newArray(int size) {
            return new BalanceBean[size];
        }
    };

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getBalance() {
        return balance;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public String getWithdrawableAmount() {
        return withdrawableAmount;
    }

    public String getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public Double getDepositAccountAmount() {
        return depositAccountAmount;
    }

    public Double getRedPacketAccountAmount() {
        return redPacketAccountAmount;
    }

    public String getToBeRecordedAmount() {
        return toBeRecordedAmount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setWithdrawableAmount(String withdrawableAmount) {
        this.withdrawableAmount = withdrawableAmount;
    }

    public void setWithdrawalStatus(String withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public void setDepositAccountAmount(Double depositAccountAmount) {
        this.depositAccountAmount = depositAccountAmount;
    }

    public void setRedPacketAccountAmount(Double redPacketAccountAmount) {
        this.redPacketAccountAmount = redPacketAccountAmount;
    }

    public void setToBeRecordedAmount(String toBeRecordedAmount) {
        this.toBeRecordedAmount = toBeRecordedAmount;
    }

    /**
     * The read order is six strings, followed by two flag-and-double pairs, mirroring
     * writeToParcel. Reordering either side without the other shifts every later value.
     */
    public BalanceBean(Parcel in) {
        balance = in.readString();
        alipayAccount = in.readString();
        bindStatus = in.readString();
        withdrawalStatus = in.readString();
        withdrawableAmount = in.readString();
        toBeRecordedAmount = in.readString();
        // A flag byte of 0 means null, with no double following. Any other byte means a double
        // follows.
        if (in.readByte() == 0) {
            depositAccountAmount = null;
        } else {
            depositAccountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            redPacketAccountAmount = null;
        } else {
            redPacketAccountAmount = in.readDouble();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(balance);
        dest.writeString(alipayAccount);
        dest.writeString(bindStatus);
        dest.writeString(withdrawalStatus);
        dest.writeString(withdrawableAmount);
        dest.writeString(toBeRecordedAmount);
        // A null Double cannot be written directly, so a marker byte goes first. For example, 12.5
        // is written as byte 1 then 12.5, while null is written as a single byte 0.
        if (depositAccountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(depositAccountAmount);
        }
        if (redPacketAccountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(redPacketAccountAmount);
        }
    }
}
