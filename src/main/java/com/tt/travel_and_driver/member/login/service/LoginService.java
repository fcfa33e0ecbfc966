/*
 * Declares the Retrofit endpoints for driver accounts, with relative paths resolved against the
 * Retrofit base URL. SMS-code login, password login and registration each post a prepared
 * RequestBody and emit a LoginBean inside BaseDataBean. Logout posts no body, and loginMsg fetches
 * the MemberBean profile. Every call returns an RxJava Observable, so the request goes out only
 * when the Observable is subscribed to.
 */
package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.member.login.bean.LoginBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginService {
    @POST("driver/account/smsLogin")
    Observable<BaseDataBean<LoginBean>> loginForCode(@Body RequestBody body);

    @POST("driver/account/login")
    Observable<BaseDataBean<LoginBean>> loginForPwd(@Body RequestBody body);

    @POST("driver/account/reg")
    Observable<BaseDataBean<LoginBean>> registerForPwd(@Body RequestBody body);

    @POST("driver/account/logout")
    Observable<BaseDataBean<Object>> logout();


    /**
     * 获取用户信息
     */
    @GET("driver/account/info")
    Observable<BaseDataBean<MemberBean>> loginMsg(@Header("token") String token);
}
