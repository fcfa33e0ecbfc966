/*
 * One mutable String with a getter and a setter. It holds exactly the token it was given and is
 * null until set.
 */
package com.tt.travel_and_driver.member.wallet.dialog.bean;

import androidx.annotation.Keep;

/**
 * The pay token: requestToken goes in the "request-token" header of the payment request.
 */
@Keep
public class PayTokenBean {

    private String requestToken;

    public String getRequestToken() {
        return requestToken;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }
}
