/*
 * Declares two Retrofit calls. A GET returns a CertifyJszBean payload, and a POST sends a prepared
 * request body and returns an untyped payload. Both paths are relative to the Retrofit base URL.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CerdJszService {
    @GET("driver/personal/certificateInfo/2")
    Observable<BaseDataBean<CertifyJszBean>> getJszMsg();

    @POST("driver/authentication/v1/drivingLicenseSupp")
    Observable<BaseDataBean<Object>> upDriverInfo(@Body RequestBody requestBody);

}
