/*
 * Retrofit declaration of the GET that returns the driver's trip statistics as a StatisticsBean.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.main.bean.StatisticsBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface StatisticsService{

   @GET("driver/trip/today/statistics")
   Observable<BaseDataBean<StatisticsBean >> getStatistics();
}
