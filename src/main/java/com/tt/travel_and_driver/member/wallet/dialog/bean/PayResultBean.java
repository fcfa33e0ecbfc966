/*
 * Carries only counter_url, the web address of the external cashier page opened after a purchase;
 * @Keep keeps the field name unchanged by shrinking.
 */
package com.tt.travel_and_driver.member.wallet.dialog.bean;

import androidx.annotation.Keep;

@Keep
public class PayResultBean {

    private String counter_url;

    public String getCounter_url() {
        return counter_url;
    }

    public void setCounter_url(String counter_url) {
        this.counter_url = counter_url;
    }
}
