/*
 * Holds one state String with no setter, so only deserialization sets it. A null state falls under
 * "any other value".
 */
package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Review state of one document: "0" under review, "2" refused; any other value shows no label.
 * Serializable because StatesBean nests it.
 */
@Keep
public class StatesInfoDetailsBean implements Serializable {

    private String state;

    public String getState() {
        return state;
    }
}
