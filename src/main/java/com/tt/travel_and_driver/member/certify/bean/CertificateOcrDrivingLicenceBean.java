/*
 * Holds the fields that driving-licence OCR recognition returns, with one getter and one setter
 * per field and no other logic. Every value, dates included, stays as raw text, so date parsing
 * and format checks belong to the code that reads it. @Keep keeps the class and its fields from
 * being stripped by code shrinking, so reflection-based JSON binding can still find them.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 驾驶证OCR识别后的填充信息
 */
@Keep
public class CertificateOcrDrivingLicenceBean {

    @SerializedName("address")
    private String address;//住址
    @SerializedName("approvedType")
    private String approvedType;//准驾车型
    @SerializedName("birthDate")
    private String birthDate;//出生日期
    @SerializedName("initialIssueDate")
    private String initialIssueDate;//初次领证日期
    @SerializedName("issueAuthority")
    private String issueAuthority;//发证单位
    @SerializedName("licenseNumber")
    private String licenseNumber;//证号
    @SerializedName("name")
    private String name;//姓名
    @SerializedName("nationality")
    private String nationality;//国籍
    @SerializedName("sex")
    private String sex;//性别
    /**
     * The start date and the period are stored separately, and nothing here combines them into an
     * end date, so a caller that needs one must derive it.
     */
    @SerializedName("validFromDate")
    private String validFromDate;//有效期起始日期
    @SerializedName("validPeriod")
    private String validPeriod;//有效期限

    /**
     * Getters return the stored string unchanged, which is null when recognition supplied nothing
     * for that key.
     */
    public String getAddress() {
        return address;
    }

    public String getApprovedType() {
        return approvedType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getInitialIssueDate() {
        return initialIssueDate;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getSex() {
        return sex;
    }

    public String getValidFromDate() {
        return validFromDate;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    /**
     * Setters store any string, null or empty included, with no trimming or validation.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setApprovedType(String approvedType) {
        this.approvedType = approvedType;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setInitialIssueDate(String initialIssueDate) {
        this.initialIssueDate = initialIssueDate;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setValidFromDate(String validFromDate) {
        this.validFromDate = validFromDate;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }
}
