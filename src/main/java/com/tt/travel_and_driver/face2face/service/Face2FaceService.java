/*
 * Declares the two face-to-face order endpoints: one posts a prepared request body to create an
 * order, the other asks for an estimated price.
 */
package com.tt.travel_and_driver.face2face.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface Face2FaceService {
    @POST("driver/driver/FTF/generateOrder")
    Observable<BaseDataBean> generateOrder(
            @Body RequestBody body
    );

    /**
     * Each map entry becomes one query parameter, so callers choose the parameter names.
     */
    @GET("driver/driver/FTF/getEstimatedPrice")
    Observable<BaseDataBean> getEstimatedPrice(
            @QueryMap Map<String, Object> params
    );
}
