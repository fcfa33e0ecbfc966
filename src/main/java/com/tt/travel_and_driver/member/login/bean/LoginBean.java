/*
 * Holds the token data that LoginService's SMS login, password login and registration calls return
 * inside BaseDataBean: an access token, its expiry and a refresh token. All three are kept as
 * strings with plain accessors.
 */
package com.tt.travel_and_driver.member.login.bean;

import androidx.annotation.Keep;

@Keep
public class LoginBean {

    private String access_token;
    private String expire;
    private String refresh_token;


    public String getAccess_token() {
        return access_token;
    }

    public String getExpire() {
        return expire;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "access_token='" + access_token + '\'' +
                ", expire='" + expire + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                '}';
    }
}
