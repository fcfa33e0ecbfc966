/*
 * Declares one Retrofit GET that fetches appraisal data wrapped in BaseDataBean and returns it as
 * an RxJava Observable.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.member.msg.bean.AppraisalDataBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AppraisalDataService {
    @GET("driver/trip/appraisalData")
    Observable<BaseDataBean<AppraisalDataBean>> getAppraisalData();

}
