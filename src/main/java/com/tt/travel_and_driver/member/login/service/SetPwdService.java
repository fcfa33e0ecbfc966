/*
 * Declares one Retrofit POST call that sends the given body to driver/account/setPassword and
 * yields a BaseDataBean Observable.
 */
package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SetPwdService {

    @POST("driver/account/setPassword")
    Observable<BaseDataBean<Object>> setPwd(@Body RequestBody body);

}
