/*
 * Declares three POST endpoints for changing the password, changing the phone number and resetting
 * a forgotten password, each taking a raw RequestBody and returning an RxJava stream of a wrapped,
 * untyped result.
 */
package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PwdService
{
    // 修改密码
    @POST("driver/personal/changePassword")
    Observable<BaseDataBean<Object>> changePwd(@Body
            RequestBody body);

    // 修改手机号
    @POST("driver/personal/changeMobile")
    Observable<BaseDataBean<Object>> changPhone(@Body
            RequestBody body);

    // 忘记密码重置
    @POST("driver/account/forgetPwd")
    Observable<BaseDataBean<Object>> forgetPwd(@Body
            RequestBody body);

}
