package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 取消账号
 */

public interface CancelService {

    /**
     * 账号注销
     * */
    @POST("driver/account/logoff")
    Observable<BaseDataBean<Object>> loginOff(@Body RequestBody params);
}
