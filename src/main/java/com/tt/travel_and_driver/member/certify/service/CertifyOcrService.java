/*
 * Declares the Retrofit endpoints for reading certificate data by OCR. The three POST calls send
 * the caller's request body to the same path and differ only in the bean type the response is
 * parsed into. Nothing in the path tells them apart, so any difference between documents has to
 * travel in the body.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.member.certify.bean.CertificateOcrDrivingLicenceBean;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrIdCardBean;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrVehicleLicenseBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method returns an RxJava Observable that wraps a BaseDataBean of its certificate bean.
 */
public interface CertifyOcrService {


    /**
     * 获取驾驶证信息
     * @param body 请求参数
     */
    @POST("driver/authentication/recognizeOCR")
    Observable<BaseDataBean<CertificateOcrDrivingLicenceBean>> recognizeOcrDrivingLicense(@Body RequestBody body);


    /**
     * 获取身份证信息
     * @param body 请求参数
     */
    @POST("driver/authentication/recognizeOCR")
    Observable<BaseDataBean<CertificateOcrIdCardBean>> recognizeOcrIdCard(@Body RequestBody body);

    /**
     * 获取行驶证信息
     * @param body 请求参数
     */
    @POST("driver/authentication/recognizeOCR")
    Observable<BaseDataBean<CertificateOcrVehicleLicenseBean>> recognizeOcrVehicleLicense(@Body RequestBody body);

}
