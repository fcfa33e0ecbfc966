/*
 * Retrofit declaration of the driver trip-detail request: a GET to driver/trip/detail with orderId
 * as query, answered by a BaseDataBean wrapping OrderDetailBean.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderDetailService {

    @GET("driver/trip/detail")
    Observable<BaseDataBean<OrderDetailBean>> getOrderDetailDriver(@Query("orderId") String orderId);
}
