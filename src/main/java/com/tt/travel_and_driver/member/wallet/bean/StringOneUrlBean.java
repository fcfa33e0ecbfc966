/*
 * Wraps a single public url string, with no accessors.
 */
package com.tt.travel_and_driver.member.wallet.bean;

public class StringOneUrlBean {

    public String url;
}
