/*
 * Retrofit API with one call that posts a new driver status, with the body built by the caller.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainService {
    @POST("driver/driver/status")
    Observable<BaseDataBean<Object>> changeDriverStatus(@Body RequestBody requestBody);
}
