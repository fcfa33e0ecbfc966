/*
 * Holds identity-card certification data as eleven string fields with plain getters and setters,
 * and it is Serializable so it can be passed whole through Java serialization. Only idCardFace and
 * idCardBack carry @SerializedName, and their values match the field names, so every JSON key
 * equals its field name either way.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class CertifySfzBean implements Serializable {

    /**
     * IdentityBean holds much the same data but uses frontOfIdCard and backOfIdCard for the face
     * and back fields and has no sex field, so converting between the two needs explicit
     * field-by-field mapping.
     */
    private String address;
    private String nation;
    @SerializedName("idCardFace")
    private String idCardFace;
    private String expirationDate;
    private String issuingAuthority;
    private String faceEntry;
    @SerializedName("idCardBack")
    private String idCardBack;
    private String name;
    private String sex;
    /**
     * effectivePeriod and expirationDate are separate strings, and nothing checks that they agree.
     */
    private String effectivePeriod;
    private String idCard;

    /**
     * Getters return null for any field that has not been set.
     */
    public String getAddress() {
        return address;
    }

    public String getEffectivePeriod() {
        return effectivePeriod;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getFaceEntry() {
        return faceEntry;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardFace() {
        return idCardFace;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Setters store values as given, with no trimming or format checks on the ID number or the
     * dates.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setEffectivePeriod(String effectivePeriod) {
        this.effectivePeriod = effectivePeriod;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFaceEntry(String faceEntry) {
        this.faceEntry = faceEntry;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIdCardFace(String idCardFace) {
        this.idCardFace = idCardFace;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
