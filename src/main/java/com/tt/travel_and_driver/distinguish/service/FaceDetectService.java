/*
 * Declares the Retrofit POST to driver/driver/faceDetect, which sends a prebuilt request body and
 * returns an RxJava Observable of the wrapped detection result.
 */
package com.tt.travel_and_driver.distinguish.service;

import com.tt.travel_and_driver.distinguish.bean.FaceDetectBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FaceDetectService {
    @POST("driver/driver/faceDetect")
    Observable<BaseDataBean<FaceDetectBean>> getFaceDetect(@Body RequestBody requestBody);
}
