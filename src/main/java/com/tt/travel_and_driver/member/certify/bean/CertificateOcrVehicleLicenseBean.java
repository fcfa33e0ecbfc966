/*
 * Carries the result of vehicle-licence OCR recognition as 22 string fields, each with a getter
 * and setter and no other behaviour. Gson fills each field from the key in its @SerializedName,
 * which here always equals the field name, and leaves a field null when its key is absent.
 * Weights, dimensions and seat counts are kept as text rather than numbers, so parsing and unit
 * handling fall to the reader. @Keep stops code shrinking from stripping the fields that
 * reflection-based binding depends on.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 行驶证OCR识别后填充的数据
 */
@Keep
public class CertificateOcrVehicleLicenseBean {

    @SerializedName("address")
    private String address;//住址
    @SerializedName("barcodeNumber")
    private String barcodeNumber;//条形码编号
    /**
     * Weight values arrive as strings, and nothing here checks them, so a caller converting one
     * with Integer.parseInt or similar must handle null, empty and non-numeric text.
     */
    @SerializedName("curbWeight")
    private String curbWeight;//整备质量（千克）
    @SerializedName("energySign")
    private String energySign;//能源种类
    @SerializedName("engineNumber")
    private String engineNumber;//发动机号码
    @SerializedName("inspectionRecord")
    private String inspectionRecord;//检验信息
    @SerializedName("issueAuthority")
    private String issueAuthority;//发证机关
    @SerializedName("issueDate")
    private String issueDate;//发证日期
    @SerializedName("licensePlateNumber")
    private String licensePlateNumber;//号牌号码
    @SerializedName("model")
    private String model;//品牌型号
    /**
     * All dimensions sit in this one string; nothing here splits it into separate length, width
     * and height values.
     */
    @SerializedName("overallDimension")
    private String overallDimension;//外廓尺寸 mm
    @SerializedName("owner")
    private String owner;//所有人
    /**
     * Seat capacity is also text, so comparisons need parsing first; for example, the string "5"
     * is not equal to the number 5.
     */
    @SerializedName("passengerCapacity")
    private String passengerCapacity;//核定载人数
    @SerializedName("permittedWeight")
    private String permittedWeight;//核定载质量
    @SerializedName("recordNumber")
    private String recordNumber;//档案编号
    /**
     * registrationDate and issueDate are independent strings; nothing checks that either is a
     * valid date or that one comes before the other.
     */
    @SerializedName("registrationDate")
    private String registrationDate;//注册日期
    @SerializedName("remarks")
    private String remarks;//备注
    @SerializedName("totalWeight")
    private String totalWeight;//总质量 千克
    @SerializedName("tractionWeight")
    private String tractionWeight;//准牵引总质量 千克
    @SerializedName("useNature")
    private String useNature;//使用性质
    @SerializedName("vehicleType")
    private String vehicleType;//车辆类型
    /**
     * The code is stored exactly as read, with no length or check-digit validation, so a misread
     * character passes through unchanged.
     */
    @SerializedName("vinCode")
    private String vinCode;//车辆识别代号

    /**
     * Getters hand back the stored reference with no copying or default, so null means the OCR
     * response lacked that key.
     */
    public String getAddress() {
        return address;
    }

    public String getBarcodeNumber() {
        return barcodeNumber;
    }

    public String getCurbWeight() {
        return curbWeight;
    }

    public String getEnergySign() {
        return energySign;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getInspectionRecord() {
        return inspectionRecord;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getModel() {
        return model;
    }

    public String getOverallDimension() {
        return overallDimension;
    }

    public String getOwner() {
        return owner;
    }

    public String getPassengerCapacity() {
        return passengerCapacity;
    }

    public String getPermittedWeight() {
        return permittedWeight;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getTractionWeight() {
        return tractionWeight;
    }

    public String getUseNature() {
        return useNature;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVinCode() {
        return vinCode;
    }

    /**
     * Setters accept any value, null included, and replace the field outright, with no validation
     * or change tracking.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBarcodeNumber(String barcodeNumber) {
        this.barcodeNumber = barcodeNumber;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public void setEnergySign(String energySign) {
        this.energySign = energySign;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setInspectionRecord(String inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOverallDimension(String overallDimension) {
        this.overallDimension = overallDimension;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPassengerCapacity(String passengerCapacity) {
        this.passengerCapacity = passengerCapacity;
    }

    public void setPermittedWeight(String permittedWeight) {
        this.permittedWeight = permittedWeight;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTractionWeight(String tractionWeight) {
        this.tractionWeight = tractionWeight;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Like the other setters, this one does not change case or strip spaces.
     */
    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}
