/*
 * Declares the Retrofit GET call that fetches one trip's progress detail, sending the order id as
 * the orderId query parameter.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TripDetailService {

    @GET("driver/trip/detail")
    Observable<BaseDataBean<TripProgressBean>>
    getTripDetail(@Query("orderId") String orderId);

}
