/*
 * Retrofit declaration of the POST that uploads a driver's exam result as a raw request body.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertifyExamineService {
    //考试成绩提交
    @POST(value = "driver/authentication/examResultUpload")
    Observable<BaseDataBean<Object>> postExamineResult(@Body RequestBody body);
}
