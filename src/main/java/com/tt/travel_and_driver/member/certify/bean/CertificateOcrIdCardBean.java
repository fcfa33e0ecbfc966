/*
 * Gson fills these private fields from the JSON keys named by @SerializedName. @Keep protects them
 * from shrinking. There are only getters, so app code reads the values, and each one stays null
 * when its key is absent.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 身份证人像面OCR识别后的填充信息
 */
@Keep
public class CertificateOcrIdCardBean {

    @SerializedName("idNumber")
    private String idNumber;//身份证号
    @SerializedName("name")
    private String name;//姓名
    @SerializedName("sex")
    private String sex;//性别，"男"或"女"

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }
}
