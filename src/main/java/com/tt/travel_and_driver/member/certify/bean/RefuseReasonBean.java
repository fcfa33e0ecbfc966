/*
 * Pairs two strings in public fields, set by the constructor and freely reassignable afterwards.
 */
package com.tt.travel_and_driver.member.certify.bean;

public class RefuseReasonBean {
    public String first;
    public String second;

    public RefuseReasonBean(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
