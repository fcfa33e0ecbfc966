/*
 * Declares one Retrofit POST call that sends a caller-built request body to the record-upload path
 * and returns an RxJava Observable of the wrapped response.
 */
package com.tt.travel_and_driver.record.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RecordUploadService {

    @POST("driver/trip/record/upload")
    Observable<BaseDataBean<Object>> upTravelRecord(@Body RequestBody body);

}
