/*
 * Retrofit declaration of the cost-detail request: a GET to driver/trip/amountById with orderId as
 * query, answered by a BaseDataBean wrapping NewTripCostDetailBean.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.member.order.bean.NewTripCostDetailBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewTripCostDetailService {

    @GET("driver/trip/amountById")
    Observable<BaseDataBean<NewTripCostDetailBean>> getCostDetail(@Query("orderId") String orderId);
}
