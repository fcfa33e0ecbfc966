/*
 * Holds driving-licence certification data as eight plain string fields with getters and setters
 * and no logic. It implements Serializable, so an instance can be written whole through Java
 * serialization or placed in a Bundle, and every field is a String, which is itself serializable.
 * No field carries @SerializedName, so reflective JSON mapping uses the field names as keys.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CertifyJszBean implements Serializable {

    private String dateOfFirstLicense;
    private String drivingLicenseBack;
    /**
     * The start and end dates are plain strings; nothing checks their format or that the start
     * date comes before the end date.
     */
    private String driverLicenseStartDate;
    private String driverLicenseEndDate;
    private String drivingLicenseFace;
    private String quasiDrivingModel;
    private String driverLicenseNumber;
    private String fileNo;

    /**
     * Getters return fields as stored, so each is null until it is set.
     */
    public String getDateOfFirstLicense() {
        return dateOfFirstLicense;
    }

    public String getDriverLicenseEndDate() {
        return driverLicenseEndDate;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public String getDriverLicenseStartDate() {
        return driverLicenseStartDate;
    }

    public String getDrivingLicenseBack() {
        return drivingLicenseBack;
    }

    public String getDrivingLicenseFace() {
        return drivingLicenseFace;
    }

    public String getFileNo() {
        return fileNo;
    }

    public String getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    /**
     * Setters store values without validation, and a null value is kept and survives
     * serialization.
     */
    public void setDateOfFirstLicense(String dateOfFirstLicense) {
        this.dateOfFirstLicense = dateOfFirstLicense;
    }

    public void setDriverLicenseEndDate(String driverLicenseEndDate) {
        this.driverLicenseEndDate = driverLicenseEndDate;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
    }

    public void setDriverLicenseStartDate(String driverLicenseStartDate) {
        this.driverLicenseStartDate = driverLicenseStartDate;
    }

    public void setDrivingLicenseBack(String drivingLicenseBack) {
        this.drivingLicenseBack = drivingLicenseBack;
    }

    public void setDrivingLicenseFace(String drivingLicenseFace) {
        this.drivingLicenseFace = drivingLicenseFace;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public void setQuasiDrivingModel(String quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }
}
