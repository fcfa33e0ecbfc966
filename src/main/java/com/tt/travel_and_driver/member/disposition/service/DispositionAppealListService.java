/*
 * Declares the Retrofit endpoint for the paged violation list, sending pageNo and pageSize as
 * query parameters and giving back the reply as an RxJava Observable of DispositionAppealBean
 * pages.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DispositionAppealListService {
    /**
     * 违规列表
     */
    @GET("driver/disposal_appeal/violationPageList")
    Observable<BaseDataBean<BasePageBean<DispositionAppealBean>>> getViolationPageList(@Query("pageNo") int pageNo,
                                                                                       @Query("pageSize") int pageSize);
}
