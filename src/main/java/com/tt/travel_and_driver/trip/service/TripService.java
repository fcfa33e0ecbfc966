/*
 * Declares the Retrofit POST calls that move a trip through its stages and upload the driver's
 * position. The calls send their data in different ways. Start, going and target send form-like
 * key and value pairs as query parameters. Got sends a raw request body. Collection and location
 * upload put the order id in the query and the rest of the data in the body.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.TripStartBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TripService {

    /**
     * 订单开始
     * @return
     */
    @POST("driver/driver/start")
    Observable<BaseDataBean<TripStartBean>>
    startTrip(@QueryMap Map<String, String> map);

    /**
     * 已取到乘客
     * @return
     */
    @POST("driver/driver/got")
    Observable<BaseDataBean<Object>>
    gotTrip(@Body RequestBody body);

    /**
     * 前往目的地
     * @return
     */
    @POST("driver/driver/going")
    Observable<BaseDataBean<Object>>
    goingCus(@QueryMap Map<String, String> map);

    /**
     * 到达目的地
     * @param map
     * @return
     */
    @POST("driver/driver/target")
    Observable<BaseDataBean<Object>>
    targetTrip(@QueryMap HashMap<String, String> map);


    /**
     * Mixes the orderId query parameter with a caller-built body; the same shape is used by
     * upLoadDriverGeo below.
     */
    @POST("driver/driver/collection")
    Observable<BaseDataBean<Object>>
    collectionTrip(@Query("orderId") String orderId, @Body RequestBody body);
    /**
    *更新司机位置
    * */
    @POST("driver/driver/geo/upload")
    Observable<BaseDataBean<Object>>
    upLoadDriverGeo(@Query("orderId") String orderId, @Body RequestBody body);

}
