/*
 * Plain data holder for license-related strings: several dates, a license number, two page fields,
 * a file number, a name and a model string. Each getter or setter reads or writes its field
 * directly. It is Serializable, so an instance can be written through Java serialization, and
 * @Keep keeps its names through shrinking so name-based JSON mapping still matches.
 */
package com.tt.travel_and_driver.member.msg.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class JszMsgBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
     * removing a field changes it, and copies written before the change fail to read back.
     */
    private String dateOfFirstLicense;
    private String driverLicenseEndDate;
    private String driverLicenseNumber;
    private String driverLicenseStartDate;
    private String drivingPermitHomePage;
    private String drivingPermitSidePage;
    private String fileNo;
    private String name;
    private String quasiDrivingModel;

    /**
     * Getters return the stored reference as is, so any field the response omitted comes back as
     * null.
     */
    public String getDateOfFirstLicense() {
        return this.dateOfFirstLicense;
    }

    public String getDriverLicenseEndDate() {
        return this.driverLicenseEndDate;
    }

    public String getDriverLicenseNumber() {
        return this.driverLicenseNumber;
    }

    public String getDriverLicenseStartDate() {
        return this.driverLicenseStartDate;
    }

    public String getDrivingPermitHomePage() {
        return this.drivingPermitHomePage;
    }

    public String getDrivingPermitSidePage() {
        return this.drivingPermitSidePage;
    }

    public String getFileNo() {
        return this.fileNo;
    }

    public String getName() {
        return this.name;
    }

    public String getQuasiDrivingModel() {
        return this.quasiDrivingModel;
    }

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

    public void setDrivingPermitHomePage(String drivingPermitHomePage) {
        this.drivingPermitHomePage = drivingPermitHomePage;
    }

    public void setDrivingPermitSidePage(String drivingPermitSidePage) {
        this.drivingPermitSidePage = drivingPermitSidePage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuasiDrivingModel(String quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }
}
