/*
 * Holds one day's wallet records as a date string plus its detail list. IncomeAdapter shows the
 * date as a group header and each detail as a child row, and a null list there yields no rows.
 */
package com.tt.travel_and_driver.member.wallet.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class WithDrawBean implements Serializable {

    private String date;
    private List<WalletRecordDetailsBean> details;

    public String getDate() {
        return date;
    }

    public List<WalletRecordDetailsBean> getDetails() {
        return details;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetails(List<WalletRecordDetailsBean> details) {
        this.details = details;
    }
}
