/*
 * Declares the POST that confirms an assigned order; the caller builds the body, and the answer's
 * data stays untyped as Object.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubstituteConfirmOrderService {

    /**
     * 确认指派订单：body carries orderId.
     */
    @POST("driver/driver/confirm")
    Observable<BaseDataBean<Object>>
    confirmOrder(@Body RequestBody body);
}
