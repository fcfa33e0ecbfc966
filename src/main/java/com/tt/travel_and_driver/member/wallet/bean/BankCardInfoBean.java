/*
 * Carries one bank card's details, mapped from JSON by Gson through explicit keys. Every field is
 * a String and stays null when its key is absent. Implementing Serializable lets the object travel
 * in Intent extras or Bundles.
 */
package com.tt.travel_and_driver.member.wallet.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so Java derives one from the class shape and
 * adding or removing fields changes it.
 */
public class BankCardInfoBean implements Serializable {

    /**
     * This one key is snake_case, unlike the camelCase keys around it, so the annotation is what
     * connects it to the camelCase field.
     */
    @SerializedName("bank_account_prop")
    private String bankAccountProp;
    @SerializedName("bankCity")
    private String bankCity;
    @SerializedName("bankCode")
    private String bankCode;
    @SerializedName("bankCodeEn")
    private String bankCodeEn;
    @SerializedName("bankContactName")
    private String bankContactName;
    @SerializedName("bankContactNo")
    private String bankContactNo;
    @SerializedName("bankName")
    private String bankName;
    /**
     * The key, field and accessors share the spelling "Provice". The annotation must keep exactly
     * that spelling to match the JSON.
     */
    @SerializedName("bankProvice")
    private String bankProvice;
    @SerializedName("bindChannelCode")
    private String bindChannelCode;
    /**
     * Bind time is kept as raw text, and nothing here parses or validates its format.
     */
    @SerializedName("bindTime")
    private String bindTime;
    @SerializedName("cardId")
    private String cardId;
    /**
     * The card number is held as a string, exactly as received, with no masking applied here.
     */
    @SerializedName("cardNo")
    private String cardNo;
    @SerializedName("cardType")
    private String cardType;
    /**
     * A String rather than a boolean, so callers must compare the text value, and null means the
     * key was missing.
     */
    @SerializedName("isSettleCard")
    private String isSettleCard;
    /**
     * The mobile number is stored unformatted and unchecked.
     */
    @SerializedName("mobile")
    private String mobile;

    public String getBankAccountProp() {
        return bankAccountProp;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankCodeEn() {
        return bankCodeEn;
    }

    public String getBankContactName() {
        return bankContactName;
    }

    public String getBankContactNo() {
        return bankContactNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankProvice() {
        return bankProvice;
    }

    public String getBindChannelCode() {
        return bindChannelCode;
    }

    public String getBindTime() {
        return bindTime;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getIsSettleCard() {
        return isSettleCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setBankAccountProp(String bankAccountProp) {
        this.bankAccountProp = bankAccountProp;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankCodeEn(String bankCodeEn) {
        this.bankCodeEn = bankCodeEn;
    }

    public void setBankContactName(String bankContactName) {
        this.bankContactName = bankContactName;
    }

    public void setBankContactNo(String bankContactNo) {
        this.bankContactNo = bankContactNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankProvice(String bankProvice) {
        this.bankProvice = bankProvice;
    }

    public void setBindChannelCode(String bindChannelCode) {
        this.bindChannelCode = bindChannelCode;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIsSettleCard(String isSettleCard) {
        this.isSettleCard = isSettleCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
