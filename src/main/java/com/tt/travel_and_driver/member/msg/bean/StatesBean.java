/*
 * Groups six StatesInfoDetailsBean entries, one per named field, inside MemberMsgBean. Each getter
 * and setter reads or writes its field directly with no defaults, so a key missing from the
 * response leaves that entry null.
 */
package com.tt.travel_and_driver.member.msg.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because it is nested in the Serializable MemberMsgBean; writing it also writes
 * every non-null entry.
 */
public class StatesBean implements Serializable {

    private StatesInfoDetailsBean drivingLicenseAndVehicle;
    private StatesInfoDetailsBean rideHailingTransportLicense;
    private StatesInfoDetailsBean commercialInsurancePolicy;
    private StatesInfoDetailsBean rideHailingDrivingLicense;
    private StatesInfoDetailsBean driverLicense;
    /**
     * Gson reads and writes this field under the JSON key "idCard" instead of its Java name, so
     * {"idCard": {...}} fills idCardX. Renaming the field leaves the key unchanged, but editing
     * this annotation changes it.
     */
    @SerializedName("idCard")
    private StatesInfoDetailsBean idCardX;

    public StatesInfoDetailsBean getCommercialInsurancePolicy() {
        return commercialInsurancePolicy;
    }

    public StatesInfoDetailsBean getDriverLicense() {
        return driverLicense;
    }

    public StatesInfoDetailsBean getDrivingLicenseAndVehicle() {
        return drivingLicenseAndVehicle;
    }

    /**
     * The accessors keep the field's X suffix, while the JSON key stays "idCard".
     */
    public StatesInfoDetailsBean getIdCardX() {
        return idCardX;
    }

    public StatesInfoDetailsBean getRideHailingDrivingLicense() {
        return rideHailingDrivingLicense;
    }

    public StatesInfoDetailsBean getRideHailingTransportLicense() {
        return rideHailingTransportLicense;
    }

    public void setCommercialInsurancePolicy(StatesInfoDetailsBean commercialInsurancePolicy) {
        this.commercialInsurancePolicy = commercialInsurancePolicy;
    }

    public void setDriverLicense(StatesInfoDetailsBean driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setDrivingLicenseAndVehicle(StatesInfoDetailsBean drivingLicenseAndVehicle) {
        this.drivingLicenseAndVehicle = drivingLicenseAndVehicle;
    }

    public void setIdCardX(StatesInfoDetailsBean idCardX) {
        this.idCardX = idCardX;
    }

    public void setRideHailingDrivingLicense(StatesInfoDetailsBean rideHailingDrivingLicense) {
        this.rideHailingDrivingLicense = rideHailingDrivingLicense;
    }

    public void setRideHailingTransportLicense(StatesInfoDetailsBean rideHailingTransportLicense) {
        this.rideHailingTransportLicense = rideHailingTransportLicense;
    }




}
