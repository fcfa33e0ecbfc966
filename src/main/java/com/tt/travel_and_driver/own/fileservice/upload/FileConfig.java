/*
 * Holds the upload-type strings. FileUploadModel sends a given type as the uploadType query of the
 * sign request. These are compile-time constants, so callers inline their values, and changing a
 * value needs the callers recompiled.
 */
package com.tt.travel_and_driver.own.fileservice.upload;

public class FileConfig {

    //司机头像
    public final static String driverAvatar = "DRIVER_AVATAR";

    //录音文件
    public final static String driverRecord = "DRIVER_RECORD";

    //乘客头像
    public final static String passengerAvatar = "PASSENGER_AVATAR";

    //人脸识别
    public final static String driverFace = "DRIVER_FACE";

    //身份证照片(正面)->上传
    public final static String idCardFront = "ID_CARD_FRONT";

    //身份证照片（反面）->上传
    public final static String idCardBack = "ID_CARD_BACK";

    //主副页上传
    //驾驶证主页文件上传
    public final static String drivingPermitHp = "DRIVING_PERMIT_HP";

    //驾驶证副页文件上传
    public final static String drivingPermitSp = "DRIVING_PERMIT_SP";

    //车辆信息上传
    //二手车注册:(商用车-注册登记证)文件上传 (私家车-车辆证件正页)文件上传
    public final static String vehicleLicenseHp = "VEHICLE_LICENSE_HP";

    //二手车注册(商用车-行驶证)文件上传 (私家车-车辆证件副页)文件上传
    public final static String vehicleLicenseSp = "VEHICLE_LICENSE_SP";

    /**
     * No comment describes this constant. Its value is the name in upper snake case, like the
     * others.
     */
    public final static String vehiclePhoto = "VEHICLE_PHOTO";

    //车辆VIN码验证图片（仅限二手车注册上传）
    public final static String vehicleVinPhoto = "VEHICLE_VIN_PHOTO";

    //网约车个人证件
    public final static String onlineCarPersonalCertificate = "ONLINE_CAR_PERSONAL_CERTIFICATE";

    //网约车车辆证件
    public final static String onlineCarVehicleCertificate = "ONLINE_CAR_VEHICLE_CERTIFICATE";

    //车辆保单
    public final static String vehicleCommercialInsurancePolicy = "VEHICLE_COMMERCIAL_INSURANCE_POLICY";


    //车主违章处理上传图片
    public final static String driverViolationAppealImage = "DRIVER_VIOLATION_APPEAL_IMAGE";

    /**
     * These four constants have no description. Each value is the field name in upper snake case,
     * except covid19Vaccine, whose value splits the digits as COVID_19.
     */
    public final static String nucleic = "NUCLEIC";

    public final static String healthCode = "HEALTH_CODE";

    public final static String covid19Vaccine = "COVID_19_VACCINE";

    public final static String wearMask = "WEAR_MASK";
}
