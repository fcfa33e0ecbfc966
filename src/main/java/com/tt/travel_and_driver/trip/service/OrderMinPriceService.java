/*
 * Declares the GET for an order's lowest price by orderId; the data comes untyped, so callers look
 * up the price key themselves.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderMinPriceService {

    /**
     * 订单最低价格：data holds the price under "minPrise".
     */
    @GET("driver/trip/minPrice")
    Observable<BaseDataBean<Object>>
    getOrderMinPrice(@Query("orderId") String orderId);
}
