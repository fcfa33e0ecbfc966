/*
 * Retrofit declaration of the paged order list: a GET to driver/personal/orderPage with pageNo,
 * pageSize and type as query parameters, answered by a BaseDataBean wrapping a BasePageBean of
 * OrderBean.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.member.order.bean.OrderBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderService {
    //责任： 服务接口
    @GET("driver/personal/orderPage")
    Observable<BaseDataBean<BasePageBean<OrderBean>>> getOrders(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,@Query("type") String type);
}
