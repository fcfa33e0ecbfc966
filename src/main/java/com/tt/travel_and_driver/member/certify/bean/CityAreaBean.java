/*
 * A read-only pair with no setters or constructor, so only deserialization sets city and code.
 * Either stays null when the server omits it.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

/**
 * One area of a city, as listed by the area page of CityAreaPop. code is sent as cityCode when
 * sign-up confirms the city.
 */
@Keep
public class CityAreaBean {

    private String city;
    private String code;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }
}
