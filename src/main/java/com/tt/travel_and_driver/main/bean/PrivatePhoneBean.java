/*
 * Holds three phone numbers. It has getters only and nothing in the class assigns its fields, so
 * they stay null unless filled reflectively.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

@Keep
public class PrivatePhoneBean {

    private String accidentDeclarationTel;
    private String privatePhone;
    private String serviceTel;

    public String getAccidentDeclarationTel() {
        return accidentDeclarationTel;
    }

    public String getPrivatePhone() {
        return privatePhone;
    }

    public String getServiceTel() {
        return serviceTel;
    }
}
