/*
 * Declares the Retrofit endpoint for one violation's details, putting id into the URL path and
 * giving back the reply as an Observable.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordDetailsBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DispositionRecordDetailsService {
    /**
     * 违规详情
     */
    @GET("driver/disposal_appeal/violationDetails/{id}")
    Observable<BaseDataBean<DispositionRecordDetailsBean>> getDisposalRecordDetails(@Path("id") String id);
}
