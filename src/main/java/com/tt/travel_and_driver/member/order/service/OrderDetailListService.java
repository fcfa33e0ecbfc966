/*
 * Retrofit declaration of the order-detail request: a GET to driver/personal/orderDetail/{id},
 * with the order id placed in the path.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OrderDetailListService {

    @GET("driver/personal/orderDetail/{id}")
    Observable<BaseDataBean<OrderDetailsListBean>> getOrderDetail(@Path("id") String orderId);

}
