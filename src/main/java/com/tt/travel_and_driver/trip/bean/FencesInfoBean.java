/*
 * Holds a list of fences, each an inner list of OrderGeoBean entries; @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.tt.travel_and_driver.trip.bean;

import androidx.annotation.Keep;

import com.tt.travel_and_driver.member.order.bean.OrderGeoBean;

import java.util.List;

@Keep
public class FencesInfoBean {
    private List<List<OrderGeoBean>> fences;

    public List<List<OrderGeoBean>> getFences() {
        return fences;
    }

    public void setFences(List<List<OrderGeoBean>> fences) {
        this.fences = fences;
    }
}
