/*
 * Declares the POST that refuses an appointment order; the caller builds the RequestBody, and the
 * answer's data stays untyped as Object.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DriverRefuseOrderService {

    /**
     * 拒绝预约订单：body carries orderId.
     */
    @POST("driver/driver/refuse")
    Observable<BaseDataBean<Object>>
    refuseAppointmentOrder(@Body RequestBody body);
}
