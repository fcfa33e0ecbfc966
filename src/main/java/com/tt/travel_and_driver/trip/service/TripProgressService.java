/*
 * Declares the Retrofit GET call that lists every order the driver currently has in progress, with
 * no parameters.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface TripProgressService {

    /**
     *查询所有进行中的订单
     * @return
     */
    @GET("driver/driver/ordering")
    Observable<BaseDataBean<List<TripProgressBean>>>
    getProgessTripDetail();
}
