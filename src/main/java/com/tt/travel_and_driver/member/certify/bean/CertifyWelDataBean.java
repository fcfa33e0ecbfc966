/*
 * An immutable pair set once in the constructor. res is an int drawable id, not a loaded image, so
 * whoever shows the item loads the picture from it.
 */
package com.tt.travel_and_driver.member.certify.bean;

/**
 * One sample document on the sign-up welcome page: its title and the drawable id of its picture.
 */
public class CertifyWelDataBean {

    private final String title;
    private final int res;

    public CertifyWelDataBean(String title, int res) {
        this.title = title;
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public int getRes() {
        return res;
    }
}
