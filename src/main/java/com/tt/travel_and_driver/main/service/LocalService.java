/*
 * Retrofit API with one call that uploads the car's location data as a raw POST body.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LocalService {

    @POST("driver/car/geo/upload")
    Observable<BaseDataBean<Object>> upLoadCarGeo(@Body RequestBody requestBody);
}
