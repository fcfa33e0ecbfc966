/*
 * A mutable bean with one getter and one setter per field and no checks. type is a String, so a
 * direction test compares it with "2" using equals. amount is text, so any sum has to parse it and
 * guard against null first.
 */
package com.tt.travel_and_driver.member.wallet.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One wallet record of a day: time, title, amount and type ("2" is money out, any other type is
 * money in). All values are Strings and may be null when not set.
 */
@Keep
public class WalletRecordDetailsBean implements Serializable {

    private String time;
    private String title;
    private String amount;
    private String type;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
