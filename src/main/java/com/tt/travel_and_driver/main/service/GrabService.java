/*
 * Retrofit API for the order-grab screens. It has two GET overloads of the same business endpoint
 * and a POST that submits a grab. The longer overload sends the filter fields as extra query
 * parameters, and each call returns an RxJava Observable of the wrapped response.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.main.bean.GrabOrderBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GrabService {
    /**
     * Sends only the position as lat and lng query parameters.
     */
    @GET("driver/driver/business")
    Observable<BaseDataBean<List<GrabOrderBean>>> getGrabOrders(@Query("lat") double lat,
                                                                @Query("lng")double lng);
    //包含过滤规则
    @GET("driver/driver/business")
    Observable<BaseDataBean<List<GrabOrderBean>>> getGrabOrders(@Query("lat") double lat,
                                                                @Query("lng")double lng,
                                                                @Query("startKeyword") String startKeyword,
                                                                @Query("endKeyword")String endKeyword,
                                                                @Query("minimumDistance") String minimumDistance,
                                                                @Query("maximumDistance")String maximumDistance,
                                                                @Query("minimumPrice") String minimumPrice,
                                                                @Query("maximumPrice")String maximumPrice,
                                                                @Query("buyoutPrice")boolean buyoutPrice,
                                                                @Query("startDate")String startDate,
                                                                @Query("endDate")String endDate,
                                                                @Query("orderType")String orderType);

    /**
     * The grab request's body is sent exactly as the caller built it, and the response's data is
     * left untyped.
     */
    @POST("driver/driver/competition")
    Observable<BaseDataBean<Object>> grabOrder(@Body RequestBody requestBody);
}
