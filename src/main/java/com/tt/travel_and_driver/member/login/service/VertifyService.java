/*
 * Declares one Retrofit POST call that sends the given body to message/sms/sendCodeSms and yields
 * a BaseDataBean Observable.
 */
package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VertifyService {

    @POST("message/sms/sendCodeSms")
    Observable<BaseDataBean<Object>> getLoginCode(@Body RequestBody body);

}
