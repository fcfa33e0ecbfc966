package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.WaitFeeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 代驾等候：开始等候、结束等候继续行程、查询等候费。orderId travels as a query parameter.
 */
public interface SubstituteWaitService {

    /**
     * 开始等候
     */
    @POST("driver/driver/wait")
    Observable<BaseDataBean<Object>>
    waitOrder(@Query("orderId") String orderId);

    /**
     * 结束等候，继续行程
     */
    @POST("driver/driver/continue")
    Observable<BaseDataBean<Object>>
    continueOrder(@Query("orderId") String orderId);

    /**
     * 查询等候费
     */
    @GET("driver/driver/waitFee")
    Observable<BaseDataBean<WaitFeeBean>>
    waitFeeOrder(@Query("orderId") String orderId);
}
