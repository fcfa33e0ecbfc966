/*
 * Retrofit declaration of the POST that uploads the driving licence details as a raw request body.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertifyJszService {
    //上传驾驶证信息
    @POST(value = "driver/authentication/v1/drivingLicenseUpload")
    Observable<BaseDataBean<Object>> upDriverInfo(@Body RequestBody requestBody);
}
