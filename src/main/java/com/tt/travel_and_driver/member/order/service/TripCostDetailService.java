/*
 * Retrofit interface declaring one GET that fetches an order's cost detail, with the order id
 * filling the {id} path segment.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.member.order.bean.TripCostBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TripCostDetailService {
    @GET("driver/personal/amountDetail/{id}")
    Observable<BaseDataBean<TripCostBean>> getCostDetail(@Path("id") String orderId);

}
