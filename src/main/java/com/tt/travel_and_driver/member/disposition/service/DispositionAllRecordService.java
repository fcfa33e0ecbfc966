/*
 * Declares the Retrofit endpoint for the paged list of all disposal records, sending pageNo and
 * pageSize as query parameters and giving back the reply as an RxJava Observable.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DispositionAllRecordService {
    /**
     * 所有处置记录
     */
    @GET("driver/disposal_appeal/disposalRecords")
    Observable<BaseDataBean<BasePageBean<DispositionRecordBean>>> getDisposalRecordsList(@Query("pageNo") int pageNo,
                                                                                         @Query("pageSize") int pageSize);
}
