/*
 * Declares one Retrofit GET that fetches fatigue data as a FatigueBean inside BaseDataBean,
 * returned as an Observable.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.member.msg.bean.FatigueBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface FatigueService {
    @GET("driver/trip/fatigueValue")
    Observable<BaseDataBean<FatigueBean>> getFatigue();

}
