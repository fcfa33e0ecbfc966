package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 设置信息
 */
public interface ProfileService {

    /**
     * 修改头像
     */
    @POST("driver/driver/avatar")
    Observable<BaseDataBean<Object>> uploadProfile(@Body RequestBody requestBody);
}
