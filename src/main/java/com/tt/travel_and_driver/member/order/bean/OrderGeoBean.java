/*
 * A plain mutable pair of doubles, both 0.0 until set. Neither value is range-checked.
 * Serializable lets the point be passed in serialized form.
 */
package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One recorded point of a driven route: latitude and longitude.
 */
@Keep
public class OrderGeoBean implements Serializable {

    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
