/*
 * Names the three document kinds an OCR request can target.
 */
package com.tt.travel_and_driver.member.certify.bean;

public enum OcrEnum {
    RecognizeIdCard,//识别身份证
    RecognizeDrivingLicense,//识别驾驶证
    RecognizeVehicleLicense//识别行驶证
}
