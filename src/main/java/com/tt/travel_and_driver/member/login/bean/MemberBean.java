/*
 * Holds a member's profile as returned by LoginService.loginMsg, wrapped in BaseDataBean. It
 * covers identity, contact, password flags, status, region codes and a set of service and
 * appointment settings. LoginSetPwdActivity reads it from TravelSpUtils, changes the two password
 * flags and stores it back. Being Serializable, it can be written as a whole object stream. Apart
 * from sex and orderTake, every field is a String, so flags and codes keep whatever text form they
 * arrive in.
 */
package com.tt.travel_and_driver.member.login.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class MemberBean implements Serializable{

    private String id;
    private String mobile;
    private String nick;
    private String avatar;
    /**
     * sex and orderTake are primitive ints: left unset they read 0, not null.
     */
    private int sex;
    /**
     * hasPassword and warnPassword are string flags; after a successful password change
     * LoginSetPwdActivity stores "1" and "0" here.
     */
    private String hasPassword;
    private String warnPassword;
    private String authenticationStatus;
    private String memberState;
    @SerializedName("businessType")
    private String businessType;
    private String orderType;
    private int orderTake;
    /**
     * cityCode, countryCode and provinceCode are kept as strings, so any leading zeros survive.
     */
    private String cityCode;
    private String countryCode;
    private String provinceCode;
    /**
     * appointmentStart and appointmentEnd are plain strings; nothing here parses them or checks
     * their order.
     */
    private String appointment;
    private String appointmentStart;
    private String appointmentEnd;
    @SerializedName("intercity")
    private String intercity;
    private String fixedPrice;
    private String shuttle;
    private String express;
    private String actual;
    private String appointmentRemote;

    /**
     * Accessors are listed alphabetically, getters first and then setters, not in field order.
     */
    public String getActual() {
        return actual;
    }

    public String getAppointment() {
        return appointment;
    }

    public String getAppointmentEnd() {
        return appointmentEnd;
    }

    public String getAppointmentRemote() {
        return appointmentRemote;
    }

    public String getAppointmentStart() {
        return appointmentStart;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getExpress() {
        return express;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public String getHasPassword() {
        return hasPassword;
    }

    public String getId() {
        return id;
    }

    public String getIntercity() {
        return intercity;
    }

    public String getMemberState() {
        return memberState;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Returns 0 when orderTake was never set.
     */
    public int getOrderTake() {
        return orderTake;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public int getSex() {
        return sex;
    }

    public String getShuttle() {
        return shuttle;
    }

    public String getWarnPassword() {
        return warnPassword;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public void setAppointmentEnd(String appointmentEnd) {
        this.appointmentEnd = appointmentEnd;
    }

    public void setAppointmentRemote(String appointmentRemote) {
        this.appointmentRemote = appointmentRemote;
    }

    public void setAppointmentStart(String appointmentStart) {
        this.appointmentStart = appointmentStart;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public void setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    /**
     * Called with "1" by LoginSetPwdActivity once the server accepts a new password.
     */
    public void setHasPassword(String hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntercity(String intercity) {
        this.intercity = intercity;
    }

    public void setMemberState(String memberState) {
        this.memberState = memberState;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOrderTake(int orderTake) {
        this.orderTake = orderTake;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShuttle(String shuttle) {
        this.shuttle = shuttle;
    }

    /**
     * Called with "0" alongside setHasPassword("1") after a successful password change.
     */
    public void setWarnPassword(String warnPassword) {
        this.warnPassword = warnPassword;
    }


}
