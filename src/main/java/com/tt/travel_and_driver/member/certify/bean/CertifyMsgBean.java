/*
 * Carries a member's certification status and review messages between Android components through
 * Parcelable, while its annotated fields also map from JSON keys. writeToParcel writes the twelve
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, with
 * CREATOR linking the constructor to the framework's unparcelling. Everything depends on keeping
 * those two sequences in lockstep: a field added to or moved in one but not the other shifts every
 * later value into the wrong field.
 */
package com.tt.travel_and_driver.member.certify.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CertifyMsgBean implements Parcelable {

    /**
     * CREATOR must be public, static and named exactly this, because the platform finds it by
     * reflection to rebuild instances; newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<CertifyMsgBean> CREATOR = new Creator<CertifyMsgBean>() {
        @Override
        public CertifyMsgBean createFromParcel(Parcel in) {
            return new CertifyMsgBean(in);
        }

        @Override
        public CertifyMsgBean[] newArray(int size) {
            return new CertifyMsgBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is city, idCard, mobile, name, reasons and status, then the four licence
        // fields, then jump and examResult. writeString accepts null, so unset fields round-trip
        // as null.
        out.writeString(city);
        out.writeString(idCard);
        out.writeString(mobile);
        out.writeString(name);
        out.writeString(reasons);
        out.writeString(status);

        out.writeString(drivingLicenseReason);
        out.writeString(idCardLicenseReason);
        out.writeString(drivingLicenseStatus);
        out.writeString(idCardLicenseStatus);

        out.writeString(jump);
        out.writeString(examResult);
    }

    /**
     * Reads must mirror writeToParcel exactly; for example, swapping the reads of
     * drivingLicenseStatus and idCardLicenseStatus would quietly give each field the other's
     * value.
     */
    public CertifyMsgBean(Parcel in) {
        city = in.readString();
        idCard = in.readString();
        mobile = in.readString();
        name = in.readString();
        reasons = in.readString();
        status = in.readString();

        drivingLicenseReason = in.readString();
        idCardLicenseReason = in.readString();
        drivingLicenseStatus = in.readString();
        idCardLicenseStatus = in.readString();

        jump = in.readString();
        examResult = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private String city;
    private String idCard;
    private String mobile;
    private String name;
    private String reasons;
    private String status;

    /**
     * 以下4个字段是驾驶证和身份证的认证信息
     */
    @SerializedName("drivingLicenseReason")
    private String drivingLicenseReason;//	string	 N	驾驶证拒绝原因
    @SerializedName("idCardLicenseReason")
    private String idCardLicenseReason;//	string	 N	身份证拒绝原因
    @SerializedName("drivingLicenseStatus")
    private String drivingLicenseStatus;//	string	 N	驾驶证审核状态
    @SerializedName("idCardLicenseStatus")
    private String idCardLicenseStatus;//	string	 N	身份证审核状态
    @SerializedName("jump")
    private String jump;//页面跳转
    /**
     * examResult has no annotation but is still parcelled, last in both the write order and the
     * read order.
     */
    private String examResult;//考核结果


    public String getCity() {
        return city;
    }

    public String getDrivingLicenseReason() {
        return drivingLicenseReason;
    }

    public String getDrivingLicenseStatus() {
        return drivingLicenseStatus;
    }

    public String getExamResult() {
        return examResult;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardLicenseReason() {
        return idCardLicenseReason;
    }

    public String getIdCardLicenseStatus() {
        return idCardLicenseStatus;
    }

    public String getJump() {
        return jump;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getReasons() {
        return reasons;
    }

    public String getStatus() {
        return status;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDrivingLicenseReason(String drivingLicenseReason) {
        this.drivingLicenseReason = drivingLicenseReason;
    }

    public void setDrivingLicenseStatus(String drivingLicenseStatus) {
        this.drivingLicenseStatus = drivingLicenseStatus;
    }

    public void setExamResult(String examResult) {
        this.examResult = examResult;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardLicenseReason(String idCardLicenseReason) {
        this.idCardLicenseReason = idCardLicenseReason;
    }

    public void setIdCardLicenseStatus(String idCardLicenseStatus) {
        this.idCardLicenseStatus = idCardLicenseStatus;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
