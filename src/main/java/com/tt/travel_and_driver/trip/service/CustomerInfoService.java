/*
 * Declares the GET call for an accepted order's passenger info, with orderId as a query parameter
 * and the answer as an Observable of BaseDataBean.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.CustomerInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CustomerInfoService {

    /**
     * 接单后的乘客信息
     */
    @GET("driver/trip/customer/info")
    Observable<BaseDataBean<CustomerInfoBean>>
    getCustomerInfo(@Query("orderId") String orderId);
}
