/*
 * Holds identity-card data as ten plain string fields with getters and setters and no logic, and
 * it is Serializable so it can move through Java serialization, for example inside a Bundle.
 * Without @SerializedName, reflective JSON mapping uses the field names as keys.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class IdentityBean implements Serializable {

    /**
     * Compared with CertifySfzBean, this class uses frontOfIdCard and backOfIdCard instead of
     * idCardFace and idCardBack and has no sex field, so JSON shaped for one does not fill those
     * fields of the other.
     */
    private String address;
    private String backOfIdCard;
    private String effectivePeriod;
    private String expirationDate;
    private String faceEntry;
    private String frontOfIdCard;
    private String idCard;
    private String issuingAuthority;
    private String name;
    private String nation;

    /**
     * Getters return stored values untouched, so null means the field was never set.
     */
    public String getAddress() {
        return address;
    }

    public String getBackOfIdCard() {
        return backOfIdCard;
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

    public String getFrontOfIdCard() {
        return frontOfIdCard;
    }

    public String getIdCard() {
        return idCard;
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

    /**
     * Setters accept null and empty strings without complaint.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackOfIdCard(String backOfIdCard) {
        this.backOfIdCard = backOfIdCard;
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

    public void setFrontOfIdCard(String frontOfIdCard) {
        this.frontOfIdCard = frontOfIdCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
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
}
