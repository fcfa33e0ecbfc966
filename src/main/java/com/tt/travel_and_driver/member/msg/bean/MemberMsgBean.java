/*
 * Holds the payload of MemberMsgService.getMemberMsg: basic profile strings plus a nested
 * StatesBean. Because it is Serializable, writing it also writes the nested StatesBean and its
 * StatesInfoDetailsBean values, so those must be serializable too.
 */
package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MemberMsgBean implements Serializable {

    /**
     * states is null when the response carries no such object, so callers must null-check it
     * before using its getters.
     */
    private StatesBean states;
    private String name;
    private String idCard;
    private String vehicleNumber;
    private String receivingCity;
    private String dateOfFirstLicense;
    private String avatar;

    /**
     * Returns the same StatesBean instance held here, so changes made through it also show up in
     * this bean.
     */
    public StatesBean getStates() {
        return states;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getReceivingCity() {
        return receivingCity;
    }

    public String getDateOfFirstLicense() {
        return dateOfFirstLicense;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setStates(StatesBean states) {
        this.states = states;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setReceivingCity(String receivingCity) {
        this.receivingCity = receivingCity;
    }

    public void setDateOfFirstLicense(String dateOfFirstLicense) {
        this.dateOfFirstLicense = dateOfFirstLicense;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
